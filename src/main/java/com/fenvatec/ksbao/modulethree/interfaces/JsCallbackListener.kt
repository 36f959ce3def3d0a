/*
 * Declares the one method that receives the page's message as a raw JSON string.
 */
package com.fenvatec.ksbao.modulethree.interfaces

/**
 * What a page's JavaScript calls through the KtJsUtil bridge: json is a JsBaseBean.
 */
interface JsCallbackListener {
    fun toAndroidListener(json: String)
}
