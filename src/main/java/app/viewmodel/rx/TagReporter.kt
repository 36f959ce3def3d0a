/*
 * Opens the shipping address route with a string map built from an AbaseBean. The name always goes
 * under the id key, and when isShow is false the title is also added under the json key.
 */
package app.viewmodel.rx

import app.util2.RouteNavigator
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer
import java.util.LinkedHashMap

class TagReporter(private val viewModel: MainViewModel) : Consumer<AbaseBean> {
    override fun accept(data: AbaseBean) {
        if (data.isShow) {
            val map = LinkedHashMap<String, String>()
            map[viewModel.context.resources.getString(R.string.intent_tag_id)] = data.name
            RouteNavigator.navigateToShippingAddress(map)
        } else {
            val map = LinkedHashMap<String, String>()
            map[viewModel.context.resources.getString(R.string.intent_tag_id)] = data.name
            // The LinkedHashMap keeps the id entry ahead of this json entry in iteration order.
            map[viewModel.context.resources.getString(R.string.intent_tag_json)] = data.title
            RouteNavigator.navigateToShippingAddress(map)
        }
    }
}
