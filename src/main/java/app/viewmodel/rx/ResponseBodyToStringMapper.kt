/*
 * Reads the whole response body into a String when apply runs and emits it once; OkHttp's string()
 * also closes the body.
 */
package app.viewmodel.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import okhttp3.ResponseBody

internal object ResponseBodyToStringMapper : Function<ResponseBody, Flowable<String>> {
    override fun apply(it: ResponseBody): Flowable<String> {
        return Flowable.just(it.string())
    }
}
