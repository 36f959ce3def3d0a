/*
 * Reads the entire response body into one String and emits it as a single-item Observable.
 */
package app.injection

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object ResponseStringMapperB : Function<ResponseBody, Observable<String>> {
    override fun apply(it: ResponseBody): Observable<String> {
        return Observable.just(it.string())
    }
}
