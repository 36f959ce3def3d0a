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
     * Tab states: 1 to 3 highlight the first tab, 4 and 5 the second, and 6 the third.
     */
    override fun onChanged(integer: Int?) {
        Timber.e("250:      sdfsd  $integer")
        // A null value becomes 0. It and any value outside 1..6 match no branch and leave the tabs
        // unchanged.
        when (integer ?: 0) {
            // Only the first tab is enabled.
            1 -> {
                activity.binding.addressTvOne.setTextColor(ContextCompat.getColor(activity.self, R.color.shipping_address_tv_one))
                activity.binding.addressLineOne.visibility = View.VISIBLE
                activity.binding.addressLineTwo.visibility = View.INVISIBLE
                activity.binding.addressLineThree.visibility = View.INVISIBLE
                activity.binding.addressTvTwo.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvThree.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvOne.isEnabled = true
                activity.binding.addressTvTwo.isEnabled = false
                activity.binding.addressTvThree.isEnabled = false
            }
            // The second tab is enabled because a first-level prefix exists.
            2 -> {
                activity.binding.addressTvOne.setTextColor(ContextCompat.getColor(activity.self, R.color.shipping_address_tv_one))
                activity.binding.addressLineOne.visibility = View.VISIBLE
                activity.binding.addressLineTwo.visibility = View.INVISIBLE
                activity.binding.addressLineThree.visibility = View.INVISIBLE
                activity.binding.addressTvTwo.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvThree.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvOne.isEnabled = true
                activity.binding.addressTvTwo.isEnabled = true
                activity.binding.addressTvThree.isEnabled = false
            }
            // All three tabs are enabled, because both prefixes are set.
            3 -> {
                activity.binding.addressTvOne.setTextColor(ContextCompat.getColor(activity.self, R.color.shipping_address_tv_one))
                activity.binding.addressLineOne.visibility = View.VISIBLE
                activity.binding.addressLineTwo.visibility = View.INVISIBLE
                activity.binding.addressLineThree.visibility = View.INVISIBLE
                activity.binding.addressTvTwo.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvThree.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvOne.isEnabled = true
                activity.binding.addressTvTwo.isEnabled = true
                activity.binding.addressTvThree.isEnabled = true
            }
            // The second tab is highlighted and the third stays disabled.
            4 -> {
                activity.binding.addressTvOne.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvTwo.setTextColor(ContextCompat.getColor(activity.self, R.color.shipping_address_tv_one))
                activity.binding.addressLineOne.visibility = View.INVISIBLE
                activity.binding.addressLineTwo.visibility = View.VISIBLE
                activity.binding.addressLineThree.visibility = View.INVISIBLE
                activity.binding.addressTvThree.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvOne.isEnabled = true
                activity.binding.addressTvTwo.isEnabled = true
                activity.binding.addressTvThree.isEnabled = false
            }
            // Same as 4, except that the third tab is enabled because userRegionOne is set.
            5 -> {
                activity.binding.addressTvOne.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvTwo.setTextColor(ContextCompat.getColor(activity.self, R.color.shipping_address_tv_one))
                activity.binding.addressLineOne.visibility = View.INVISIBLE
                activity.binding.addressLineTwo.visibility = View.VISIBLE
                activity.binding.addressLineThree.visibility = View.INVISIBLE
                activity.binding.addressTvThree.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvOne.isEnabled = true
                activity.binding.addressTvTwo.isEnabled = true
                activity.binding.addressTvThree.isEnabled = true
            }
            // The third tab is highlighted and all tabs are enabled.
            6 -> {
                activity.binding.addressTvOne.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvTwo.setTextColor(ContextCompat.getColor(activity.self, R.color.textColorUnchecked))
                activity.binding.addressTvThree.setTextColor(ContextCompat.getColor(activity.self, R.color.shipping_address_tv_one))
                activity.binding.addressLineOne.visibility = View.INVISIBLE
                activity.binding.addressLineTwo.visibility = View.INVISIBLE
                activity.binding.addressLineThree.visibility = View.VISIBLE
                activity.binding.addressTvOne.isEnabled = true
                activity.binding.addressTvTwo.isEnabled = true
                activity.binding.addressTvThree.isEnabled = true
            }
        }
    }
}
