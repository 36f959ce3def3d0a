/*
 * On each Unit emission, builds a map of intent-tag keys from string resources and values from the
 * activity and its view model, then opens a web view with it through RouteNavigator.
 */
package app.ui.listener3

import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import app.util2.RouteNavigator
import io.reactivex.functions.Consumer

class AgreementInfoConsumer<T>(private val activity: AgreementActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // linkedMapOf keeps insertion order, so the entries reach the navigator in the order they
        // are put.
        val value = linkedMapOf<String, Any>().apply {
            put(activity.resources.getString(R.string.intent_tag_tag), "AgreementPresenterAlready")
            put(activity.resources.getString(R.string.intent_tag_name), "补全协议信息")
            put(activity.resources.getString(R.string.intent_tag_vn), activity.getVn())
            put(activity.resources.getString(R.string.intent_tag_time), activity.getTime())
            // Throws if uiData has no value yet or if the name or content field is still null.
            put(activity.resources.getString(R.string.intent_tag_username), activity.viewModel.uiData.value!!.obsName.get()!!)
            put(activity.resources.getString(R.string.intent_tag_id), activity.viewModel.uiData.value!!.obsContent.get()!!)
        }
       
        RouteNavigator.navigateToWebView(value)
    }
}
