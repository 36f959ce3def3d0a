/*
 * Hides loading on every emission, then binds the first address. A null or empty list returns
 * early and leaves the old binding in place.
 */
package app.address.view

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity

class OrderAddressListObserver(private val activity: OrderAddressActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(collectSuccessValue: List<AbaseBean>?) {
        activity.hideLoading()
        activity.binding.setBean(collectSuccessValue?.firstOrNull() ?: return)
    }
}
