package app.address.view

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import io.reactivex.functions.Consumer

/** 取以已选前缀开头（前缀 + "00" 除外）的编码，刷新第三级列表。 */
class AddressCityLoader(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    /**
     * Third level. With userRegionOne "1101", the key "110101" is kept and "110100" is dropped,
     * since it equals prefix + "00".
     */
    override fun accept(t: Unit) {
        val addressMap = activity.viewModel.successData.value
        if (addressMap != null) {
            activity.userListThree.clear()
            for ((key, value) in addressMap) {
                // An empty userRegionOne matches every key except "00".
                if (key.startsWith(activity.userRegionOne) && key != activity.userRegionOne + "00") {
                    val abaseBean = AbaseBean().apply { name = value; title = key }
                    activity.userListThree.add(abaseBean)
                }
            }
            activity.adapter.setNewData(activity.userListThree)
        }
        // Set to 6 even when the map is null.
        activity.isClick.value = 6
    }
}
