/*
 * Passes only when obsName, the region that ItemClickListener fills in, is non-null and non-empty.
 * Otherwise it shows a hint toast and returns false, so a filter using it drops the event.
 */
package app.address.view

import app.util.showToast
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Predicate

internal class NameEmptyFilter(val activity: ShippingAddressActivity) : Predicate<Unit> {
    @Throws(Exception::class)
    override fun test(t: Unit): Boolean {
        if (activity.uiData.obsName.get() == null || activity.uiData.obsName.get()?.length == 0) {
            showToast(activity, activity.context.resources.getString(R.string.shipping_address_hint_six))
            return false
        }
        return true
    }
}
