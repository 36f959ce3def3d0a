/*
 * Dismisses the held AlertDialog when clicked; no result reaches any caller.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View

class OkDismissListener(private val dialog: AlertDialog):View.OnClickListener {
    override fun onClick(v: View?) {
            dialog.dismiss()
    }
}
