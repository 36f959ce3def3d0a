/*
 * On click, dismisses the dialog, then passes the clicked view and fixed position 0 to the item
 * listener.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View
import app.ui.listener.OnItemClickListener2

class ConfirmItemListener(private val dialog: AlertDialog, private val listener: OnItemClickListener2):View.OnClickListener {
    override fun onClick(v: View?) {
            dialog.dismiss()
            listener.onItemClick(v, 0)
    }
}
