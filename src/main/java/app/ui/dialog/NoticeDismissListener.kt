/*
 * Dismisses the notice's AlertDialog on any click, ignoring which view fired.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View

class NoticeDismissListener(private val dialog: AlertDialog):View.OnClickListener {

    override fun onClick(v: View?) {
            dialog.dismiss()
    }
}
