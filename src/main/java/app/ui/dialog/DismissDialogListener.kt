/*
 * Click listener that only dismisses its AlertDialog; the clicked view is unused.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View

class DismissDialogListener(private val dialog: AlertDialog):View.OnClickListener {
    override fun onClick(v: View?) {
            dialog.dismiss()
    }
}
