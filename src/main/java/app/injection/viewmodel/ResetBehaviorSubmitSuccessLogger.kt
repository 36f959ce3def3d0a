/*
 * Logs a successful response at error level. Only the ResponseBody object's toString is printed;
 * its content is never read.
 */
package app.injection.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

internal object ResetBehaviorSubmitSuccessLogger : Consumer<ResponseBody> {
    override fun accept(body: ResponseBody) {
        Timber.e("把用户点击重做的行为提交到后台成功$body")
    }
}
