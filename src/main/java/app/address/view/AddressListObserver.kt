/*
 * Fills the first picker level from the address map. Each entry whose key ends in "0000" becomes
 * an AbaseBean, with the value as name and the key as title, in the map's iteration order.
 */
package app.address.view

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity

/** 取以 "0000" 结尾的编码，填充第一级列表。 */
class AddressListObserver(private val activity: ShippingAddressActivity) : Observer<Map<String, String>> {
    override fun onChanged(addressMap: Map<String, String>?) {
        // Rebuilds provinceList from scratch on every change with a non-null map.
        if (addressMap != null) {
            activity.provinceList.clear()
            for ((key, value) in addressMap) {
                // "110000" is kept, while "110100" is dropped.
                if (key.endsWith("0000")) {
                    val abaseBean = AbaseBean().apply {
                        name = value
                        title = key
                    }
                    activity.provinceList.add(abaseBean)
                }
            }
            // The adapter is shared with the second and third levels, so this replaces whichever
            // level was showing.
            activity.adapter.setNewData(activity.provinceList)
        }
    }
}
