/*
 * Passes when the trimmed name has at least 2 characters: " ab " passes with length 2, while "a"
 * fails and toasts the third hint.
 */
package app.address.view

import app.util.showToast
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Predicate

class NameLengthValidator(private val activity: ShippingAddressActivity) : Predicate<Unit> {
    override fun test(t: Unit): Boolean {
        return if (activity.uiData.name.toString().trim().length >= 2) {
            true
        } else {
            showToast(activity, activity.resources.getString(R.string.shipping_address_hint_three))
            false
        }
    }
}
