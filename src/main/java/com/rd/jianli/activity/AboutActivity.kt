/*
 * Fills the about screen: sets the top bar title and a back button, then writes fixed version, QQ
 * contact and support-hours text into three TextViews of the layout that getLayoutId returns.
 */
package com.rd.jianli.activity

import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity

class AboutActivity: BaseActivity() {

    override fun getLayoutId() = R.layout.activity_about_us

    override fun initViews() {
        val topBarLayout = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBarLayout.setTitle("关于我们")
        topBarLayout.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        tvVersion.text = "V1.1"
        val tvQQ = findViewById<TextView>(R.id.tv_kefu)
        val qq = "123456789"
        // The contact number fills the single %s slot after the label, so a changed label must
        // keep exactly one placeholder.
        tvQQ.text = String.format("客服QQ：%s", qq)
        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        tvDesc.text = "客服工作时间：工作日9:00-12:00,14:00-18:00。\n非工作日或者节假日时间可以qq留言，客服小姐姐看到消息后会第一时间为您解决处理哦！"
    }
}
