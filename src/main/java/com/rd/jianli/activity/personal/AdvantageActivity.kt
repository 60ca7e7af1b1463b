/*
 * Edits the 优势特长 text of the stored UserInfo. initViews loads the UserInfo record. When its flag
 * is 0, a new UserInfo with flag 1 is used instead and isUpdate is cleared; otherwise any saved
 * text is shown in the EditText. saveAdvantage writes the field back, inserts or updates depending
 * on isUpdate, and closes the screen.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import android.widget.EditText
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.rd.jianli.R
import com.rd.jianli.entity.UserInfo
import com.rd.jianli.base.BaseActivity

class AdvantageActivity: BaseActivity() {

    /**
     * Set in initViews and assumed non-null from then on, since saveAdvantage dereferences it with
     * !!.
     */
    private var userInfo: UserInfo? = null

    /**创建或更新的标志*/
    private var isUpdate = true

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_advantage
    }

    override fun initViews() {
        val topBarLayout = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBarLayout.setTitle("优势特长")
        topBarLayout.addLeftBackImageButton().setOnClickListener { finish() }
        topBarLayout.addRightTextButton("保存", R.id.topbar_right_btn1).apply {
            setTextColor(Color.WHITE)
            setOnClickListener { saveAdvantage() }
        }
        userInfo = UserInfo.getUserInfo()
        if (userInfo!!.flag == 0) {
            userInfo = UserInfo()
            userInfo!!.flag = 1
            isUpdate = false
        } else {
            if (!userInfo!!.advantage.isNullOrEmpty()) {
                findViewById<EditText>(R.id.et_personal_info_advantage).setText(userInfo!!.advantage)
            }
        }
    }

    private fun saveAdvantage() {
        // The text is copied into userInfo before the empty check, so an empty entry changes only
        // the in-memory object and nothing is persisted until a non-empty save.
        userInfo!!.advantage = findViewById<EditText>(R.id.et_personal_info_advantage).text.toString()
        if (userInfo!!.advantage.isNullOrEmpty()) {
            val dialog = QMUIDialog.MessageDialogBuilder(this)
            dialog.setTitle("提示")
            dialog.setMessage("请输入优势特长！")
            dialog.addAction("确认", AdvantageDismissListener)
            dialog.show()
            return
        }
        if (isUpdate) {
            userInfo!!.update(userInfo!!.id)
        } else {
            userInfo!!.save()
        }
        finish()
    }

    private object AdvantageDismissListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

}
