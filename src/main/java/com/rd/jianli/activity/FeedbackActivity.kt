/*
 * Shows a feedback form whose commit button displays a thank-you toast and then closes the screen,
 * while the top bar's back button goes through onBackPressed.
 */
package com.rd.jianli.activity

import android.widget.Button
import android.widget.Toast
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity

class FeedbackActivity: BaseActivity() {

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initViews() {
        val topBarLayout = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBarLayout.setTitle("问题反馈")
        topBarLayout.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        val btnCommit = findViewById<Button>(R.id.btn_commit)
        btnCommit.setOnClickListener {
            // The toast is shown before finish() and stays visible after the screen closes.
            Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
