package com.rd.jianli.activity.personal

import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c

/**
 * Closes the dialog whatever button index was pressed. Holds no state.
 */
internal object OccupationDismissListener : c.b {
    override fun a(dialog: b, index: Int) {
        dialog.dismiss()
    }
}
