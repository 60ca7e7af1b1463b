/*
 * Sets up a screen titled for showing works: the top bar gets a back button that closes the screen
 * and a white "保存" text button that calls save. getLayoutId returns the layout resource for the
 * screen's content.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity

//作品展示页
class WorksActivity : BaseActivity() {

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("作品展示")
        //左上角返回
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton()
                .setOnClickListener {
                    finish()
                }
        //右上角保存
        val rightTextButton = findViewById<QMUITopBarLayout>(R.id.topbar)
                .addRightTextButton("保存", R.id.topbar_right_btn1)
        rightTextButton.setTextColor(Color.WHITE)
        rightTextButton.setOnClickListener {
            save()
        }
    }

    private fun save() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_education
    }
}
