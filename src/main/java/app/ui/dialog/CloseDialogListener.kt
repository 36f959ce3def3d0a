/*
 * Dismisses the given AlertDialog on click; the clicked view is ignored.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View

class CloseDialogListener(private val dialog: AlertDialog):View.OnClickListener {
    override fun onClick(v: View?) {
            dialog.dismiss()
    }
}
