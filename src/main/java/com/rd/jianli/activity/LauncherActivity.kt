/*
 * Builds the home screen in code: initViews titles the top bar and adds one plain Button for each
 * entry to the ll_launcher_entries container. Each button starts its screen with Anko's
 * startActivity only when it is clicked.
 */
package com.rd.jianli.activity

import android.widget.Button
import android.widget.LinearLayout
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.activity.personal.PersonalInformationActivity
import com.rd.jianli.activity.template.TemplateActivity1
import com.rd.jianli.activity.template.TemplateActivity2
import com.rd.jianli.activity.template.TemplateActivity3
import com.rd.jianli.activity.template.TemplateActivity4
import com.rd.jianli.activity.template.TemplateActivity5
import com.rd.jianli.activity.template.TemplateActivity6
import com.rd.jianli.base.BaseActivity
import org.jetbrains.anko.startActivity

/**
 * The offline editor's home: one button an entry, each opening its screen.
 */
class LauncherActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_launcher

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("简历")
        // The order of these calls is the order in which the buttons are added to the container.
        addEntry("个人信息") { startActivity<PersonalInformationActivity>() }
        addEntry("模板一") { startActivity<TemplateActivity1>() }
        addEntry("模板二") { startActivity<TemplateActivity2>() }
        addEntry("模板三") { startActivity<TemplateActivity3>() }
        addEntry("模板四") { startActivity<TemplateActivity4>() }
        addEntry("模板五") { startActivity<TemplateActivity5>() }
        addEntry("模板六") { startActivity<TemplateActivity6>() }
        addEntry("我的") { startActivity<MineActivity>() }
    }

    /**
     * The open lambda is kept by the click listener and runs only on a click. The container is
     * looked up again for each entry.
     */
    private fun addEntry(label: String, open: () -> Unit) {
        val entry = Button(this)
        entry.text = label
        entry.setOnClickListener { open() }
        findViewById<LinearLayout>(R.id.ll_launcher_entries).addView(entry)
    }
}
