/*
 * Turns a response body into a single-item Observable holding the whole body text. The body is
 * read into memory in full, and an IOException while reading becomes onError downstream.
 */
package app.di.injectors

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.ResponseBody

class ReceiptBodyMapper : Function<ResponseBody, Observable<String>> {

    @Throws(IOException::class)
    override fun apply(t: ResponseBody): Observable<String> =
        Observable.just(t.string())

    companion object {
        val instance = ReceiptBodyMapper()
    }
}
