package com.rd.jianli.activity

import android.widget.Button
import android.widget.LinearLayout
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.activity.personal.PersonalInformationActivity
import com.rd.jianli.base.BaseActivity
import org.jetbrains.anko.startActivity

/**
 * The offline editor's home: one button an entry, each opening its screen.
 */
class LauncherActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_launcher

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("简历")
        addEntry("个人信息") { startActivity<PersonalInformationActivity>() }
    }

    private fun addEntry(label: String, open: () -> Unit) {
        val entry = Button(this)
        entry.text = label
        entry.setOnClickListener { open() }
        findViewById<LinearLayout>(R.id.ll_launcher_entries).addView(entry)
    }
}
