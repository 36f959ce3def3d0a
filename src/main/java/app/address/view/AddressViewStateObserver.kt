/*
 * Maps the picker's tab state, an Int from 1 to 6, to the text colour, divider visibility and
 * enabled flag of three labels in activity.binding. ShippingAddressRefresher sets states 1 to 3,
 * which highlight phoneLabel. AddressTitleLoader sets 4 and 5, which highlight defaultLabel.
 * AddressCityLoader sets 6, which highlights addressLabel. Within one highlight, the states differ
 * only in which later labels are enabled, so a label becomes clickable once the level before it
 * has a prefix.
 */
package app.address.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import timber.log.Timber

/** 根据状态值切换三级 Tab 的文字颜色、下划线可见性和可点击状态。 */
class AddressViewStateObserver(private val activity: ShippingAddressActivity) : Observer<Int> {
    /**
     * Every branch enables phoneLabel and repaints all three labels and dividers, so no colour or
     * divider from an earlier state lingers.
     */
    override fun onChanged(integer: Int?) {
        // Logs the raw state at error level on every change, including null.
        Timber.e("250:      sdfsd  $integer")
        // Null becomes 0, which matches no branch, as does any value outside 1..6, so the views
        // keep their previous look.
        when (integer ?: 0) {
            // Set when provincePrefix is empty: the first tab is highlighted and the other two
            // labels are grey and disabled.
            1 -> {
                activity.binding.phoneLabel.setTextColor(ContextCompat.getColor(activity, R.color.shipping_address_tv_one))
                activity.binding.firstDivider.visibility = View.VISIBLE
                activity.binding.thirdDivider.visibility = View.INVISIBLE
                activity.binding.secondDivider.visibility = View.INVISIBLE
                activity.binding.defaultLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.addressLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.phoneLabel.isEnabled = true
                activity.binding.defaultLabel.isEnabled = false
                activity.binding.addressLabel.isEnabled = false
            }
            // Province chosen, city not: the first tab stays highlighted, defaultLabel becomes
            // clickable and addressLabel stays disabled.
            2 -> {
                activity.binding.phoneLabel.setTextColor(ContextCompat.getColor(activity, R.color.shipping_address_tv_one))
                activity.binding.firstDivider.visibility = View.VISIBLE
                activity.binding.thirdDivider.visibility = View.INVISIBLE
                activity.binding.secondDivider.visibility = View.INVISIBLE
                activity.binding.defaultLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.addressLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.phoneLabel.isEnabled = true
                activity.binding.defaultLabel.isEnabled = true
                activity.binding.addressLabel.isEnabled = false
            }
            // Both prefixes are set: the first tab is highlighted and all three labels are
            // enabled.
            3 -> {
                activity.binding.phoneLabel.setTextColor(ContextCompat.getColor(activity, R.color.shipping_address_tv_one))
                activity.binding.firstDivider.visibility = View.VISIBLE
                activity.binding.thirdDivider.visibility = View.INVISIBLE
                activity.binding.secondDivider.visibility = View.INVISIBLE
                activity.binding.defaultLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.addressLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.phoneLabel.isEnabled = true
                activity.binding.defaultLabel.isEnabled = true
                activity.binding.addressLabel.isEnabled = true
            }
            // Second tab highlighted. Here defaultLabel pairs with thirdDivider, while
            // addressLabel pairs with secondDivider in state 6. addressLabel stays disabled
            // because a prefix is still empty.
            4 -> {
                activity.binding.phoneLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.defaultLabel.setTextColor(ContextCompat.getColor(activity, R.color.shipping_address_tv_one))
                activity.binding.firstDivider.visibility = View.INVISIBLE
                activity.binding.thirdDivider.visibility = View.VISIBLE
                activity.binding.secondDivider.visibility = View.INVISIBLE
                activity.binding.addressLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.phoneLabel.isEnabled = true
                activity.binding.defaultLabel.isEnabled = true
                activity.binding.addressLabel.isEnabled = false
            }
            // Same as 4, except that the third tab is enabled because cityPrefix is set.
            5 -> {
                activity.binding.phoneLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.defaultLabel.setTextColor(ContextCompat.getColor(activity, R.color.shipping_address_tv_one))
                activity.binding.firstDivider.visibility = View.INVISIBLE
                activity.binding.thirdDivider.visibility = View.VISIBLE
                activity.binding.secondDivider.visibility = View.INVISIBLE
                activity.binding.addressLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.phoneLabel.isEnabled = true
                activity.binding.defaultLabel.isEnabled = true
                activity.binding.addressLabel.isEnabled = true
            }
            // Third tab, set after AddressCityLoader fills districtList. All labels are enabled so
            // the user can step back to either earlier level.
            6 -> {
                activity.binding.phoneLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.defaultLabel.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked))
                activity.binding.addressLabel.setTextColor(ContextCompat.getColor(activity, R.color.shipping_address_tv_one))
                activity.binding.firstDivider.visibility = View.INVISIBLE
                activity.binding.thirdDivider.visibility = View.INVISIBLE
                activity.binding.secondDivider.visibility = View.VISIBLE
                activity.binding.phoneLabel.isEnabled = true
                activity.binding.defaultLabel.isEnabled = true
                activity.binding.addressLabel.isEnabled = true
            }
        }
    }
}
