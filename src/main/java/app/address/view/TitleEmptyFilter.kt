/*
 * Passes only when the detail address field title is non-null and non-empty. Otherwise it shows a
 * hint toast and returns false, so a filter using it drops the event.
 */
package app.address.view

import app.util.showToast
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Predicate

internal class TitleEmptyFilter(val activity: ShippingAddressActivity) : Predicate<Unit> {
    @Throws(Exception::class)
    override fun test(t: Unit): Boolean {
        if (activity.uiData.title == null || activity.uiData.title?.length == 0) {
            showToast(activity, activity.context.resources.getString(R.string.shipping_address_hint_seven))
            return false
        }
        return true
    }
}
