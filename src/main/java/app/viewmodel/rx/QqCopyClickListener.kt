/*
 * Click listener that passes its stored string to copyText, using the activity reached through
 * parent.parent.outer.host, and then shows a success toast.
 */
package app.viewmodel.rx

import android.view.View
import app.util.copyText
import app.util.showToast

class QqCopyClickListener constructor(private val parent: DownloadUrlConsumer, private val qqNumber: String) : View.OnClickListener {
    override fun onClick(v: View) {
        copyText(parent.parent.outer.host.activity, qqNumber)
        showToast(parent.parent.outer.host.activity, "QQ号复制成功")
    }

}
