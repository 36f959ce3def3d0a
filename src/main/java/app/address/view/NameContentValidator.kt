/*
 * Passes when the trimmed name is all Chinese according to StringUtil.isAllChinese. Otherwise it
 * toasts the second hint string and returns false.
 */
package app.address.view

import app.util.StringUtil
import app.util.showToast
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Predicate

class NameContentValidator(private val activity: ShippingAddressActivity) : Predicate<Unit> {
    override fun test(t: Unit): Boolean {
        return if (StringUtil.isAllChinese(activity.uiData.name.toString().trim())) {
            true
        } else {
            showToast(activity, activity.resources.getString(R.string.shipping_address_hint_two))
            false
        }
    }
}
