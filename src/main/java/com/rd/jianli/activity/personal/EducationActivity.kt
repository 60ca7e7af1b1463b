/*
 * Creates or edits one Educational entry. initViews reads a serialized Educational from the "data"
 * intent extra. If one is there, it is shown for editing and later updated; otherwise a new one is
 * created and later inserted. A selection callback fills the education field from a fixed list of
 * levels. saveEducation checks the required fields in order and persists the entry; a new entry is
 * also linked to the stored UserInfo, which is created first when its flag is 0.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.rd.jianli.R
import com.rd.jianli.entity.Educational
import com.rd.jianli.entity.UserInfo
import com.rd.jianli.base.BaseActivity
import f.a.a.b.d_2
import f.a.a.b.e_2

/**
 * 教育经历
 */
class EducationActivity : BaseActivity() {

    private var educational: Educational? = null

    /**
     * Set up in setupLevelPicker; the education field's click handler reaches it through ?., so a
     * null value makes the click do nothing.
     */
    private var levelPicker: d_2? = null

    /**创建或更新的标志*/
    private var isUpdate = true

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_education
    }

    override fun initViews() {
        val topBarLayout = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBarLayout.setTitle("教育经历")
        topBarLayout.addLeftBackImageButton().setOnClickListener { finish() }
        topBarLayout.addRightTextButton("保存", R.id.topbar_right_btn1).apply {
            setTextColor(Color.WHITE)
            setOnClickListener { saveEducation() }
        }
        val data = intent.getSerializableExtra("data")
        if (data != null) {
            educational = data as Educational?
            fillFields()
        } else {
            educational = Educational()
            isUpdate = false
        }
        setupLevelPicker()
        bindEducationClick()
    }

    private fun fillFields() {
        findViewById<EditText>(R.id.et_personal_info_school).setText(educational?.schoolName)
        findViewById<EditText>(R.id.et_personal_info_major).setText(educational?.major)
        findViewById<TextView>(R.id.et_personal_info_education).setText(educational?.education)
        findViewById<EditText>(R.id.et_personal_info_time).setText(educational?.time)
        findViewById<EditText>(R.id.et_personal_info_experience).setText(educational?.info)
    }

    private fun bindEducationClick() {
        findViewById<TextView>(R.id.et_personal_info_education).setOnClickListener {
            levelPicker?.j()
        }
    }


    private fun setupLevelPicker() {
        // The levels run from 小学 to 博士. The callback below writes the chosen string into the
        // education TextView, and saveEducation reads it back from there as educational.education.
        val option = arrayOf("小学", "初中", "中专", "高中", "大专", "本科", "硕士", "博士")
        levelPicker = d_2(this, option)
        levelPicker?.z(object : e_2.b<String?> {
            override fun a(index: Int, item: String?) {
                findViewById<TextView>(R.id.et_personal_info_education).text = item
            }
        })
    }

    /**
     * Fields are checked in the order school, major, education, time. The first empty one shows a
     * dialog and stops the save, while the experience text may be empty. Each value is written
     * into educational before its check, so an aborted save leaves earlier fields changed in
     * memory only.
     */
    private fun saveEducation() {
        educational?.schoolName = findViewById<EditText>(R.id.et_personal_info_school).text.toString()
        if (educational?.schoolName.isNullOrEmpty()) {
            val dialog = QMUIDialog.MessageDialogBuilder(this)
            dialog.setTitle("提示")
            dialog.setMessage("请输入学校名称！")
            dialog.addAction("确认", EducationDismissListener)
            dialog.show()
            return
        }
        educational?.major = findViewById<EditText>(R.id.et_personal_info_major).text.toString()
        if (educational?.major.isNullOrEmpty()) {
            val dialog = QMUIDialog.MessageDialogBuilder(this)
            dialog.setTitle("提示")
            dialog.setMessage("请输入专业！")
            dialog.addAction("确认", EducationMajorDismissListener)
            dialog.show()
            return
        }

        educational?.education = findViewById<TextView>(R.id.et_personal_info_education).text.toString()
        if (educational?.education.isNullOrEmpty()) {
            val dialog = QMUIDialog.MessageDialogBuilder(this)
            dialog.setTitle("提示")
            dialog.setMessage("请选择学历！")
            dialog.addAction("确认", EducationLevelDismissListener)
            dialog.show()
            return
        }

        educational?.time = findViewById<EditText>(R.id.et_personal_info_time).text.toString()
        if (educational?.time.isNullOrEmpty()) {
            val dialog = QMUIDialog.MessageDialogBuilder(this)
            dialog.setTitle("提示")
            dialog.setMessage("请输入时间！")
            dialog.addAction("确认", EducationTimeDismissListener)
            dialog.show()
            return
        }

        educational?.info = findViewById<EditText>(R.id.et_personal_info_experience).text.toString()



        if (isUpdate) {
            // Editing path: the id comes from the Educational passed in the intent, and !! throws
            // if it is null.
            educational?.update(educational?.id!!)
        } else {

            var info = UserInfo.getUserInfo()
            var isSaveUserInfo = false
            // 不为空说明已经有人了，不然就创建一个
            if (info.flag == 0) {
                info = UserInfo()
                info.flag = 1
                isSaveUserInfo = true // 需要保存
            }
            // The new entry is added to the user's list and given a back reference before it is
            // saved. The UserInfo is then inserted if it was just created because its flag was 0,
            // or updated by its id otherwise.
            info.educationals.add(educational)
            educational?.userInfo = info
            educational?.save()

            if (isSaveUserInfo) {
                info.save()
            } else {
                info.update(info.id)
            }

        }
        finish()
    }

}

/**
 * The four listeners below are stateless singletons that only dismiss the dialog; dialog!! throws
 * if QMUI passes null.
 */
private object EducationMajorDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()
    }

}

private object EducationTimeDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()
    }

}

private object EducationLevelDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()
    }

}

private object EducationDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()
    }
}
