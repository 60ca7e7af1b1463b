/*
 * Dialog action that just dismisses its dialog; saveIntention uses it for the empty-salary prompt.
 */
package com.rd.jianli.activity.personal

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object SalaryDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
