/*
 * After a successful submit, logs the response, opens OrderAddressActivity and finishes the
 * address screen. It reaches the activity through the SubmitClickListener and
 * ConfirmDialogConsumer that created it.
 */
package app.address.view

import android.content.Intent
import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity
import io.reactivex.functions.Consumer
import app.log.Logger

internal class SubmitSuccessConsumer(val parent: SubmitClickListener) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(s: String?) {
        Logger.log("fanhui: $s")

        val intent = Intent(parent.parent.activity.context, OrderAddressActivity::class.java)
        parent.parent.activity.startActivity(intent)
        parent.parent.activity.finish()
    }
}
