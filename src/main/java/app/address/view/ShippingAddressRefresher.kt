package app.address.view

import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Consumer

/** 刷新第一级列表，并根据已选的两级前缀更新选中状态。 */
class ShippingAddressRefresher(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    /**
     * Shows the first level again. The state depends on the stored prefixes: no provincePrefix gives 1,
     * provincePrefix without cityPrefix gives 2, and both set gives 3.
     */
    override fun accept(t: Unit) {
        activity.adapter.setNewData(activity.provinceList)
        if (activity.provincePrefix.length > 0 && activity.cityPrefix.length == 0) {
            activity.isClick.value = 2
        } else if (activity.provincePrefix.length > 0 && activity.cityPrefix.length > 0) {
            activity.isClick.value = 3
        } else {
            activity.isClick.value = 1
        }
    }
}
