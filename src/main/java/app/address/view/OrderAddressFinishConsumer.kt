/*
 * Finishes OrderAddressActivity each time a value arrives, ignoring the Unit payload.
 */
package app.address.view

import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity
import io.reactivex.functions.Consumer

class OrderAddressFinishConsumer(private val activity: OrderAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.finish()
    }
}
