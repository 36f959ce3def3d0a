/*
 * On click, copies the held text through the owner's activity, then shows a toast confirming the
 * copy.
 */
package app.injection.viewmodel

import android.view.View
import app.util.copyText
import app.util.showToast

class CopyClickListener(val owner: CopyConsumer, val text: String) : View.OnClickListener {
    override fun onClick(it: View?) {
        copyText(owner.activity, text)
        showToast(owner.activity, "复制成功")
    }
}
