/*
 * Adds two fixed key/value pairs to outgoing requests before handing them down the OkHttp chain.
 * GET requests get them on the query string, and POST requests get them merged into a JSON body.
 * Requests whose URL contains weiXinInterface or weiXinInterfaceTwo pass through unchanged, as do
 * form and multipart POST bodies. getParamContent turns a body into text so that it can be parsed
 * as JSON.
 */
package com.fenvatec.ksbao.baselib.network

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONObject

/* 请求拦截器 */
class RequestInterceptor : Interceptor {
    /**
     * These two pairs are the ones added to every request this interceptor rewrites.
     */
    private val defaultKeyOne =
        "clientver"
    private val defaultValueOne =
        "Android原生"
    private val defaultKeyTwo =
        "client"
    private val defaultValueTwo =
        "native"

    //不去更改微信支付请求
    private val weiXinInterface = "https://pay.vendor.example:8878"
    private val weiXinInterfaceTwo = "https://api.mch.weixin.qq.com/pay/unifiedorder"


    /**
     * A new request is built only when a rewrite applies, and every path ends in chain.proceed, so
     * the chain is never cut short.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!request.url().toString().contains(weiXinInterface) && !request.url().toString()
                .contains(weiXinInterfaceTwo)
        ) {

            // Methods other than GET and POST pass through untouched.
            if (request.method() == "GET") {
                //添加默认参数到url中
                request = if (request.url().toString().contains("?")) {
                    // For example, .../list?id=3 becomes
                    // .../list?id=3&clientver=...&client=native; without a "?", the pairs start a
                    // new query string instead.
                    request.newBuilder().url(
                        request.url().toString() + "&" +
                                defaultKeyOne + "=" + defaultValueOne + "&" +
                                defaultKeyTwo + "=" + defaultValueTwo
                    ).build()
                } else {
                    request.newBuilder().url(
                        request.url().toString() + "?" +
                                defaultKeyOne + "=" + defaultValueOne + "&" +
                                defaultKeyTwo + "=" + defaultValueTwo
                    ).build()
                }
            } else if (request.method() == "POST") {
                //添加默认参数到requsetBody中
                val requestBody = request.body()
                if (requestBody != null) {
                    // Only body types other than form and multipart are treated as JSON text.
                    if (requestBody !is FormBody && requestBody !is MultipartBody) {
                        var paramJsonObj = JSONObject()
                        // A zero-length body skips parsing, so the new body becomes "{}" without
                        // the default pairs. put overwrites any existing key with the same name.
                        if (requestBody.contentLength() != 0L) {
                            paramJsonObj = JSONObject(getParamContent(requestBody!!))
                            paramJsonObj.put(defaultKeyOne, defaultValueOne)
                            paramJsonObj.put(defaultKeyTwo, defaultValueTwo)
                        }

                        // The new body keeps the original content type, and "" + paramJsonObj
                        // serializes the object through toString.
                        val newRequestBody =
                            RequestBody.create(requestBody.contentType(), "" + paramJsonObj)

                        request = request.newBuilder()
                            .method(request.method(), newRequestBody).build()
                    }
                }
            }
        }

        return chain.proceed(request)
    }

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8.
     */
    private fun getParamContent(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }
}
