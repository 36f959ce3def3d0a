/*
 * Inspects each response body after the call completes. When the body is a JSON object whose
 * status field is 401 or 408, it posts an EventOneBean on the default EventBus, tagged with an
 * activity name. The response object is returned on every path. The body is read from a clone of
 * the buffered source, so later readers still get the full content.
 */
package com.fenvatec.ksbao.baselib.network

import com.fenvatec.ksbao.baselib.entity.EventOneBean

import app.log.Logger

import okhttp3.Interceptor
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import java.nio.charset.Charset

/* 结果拦截器 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response =
            chain.proceed(chain.request())
        if (response.body() != null) {
            val responseBody =
                response.body()
            val source = responseBody!!.source()
            // Pulls the whole body into the source's buffer, and reading the clone below leaves
            // that buffer intact for the caller.
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val bufferField = source.buffer()
            val bufferClone = bufferField.clone()
            // Uses the platform default charset rather than any charset the response declares.
            val responseBodyString = bufferClone.readString(Charset.defaultCharset())
            // A non-empty body that is not a JSON object is passed through without posting an event.
            if (responseBodyString.isNullOrEmpty()) {
                // An empty body is only logged.
                Logger.log("isNullOrEmpty")
            } else {
                // Status codes in the body are forwarded to the UI via EventBus
                val jsonObject = try {
                    JSONObject(responseBodyString)
                } catch (e: JSONException) {
                    return response
                }
                // optInt yields 0 when status is missing or not numeric, so such bodies reach the
                // final else branch and are only logged.
                if (jsonObject.optInt("status") == 401) {
                    Logger.log("250:  401")
                    val bean = EventOneBean()
                    bean.tag = "LoginActivity"
                    EventBus.getDefault().post(bean)
                } else if (jsonObject.optInt("status") == 408) {
                    Logger.log("250:  408")
                    // optString returns "" when msg is absent, and the text is carried to
                    // subscribers in bean.time.
                    val msg = jsonObject.optString("msg")
                    val bean = EventOneBean()
                    bean.tag = "SystemMaintenanceActivity"
                    bean.time = msg
                    EventBus.getDefault().post(bean)
                } else {
                    Logger.log("250:  其他")
                }
            }
        }
        return response
    }
}
