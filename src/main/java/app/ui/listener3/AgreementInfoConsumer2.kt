/*
 * Rx consumer that, on each emitted event, collects the agreement screen's current values into a
 * string-keyed map and passes it to RouteNavigator to open a web view. The keys are string
 * resources. The tag and name entries are fixed literals, and vn and time come from the activity's
 * getters.
 */
package app.ui.listener3

import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import app.util2.RouteNavigator
import io.reactivex.functions.Consumer

class AgreementInfoConsumer2(private val activity: AgreementActivity) : Consumer<Unit> {

    /**
     * Builds a route map from the activity's current values, keyed by string resources, and opens
     * the web view with it.
     */
    override fun accept(event: Unit) {
        val map= mutableMapOf<String,Any>()
        map[activity.resources.getString(R.string.intent_tag_tag)]= "AgreementPresenterNoWrite"
        map[activity.resources.getString(R.string.intent_tag_name)]="补全协议信息"
        map[activity.resources.getString(R.string.intent_tag_vn)]= activity.getVn()
        map[activity.resources.getString(R.string.intent_tag_time)]= activity.getTime()
        // The uiData value and both observable fields must be non-null at this point, or the !!
        // operators throw a NullPointerException before navigation happens.
        map[activity.resources.getString(R.string.intent_tag_username)]= activity.viewModel.uiData.value!!.obsName.get()!!
        map[activity.resources.getString(R.string.intent_tag_id)]= activity.viewModel.uiData.value!!.obsContent.get()!!
        RouteNavigator.navigateToWebView(map)
    }

}
