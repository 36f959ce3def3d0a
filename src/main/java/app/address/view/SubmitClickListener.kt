/*
 * Runs when the submit dialog is confirmed. It packs name, phone, region and detail address into a
 * JSON string, wraps that with the user's guid, appID and orderID, and sends it through the
 * repository. The request runs on the IO scheduler and results arrive on the main thread, where
 * SubmitSuccessConsumer or SubmitErrorConsumer take over.
 */
package app.address.view

import android.view.View
import com.google.gson.GsonBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.log.Logger

internal class SubmitClickListener(val parent: ConfirmDialogConsumer) : View.OnClickListener {
    override fun onClick(v: View?) {
        // LinkedHashMap keeps insertion order, so the JSON fields come out as name, phone,
        // address, details.
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        hashMap["name"] = parent.activity.uiData.name
        hashMap["phone"] = parent.activity.uiData.strNum
        hashMap["address"] = parent.activity.uiData.obsName.get().toString()
        hashMap["details"] = parent.activity.uiData.title
        val map: MutableMap<String, String> = LinkedHashMap()
        map["guid"] = parent.activity.userInfoCache.guid
        map["appID"] = parent.activity.userInfoCache.appID.toString()
        map["orderID"] = parent.activity.orderID
        map["info"] = GsonBuilder().create().toJson(hashMap)
        Logger.log("250:  ${map["info"] as String}")
        parent.activity.repository.setDeliverInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubmitSuccessConsumer(this), SubmitErrorConsumer)
    }
}
