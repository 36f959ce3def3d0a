/*
 * Drives a three-step region picker on one adapter: province, then city, then district, with the
 * step kept in activity.isClick. Each tap reads the tapped item from the list for the current step
 * and stores its name and code prefix on the activity. It then rebuilds the next list by filtering
 * the code-to-name map in viewModel.successData. The last tap joins the three names into obsName,
 * clears the prefixes and lists, puts provinceList back and returns the step to 1.
 */
package app.address.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import app.util.showToast
import app.log.Logger

internal class ItemClickListener(val activity: ShippingAddressActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean: AbaseBean
        //地址点击
        // 用于动态刷新界面 刷新地址信息
        if (activity.isClick.value == 1 || activity.isClick.value == 2 || activity.isClick.value == 3
                || activity.isClick.value == 4 || activity.isClick.value == 5 || activity.isClick.value == 6) {
            //第一次
            if (activity.isClick.value == 1 || activity.isClick.value == 2 || activity.isClick.value == 3) {//第一次
                // Steps 1, 2 and 3 all count as the province step, so position indexes
                // provinceList.
                bean = activity.provinceList[position] as AbaseBean
                activity.uiData.obsContent.set(bean.name)//地址
                activity.uiData.obsTitle.set("请选择")
                activity.uiData.obsLabel.set("请选择")
                // The title needs at least two characters, or substring throws; for example, title
                // 110000 gives prefix 11.
                activity.provincePrefix = bean.title.substring(0, 2)//截取点击的region前两位
                activity.provinceName = bean.name
                // Clears a city left from an earlier pass so it cannot end up in the final region.
                activity.cityPrefix = ""
                activity.cityName = ""
                val mMap = activity.viewModel.successData.value
                if (mMap != null) {
                    // Cleared before refilling so repeated taps do not append duplicates.
                    activity.cityList.clear()
                    for (me in mMap.entries) {
                        // A key counts as a city when it starts with the province prefix and ends
                        // in 00 but not 0000. With prefix 11, key 110100 is kept and 110000, the
                        // province itself, is skipped.
                        if (me.key.endsWith("00") && me.key.startsWith(activity.provincePrefix)) {
                            if (me.key.endsWith("0000")) {
                            } else {
                                val baseEntity = AbaseBean()
                                baseEntity.name = me.value
                                baseEntity.title = me.key
                                activity.cityList.add(baseEntity)
                            }
                        }
                    }
                    // Only when successData has a value is the second list shown; the step still
                    // advances to 4 either way.
                    activity.adapter.setNewData(activity.cityList)
                }
                activity.isClick.value = 4//进入点击第二次
            } else if (activity.isClick.value == 4 || activity.isClick.value == 5) {//第二次
                // Steps 4 and 5 are the city step, so position indexes cityList.
                bean = activity.cityList[position] as AbaseBean
                activity.uiData.obsTitle.set(bean.name)
                activity.uiData.obsLabel.set("请选择")
                // The first four characters form the city prefix; for example, 110100 gives 1101.
                // Districts are then every key starting with 1101 except the city's own code
                // 110100.
                activity.cityPrefix = bean.title.substring(0, 4)
                activity.cityName = bean.name
                val mMap = activity.viewModel.successData.value
                if (mMap != null) {
                    // Cleared before refilling for the same reason as cityList.
                    activity.districtList.clear()
                    for (me in mMap.entries) {
                        if (me.key.startsWith(activity.cityPrefix)) {
                            if (me.key == activity.cityPrefix + "00") {
                                //跳过
                            } else {
                                val baseEntity = AbaseBean()
                                baseEntity.name = me.value
                                baseEntity.title = me.key
                                activity.districtList.add(baseEntity)
                            }
                        }
                    }
                    activity.adapter.setNewData(activity.districtList)
                }
                activity.isClick.value = 6//进入点击第三次1
            } else if (activity.isClick.value == 6) {//第三次
                // The position indexes districtList, so it relies on the adapter still showing
                // that list.
                bean = activity.districtList[position] as AbaseBean
                // Shows the picked district and sets isDisplay, the same flag ShowDisplayConsumer
                // sets.
                activity.uiData.obsLabel.set(bean.name)
                activity.uiData.isDisplay.set(true)
                // Puts provinceList back so the next tap starts again at the province step.
                activity.adapter.setNewData(activity.provinceList)
                activity.cityList.clear()
                activity.districtList.clear()
                // Must be built before provinceName and cityName are cleared below. Province A,
                // city B and district C give "A B C".
                val region = "${activity.provinceName} ${activity.cityName} ${bean.name}"
                activity.uiData.obsName.set(region)
                activity.provinceName = ""
                activity.provincePrefix = ""
                activity.cityName = ""
                activity.cityPrefix = ""
                activity.isClick.value = 1//点击次数归初始化
            }
        } else {
            // The selection, lists and step are left unchanged; only a toast and a log entry
            // result.
            showToast(activity, "点击错误")
            Logger.log("点击错误")
        }
    }
}
