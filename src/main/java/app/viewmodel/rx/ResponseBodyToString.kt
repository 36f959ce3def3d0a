/*
 * Reads an OkHttp response body into a string and emits it as a one-item Observable.
 */
package app.viewmodel.rx

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import java.io.IOException

class ResponseBodyToString private constructor() : Function<ResponseBody, Observable<String>> {
    @Throws(IOException::class)
    override fun apply(responseBody: ResponseBody): Observable<String> {
        // string() reads the whole body; any IOException it throws becomes a stream error.
        return Observable.just(responseBody.string())
    }

    companion object {
        val instance = ResponseBodyToString()
    }

}
