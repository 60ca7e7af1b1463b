/*
 * Shows the 荣誉奖项 screen: a back button finishes the activity, and a white 保存 text button on the
 * right calls saveHonor.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity

/**获奖情况*/
class HonorActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_honor
    }

    override fun initViews() {
        val topBarLayout = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBarLayout.setTitle("荣誉奖项")
        topBarLayout.addLeftBackImageButton().setOnClickListener { finish() }
        // R.id.topbar_right_btn1 is the same view id the other personal screens give their save
        // button.
        topBarLayout.addRightTextButton("保存", R.id.topbar_right_btn1).apply {
            setTextColor(Color.WHITE)
            setOnClickListener { saveHonor() }
        }
    }

    private fun saveHonor() {
    }
}
