package app.address.view

import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import io.reactivex.functions.Consumer

/** 刷新第一级列表，并根据已选的两级前缀更新选中状态。 */
class ShippingAddressRefresher(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    /**
     * Shows the first level again. The state depends on the stored prefixes: no userRegionTwo gives 1,
     * userRegionTwo without userRegionOne gives 2, and both set gives 3.
     */
    override fun accept(t: Unit) {
        activity.adapter.setNewData(activity.userListOne)
        if (activity.userRegionTwo.length > 0 && activity.userRegionOne.length == 0) {
            activity.isClick.value = 2
        } else if (activity.userRegionTwo.length > 0 && activity.userRegionOne.length > 0) {
            activity.isClick.value = 3
        } else {
            activity.isClick.value = 1
        }
    }
}
