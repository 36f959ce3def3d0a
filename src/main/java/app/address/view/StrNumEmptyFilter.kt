/*
 * Passes only when the phone field strNum is non-null and non-empty. An empty value shows a hint
 * toast and returns false, so a filter using it drops the event.
 */
package app.address.view

import app.util.showToast
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Predicate

internal class StrNumEmptyFilter(val activity: ShippingAddressActivity) : Predicate<Unit> {
    @Throws(Exception::class)
    override fun test(t: Unit): Boolean {
        if (activity.uiData.strNum == null || activity.uiData.strNum?.length == 0) {
            showToast(activity, activity.context.resources.getString(R.string.shipping_address_hint_four))
            return false
        }
        return true
    }
}
