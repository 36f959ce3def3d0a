/*
 * Shows a confirm dialog before the address is sent. Its confirm button hands off to
 * SubmitClickListener, built with this consumer, and its other button does nothing.
 */
package app.address.view

import app.ui.dialog.AppDialogs
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Consumer

internal class ConfirmDialogConsumer(val activity: ShippingAddressActivity) : Consumer<Unit> {
    @Throws(Exception::class)
    override fun accept(t: Unit) {
        AppDialogs.showConfirmDialog(activity,
                "为了确保快递正常送达请确保所填的收货信息正确",
                "确认提交", SubmitClickListener(this), "我再看看", EmptyClickListener)
    }

}
