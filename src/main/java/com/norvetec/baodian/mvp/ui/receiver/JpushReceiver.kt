/*
 * Handles a tapped JPush notification by parsing its extras JSON into a JsBaseBean and routing on
 * the bean's tag. A "goWebView" tag passes the raw extras to RouteNavigator's web view route, and
 * "goPictureActivity" starts OnePictureActivity with them. In both cases the source tag
 * "JpushReceiver" is sent along under keys read from string resources. Any other tag, a missing
 * tag or extras that cannot be parsed opens nothing.
 */
package com.norvetec.baodian.mvp.ui.receiver

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.fenvatec.ksbao.baselib.entity.JsBaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity
import app.util2.RouteNavigator
import java.util.LinkedHashMap

class JpushReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(mContext: Context, message: NotificationMessage?) {
        super.onNotifyMessageOpened(mContext, message)
        if (message == null)
            return
        // A null extras string makes Gson return null, and a malformed one throws; either way
        // nothing is opened.
        val bean: JsBaseBean = (try {
            GsonBuilder().create().fromJson<JsBaseBean>(message.notificationExtras, JsBaseBean::class.java)
        } catch (e: JsonParseException) {
            null
        }) ?: return
        if (bean.tag == null)
            return
        when (bean.tag) {
            "goWebView" -> {
                val map = LinkedHashMap<String, String>()
                map[mContext.resources.getString(R.string.intent_tag_tag)] = "JpushReceiver"
                map[mContext.resources.getString(R.string.intent_tag_json)] = message.notificationExtras
                RouteNavigator.navigateToWebView(map)
            }
            "goPictureActivity" -> {
                val intent = Intent(mContext, OnePictureActivity::class.java)
                intent.putExtra(mContext.resources.getString(R.string.intent_tag_tag), "JpushReceiver")
                intent.putExtra(mContext.resources.getString(R.string.intent_tag_json), message.notificationExtras)
                // The receiver's context is not an activity, so starting one needs NEW_TASK.
                // CLEAR_TOP closes any activities above an existing OnePictureActivity in that
                // task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
        }

    }

}
