/*
 * Opens ShippingAddressActivity for the first saved address. It passes that address's content and
 * jsonData as extras keyed by string resources. The intent is built before the empty check but
 * started only when the list has an entry.
 */
package app.address.view

import android.content.Intent
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity
import com.fenvatec.ksbao.talnevik.viewmodel.OrderAddressViewModel
import io.reactivex.functions.Consumer

class OrderAddressNavigateConsumer(private val activity: OrderAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val intent = Intent(activity, ShippingAddressActivity::class.java)
        val list = activity.viewModel.uiData.value
        // Without a saved address there is no order to fill in; the form would fail on empty extras.
        if (list.isNullOrEmpty()) return
        // Only the first entry is passed; any later entries in the list are ignored.
        intent.putExtra(activity.resources.getString(R.string.intent_tag_id), list?.firstOrNull()?.content)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_json), list?.firstOrNull()?.jsonData)
        activity.startActivity(intent)
    }
}
