/*
 * Sets the isDisplay flag to true; HideKeyboardConsumer and the final region pick also write this
 * flag.
 */
package app.address.view

import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Consumer

internal class ShowDisplayConsumer(val activity: ShippingAddressActivity) : Consumer<Unit> {
    @Throws(Exception::class)
    override fun accept(t: Unit) {
        activity.uiData.isDisplay.set(true)
    }
}
