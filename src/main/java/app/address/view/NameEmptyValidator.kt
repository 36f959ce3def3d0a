/*
 * Fails and toasts the first hint when the name is null or empty. It does not trim, so a name of
 * only spaces passes this check.
 */
package app.address.view

import app.util.showToast
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Predicate

class NameEmptyValidator(private val activity: ShippingAddressActivity) : Predicate<Unit> {
    override fun test(t: Unit): Boolean {
        return if (activity.uiData.name.isNullOrEmpty()) {
            showToast(activity, activity.resources.getString(R.string.shipping_address_hint_one))
            false
        } else {
            true
        }
    }
}
