/*
 * Adds or edits a single work-experience entry. initViews reads an optional "data" extra: when
 * present it is the Work to edit and its fields fill the form, and when absent a blank Work is
 * made for insertion. save copies the four fields (company, time, position, content) in that order
 * and stops at the first empty one with a dialog. It then updates the existing entry, or attaches
 * the new one to the UserInfo record, and closes the screen only after that write.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import android.widget.EditText
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.UserInfo
import com.rd.jianli.entity.Work

//工作经历页
class WorkActivity : BaseActivity() {

    /**
     * Cleared only when no "data" extra arrives, meaning the entry is new.
     */
    private var isUpdate = true
    private lateinit var work : Work

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("工作经历")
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

        //判断是修改还是添加
        val data = intent.getSerializableExtra("data")
        data?.let {
            // The extra must be a Work; the cast throws for any other Serializable type.
            work = it as Work
            fillFields()
        }?:let {
            work = Work()
            isUpdate = false
        }
    }

    //填充字段
    private fun fillFields() {
        findViewById<EditText>(R.id.et_personal_info_company).setText(work.company)
        findViewById<EditText>(R.id.et_personal_info_time).setText(work.time)
        findViewById<EditText>(R.id.et_personal_info_position).setText(work.position)
        findViewById<EditText>(R.id.et_personal_info_info).setText(work.info)
    }

    //保存信息
    private fun save() {
        // Each field is copied into work before it is checked, so an early return leaves the
        // earlier fields changed in memory while nothing is written.
        work.company = findViewById<EditText>(R.id.et_personal_info_company).text.toString()
        if(work.company.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入公司名称！")
                    .addAction("确认") { dialog, index ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }
        work.time = findViewById<EditText>(R.id.et_personal_info_time).text.toString()
        if(work.time.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入时间！")
                    .addAction("确认") { dialog, index ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }
        work.position = findViewById<EditText>(R.id.et_personal_info_position).text.toString()
        if(work.position.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入职位！")
                    .addAction("确认") { dialog, index ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }
        work.info = findViewById<EditText>(R.id.et_personal_info_info).text.toString()
        if(work.info.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入工作内容！")
                    .addAction("确认") { dialog, index ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }

        if(isUpdate) {
            work.update(work.id)
        } else {
            // A new entry needs an owner: a flag of 0 is treated as no stored record, and a new
            // UserInfo with flag 1 is created.
            var userInfo = UserInfo.getUserInfo()
            val flag = userInfo.flag == 0
            if(flag) {
                userInfo = UserInfo().apply {
                    this.flag = 1
                }
            }
            // The link is set on both sides and the Work saved first; then the owner is inserted
            // if it was just created, or updated by its id otherwise.
            userInfo.works.add(work)
            work.userInfo = userInfo
            work.save()
            if(flag) {
                userInfo.save()
            } else {
                userInfo.update(userInfo.id)
            }
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_work
    }
}
