/*
 * Takes an emitted string and shows the download dialog on parent's host activity, with a click
 * listener that copies that same string.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.functions.Consumer

class DownloadUrlConsumer constructor(val parent: DownloadUrlTask) : Consumer<String> {

    override fun accept(url: String) {
        SlipDialog.getInstance().showDownloadDialog(parent.outer.host.activity, QqCopyClickListener(this, url))
    }

}
