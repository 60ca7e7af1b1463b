/*
 * Shows the internship screen from activity_personal_internship with a top bar: a back button that
 * finishes the activity and a white save text button wired to saveInternship.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity

class InternshipActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_personal_internship
    }

    override fun initViews() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBar.setTitle("实习经历")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val rightBtn = topBar.addRightTextButton("保存", R.id.topbar_right_btn1)
        rightBtn.setTextColor(Color.WHITE)
        rightBtn.setOnClickListener { saveInternship() }
    }

    private fun saveInternship() {}
}
