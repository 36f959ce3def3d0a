package app.address.view

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import io.reactivex.functions.Consumer

/** 取以已选前缀开头（前缀 + "00" 除外）的编码，刷新第三级列表。 */
class AddressCityLoader(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    /**
     * Third level. With cityPrefix "1101", the key "110101" is kept and "110100" is dropped,
     * since it equals prefix + "00".
     */
    override fun accept(t: Unit) {
        val addressMap = activity.viewModel.successData.value
        if (addressMap != null) {
            activity.districtList.clear()
            for ((key, value) in addressMap) {
                // An empty cityPrefix matches every key except "00".
                if (key.startsWith(activity.cityPrefix) && key != activity.cityPrefix + "00") {
                    val abaseBean = AbaseBean().apply { name = value; title = key }
                    activity.districtList.add(abaseBean)
                }
            }
            activity.adapter.setNewData(activity.districtList)
        }
        // Set to 6 even when the map is null.
        activity.isClick.value = 6
    }
}
