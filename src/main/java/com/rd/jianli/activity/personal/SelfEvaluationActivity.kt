/*
 * Lets the user edit the self-evaluation text stored on the UserInfo record. initViews sets up the
 * top bar, loads the record and decides whether saving will insert or update. save reads the text
 * box, refuses empty text with a dialog, then writes the record and closes the screen. Both
 * methods share userInfo and isUpdate, and initViews sets them, so save depends on it having run
 * first.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import android.widget.EditText
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.UserInfo

//自我评价页
class SelfEvaluationActivity : BaseActivity() {

    /**
     * Stays true unless initViews finds no stored record; save uses it to choose update by id over
     * a fresh save.
     */
    private var isUpdate = true
    private lateinit var userInfo: UserInfo

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("自我评价")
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

        //判断是否已经存在基本信息
        userInfo = UserInfo.getUserInfo()
        // A flag of 0 is treated as no stored record, so the loaded object is replaced by a new
        // UserInfo with flag 1, which save will insert.
        if(userInfo.flag == 0) {
            userInfo = UserInfo().apply {
                flag = 1
            }
            isUpdate = false
        } else {
            // Existing text is shown only when non-empty; otherwise the box keeps its layout
            // default.
            if(!userInfo.selfEvaluation.isNullOrEmpty()) {
                findViewById<EditText>(R.id.et_personal_info_self_evaluation)
                        .setText(userInfo.selfEvaluation)
            }
        }
    }

    //保存信息
    private fun save() {
        userInfo.selfEvaluation = findViewById<EditText>(R.id.et_personal_info_self_evaluation)
                .text.toString()
        // Empty input shows a prompt and returns before any write, so the screen stays open for
        // another try.
        if(userInfo.selfEvaluation.isNullOrEmpty()) {
            QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("请输入自我评价！")
                    .addAction("确认") { dialog, index ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }
        if(isUpdate) {
            userInfo.update(userInfo.id)
        } else {
            userInfo.save()
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_self_evaluation
    }
}
