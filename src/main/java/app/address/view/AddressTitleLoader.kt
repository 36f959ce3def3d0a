/*
 * Builds the second picker level on each emission. It reads the map held by the view model and
 * rebuilds cityList. It then shows that list in the adapter shared with the other levels and sets
 * isClick, which AddressViewStateObserver turns into tab styling.
 */
package app.address.view

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import io.reactivex.functions.Consumer

/** 取以 "00" 结尾、以已选前缀开头且不以 "0000" 结尾的编码，刷新第二级列表。 */
class AddressTitleLoader(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    /**
     * Second level. With provincePrefix "11", the key "110100" is kept, while "110000" and "120100" are
     * dropped.
     */
    override fun accept(t: Unit) {
        // Only the current value is read. If the map has not loaded, the list and adapter are left
        // alone, but isClick below is still set.
        val addressMap = activity.viewModel.successData.value
        if (addressMap != null) {
            activity.cityList.clear()
            for ((key, value) in addressMap) {
                if (key.endsWith("00")) {
                    if (key.startsWith(activity.provincePrefix) && !key.endsWith("0000")) {
                        val abaseBean = AbaseBean().apply { name = value; title = key }
                        activity.cityList.add(abaseBean)
                    }
                }
            }
            activity.adapter.setNewData(activity.cityList)
        }
        // 5 keeps the third tab enabled when a city was chosen before. An empty provincePrefix or
        // cityPrefix gives 4.
        if (activity.provincePrefix.length > 0 && activity.cityPrefix.length > 0) {
            activity.isClick.value = 5
        } else {
            activity.isClick.value = 4
        }
    }
}
