/*
 * Edits an existing project-experience entry or creates a new one. initViews chooses the mode from
 * the "data" extra. Save runs saveProject, which copies the four fields in order and stops with a
 * warning dialog at the first empty one. Once all four are filled, it updates the existing row, or
 * links the new project to the user's profile and saves both, creating a profile with flag 1 if
 * the stored one has flag 0. The activity closes only after a save succeeds.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.ProjectExperience
import com.rd.jianli.entity.UserInfo
import kotlinx.android.synthetic.main.activity_personal_project.*

class ProjectActivity : BaseActivity() {
    // Set in both branches of initViews, so after setup the safe calls below always reach an
    // object.
    private var project: ProjectExperience? = null
    // Stays true when an existing project was passed in; false when a new one is created
    private var isUpdate: Boolean = true

    override fun initViews() {
        topbar.setTitle("项目经验")
        topbar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topbar.addRightTextButton("保存", R.id.topbar_right_btn1).apply {
            setTextColor(Color.WHITE)
            setOnClickListener {
                saveProject()
            }
        }

        // A "data" extra means an existing entry: its fields are filled and isUpdate stays true.
        // Without the extra, a blank ProjectExperience is created.
        intent.getSerializableExtra("data")?.apply {
            // If the extra holds some other Serializable type, this cast throws
            // ClassCastException.
            project = this as ProjectExperience
            fillFields()
        } ?: run {
            isUpdate = false
            project = ProjectExperience()
        }
    }

    private fun fillFields() {
        et_personal_info_name.setText(project?.projectName)
        et_personal_info_time.setText(project?.time)
        et_personal_info_position.setText(project?.position)
        et_personal_info_des.setText(project?.info)
    }

    private fun saveProject() {
        // Each field is written to the entry before it is checked. A failed later check therefore
        // leaves earlier fields changed in memory, and only the first empty field in name, time,
        // position, description order gets a warning.
        project?.projectName = et_personal_info_name.text.toString()
        if (project?.projectName.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入项目名称！")
                    .addAction("确认", NameWarningListener)
                    .show()
            return
        }

        project?.time = et_personal_info_time.text.toString()
        if (project?.time .isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入时间！")
                    .addAction("确认", TimeWarningListener)
                    .show()
            return
        }

        project?.position = et_personal_info_position.text.toString()
        if (project?.position.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入职位！")
                    .addAction("确认", PositionWarningListener)
                    .show()
            return
        }

        project?.info = et_personal_info_des.text.toString()
        if (project?.info.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入项目描叙！")
                    .addAction("确认", InfoWarningListener)
                    .show()
            return
        }

        // In edit mode, update(id) writes the changed fields to the existing row with that id.
        if (isUpdate) {
            project?.let { it.update(it.id) }
        } else {
            var userInfo = UserInfo.getUserInfo()
            val needUpdate: Boolean
            // With flag 0, a new UserInfo marked with flag 1 is inserted with save. Otherwise the
            // loaded profile is updated by its id.
            if (userInfo.flag == 0) {
                userInfo = UserInfo()
                userInfo.flag = 1
                needUpdate = false
            } else {
                needUpdate = true
            }
            // The project is linked both ways, added to the profile's list and given the profile
            // as its owner, and it is saved before the profile is written.
            userInfo.projects.add(project)

            project?.userInfo = userInfo
            project?.save()

            if (needUpdate) {
                userInfo.update(userInfo.id)
            } else {
                userInfo.save()
            }
        }
        // Closing here lets PersonalInformationActivity's onResume reload the profile and show the
        // saved project.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_project
    }

    // All four warning listeners only dismiss their dialog, which keeps the user on the form to
    // fill in the missing field.
    private object NameWarningListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    private object TimeWarningListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    private object PositionWarningListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    private object InfoWarningListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
}
