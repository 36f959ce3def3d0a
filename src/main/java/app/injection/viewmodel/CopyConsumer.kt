/*
 * For each received string, opens the download dialog with a click listener that copies that
 * string and confirms with a toast.
 */
package app.injection.viewmodel

import app.meldaro.image.DownloadDialog
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import io.reactivex.functions.Consumer

class CopyConsumer(val activity: SixtyFractionActivity) : Consumer<String> {
    override fun accept(t: String) {
        DownloadDialog.showDownloadDialog(activity, CopyClickListener(this,t))
    }
}
