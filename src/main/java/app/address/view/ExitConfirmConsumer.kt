/*
 * Handles leaving the address screen. With an empty orderID it asks first, using NoOpClickListener
 * to stay and FinishActivityClickListener to leave. Otherwise it finishes the activity at once.
 */
package app.address.view

import app.ui.dialog.AppDialogs
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Consumer

internal class ExitConfirmConsumer(val activity: ShippingAddressActivity) : Consumer<Unit> {
    @Throws(Exception::class)
    override fun accept(t: Unit) {
        if (activity.orderID.isEmpty()) {
            AppDialogs.showConfirmDialog(activity,
                    "放弃填写就不能收到我们赠送的内部讲义书籍俩,为保证您的权益请继续填写",
                    "继续填写", NoOpClickListener, "下次再说", FinishActivityClickListener(this))
        } else {
            activity.finish()
        }
    }
}
