/*
 * Click listener that dismisses the AlertDialog it was built with, used by DownloadDialog.
 */
package app.meldaro.image

import android.app.AlertDialog
import android.view.View

class DialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 关闭对话框
        dialog.dismiss()
    }
}
