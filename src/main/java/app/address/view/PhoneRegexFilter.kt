/*
 * Passes only when strNum, after trimming, meets the simple mobile-number check of RegexUtils.
 * Otherwise it shows a hint toast and returns false, so a filter using this predicate drops the
 * event.
 */
package app.address.view

import app.util.showToast
import com.blankj.utilcode.util.RegexUtils
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Predicate

internal class PhoneRegexFilter(val activity: ShippingAddressActivity) : Predicate<Unit> {
    @Throws(Exception::class)
    override fun test(t: Unit): Boolean {
        val value: String =
                activity.uiData.strNum.toString()
        if (!RegexUtils.isMobileSimple(
                        value.trim())
        ) {
            showToast(activity, activity.context.resources.getString(R.string.shipping_address_hint_five))
            return false
        }
        return true
    }
}
