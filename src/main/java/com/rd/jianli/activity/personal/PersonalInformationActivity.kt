/*
 * Shows the saved resume profile and sends the user to a separate editing screen for each section.
 * initViews connects the top bar and the section rows to this activity's onClick, which picks a
 * screen by comparing the clicked view. onResume reloads UserInfo each time the screen comes back,
 * so changes saved in a child screen show up on return. When the profile's flag is 1, it fills the
 * summary texts and builds adapters for intentions, education, work, projects and skills. Tapping
 * an item reopens its editor with that entry passed as the "data" extra.
 */
package com.rd.jianli.activity.personal

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rd.jianli.R
import com.rd.jianli.adapter.EducationAdapter
import com.rd.jianli.adapter.IntentionAdapter
import com.rd.jianli.adapter.ProjectAdapter
import com.rd.jianli.adapter.SkillAdapter
import com.rd.jianli.adapter.WorkAdapter
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.UserInfo
import kotlinx.android.synthetic.main.activity_personal_information.*
import org.jetbrains.anko.startActivity

class PersonalInformationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Loaded in onResume. The item-click lambdas read this property when tapped, not the local
     * copy taken in onResume.
     */
    var userInfo: UserInfo? = null
        private set

    override fun initViews() {
        topbar.setTitle("个人信息")
        topbar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Every row shares this activity as its listener, so onClick must tell rows apart by which
        // view was clicked.
        ll_base_info.setOnClickListener(this)
        ll_intention.setOnClickListener(this)
        ll_education.setOnClickListener(this)
        ll_certificate.setOnClickListener(this)
        ll_work.setOnClickListener(this)
        ll_project.setOnClickListener(this)
        ll_skills.setOnClickListener(this)
        ll_advantage.setOnClickListener(this)
        ll_self_evaluation.setOnClickListener(this)
        ll_hobby.setOnClickListener(this)
        ll_other.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Rows are matched by view identity, and no "data" extra is passed. ProjectActivity opened
        // this way creates a new blank entry rather than editing an existing one.
        when {
            v == ll_base_info -> startActivity<BaseInfoActivity>()
            v == ll_intention -> startActivity<IntentionActivity>()
            v == ll_education -> startActivity<EducationActivity>()
            v == ll_certificate -> startActivity<HonorActivity>()
            v == ll_work -> startActivity<WorkActivity>()
            v == ll_project -> startActivity<ProjectActivity>()
            v == ll_skills -> startActivity<SkillActivity>()
            v == ll_advantage -> startActivity<AdvantageActivity>()
            v == ll_self_evaluation -> startActivity<SelfEvaluationActivity>()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume is how entries saved in a child editor appear after that
        // editor finishes.
        userInfo = UserInfo.getUserInfo()

        // The default label is set before the flag check, so a profile with no user name still
        // shows this label.
        tv_personal_info_name.text = "基本信息"

        // This depends on getUserInfo returning a profile; a null would throw here.
        val info = userInfo!!

        // ProjectActivity sets flag to 1 when it creates a profile. For any other flag value, the
        // texts and lists below are left as they are.
        if (info.flag == 1) {
            if (!info.userName.isNullOrEmpty()) {
                tv_personal_info_name.text = info.userName
            }
            tv_personal_info_about.text = info.personalInfo1
            tv_personal_info_contact.text = info.personalInfo2

            if (!info.selfEvaluation.isNullOrEmpty()) {
                // Each of these views is made visible only when its text is non-empty.
                tv_personal_info_self_evaluation.visibility = View.VISIBLE
                tv_personal_info_self_evaluation.text = info.selfEvaluation
            }

            if (!info.advantage.isNullOrEmpty()) {
                tv_personal_info_advantage.visibility = View.VISIBLE
                tv_personal_info_advantage.text = info.advantage
            }

            // Adapters are rebuilt on every resume, so the lists match the profile just loaded. A
            // tap passes the entry at that position as "data", which ProjectActivity treats as an
            // edit of that row.
            val intentionAdapter = IntentionAdapter(info.intentions)
            intentionAdapter.setOnItemClickListener { _, _, position ->
                startActivity<IntentionActivity>("data" to userInfo!!.intentions!![position])
            }
            recycler_personal_info_intention.layoutManager = LinearLayoutManager(this)
            recycler_personal_info_intention.adapter = intentionAdapter

            val educationAdapter = EducationAdapter(info.educationals)
            educationAdapter.setOnItemClickListener { _, _, position ->
                startActivity<EducationActivity>("data" to userInfo!!.educationals!![position])
            }
            recycler_personal_info_education.layoutManager = LinearLayoutManager(this)
            recycler_personal_info_education.adapter = educationAdapter

            val workAdapter = WorkAdapter(info.works)
            workAdapter.setOnItemClickListener { _, _, position ->
                startActivity<WorkActivity>("data" to userInfo!!.works!![position])
            }
            recycler_personal_info_work.layoutManager = LinearLayoutManager(this)
            recycler_personal_info_work.adapter = workAdapter

            val projectAdapter = ProjectAdapter(info.projects)
            projectAdapter.setOnItemClickListener { _, _, position ->
                startActivity<ProjectActivity>("data" to userInfo!!.projects!![position])
            }
            recycler_personal_info_project.layoutManager = LinearLayoutManager(this)
            recycler_personal_info_project.adapter = projectAdapter

            recycler_personal_info_skill.layoutManager = LinearLayoutManager(this)
            // The skill list gets no click listener, so skill entries open no editor from here.
            recycler_personal_info_skill.adapter = SkillAdapter(info.skills)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_information
    }
}
