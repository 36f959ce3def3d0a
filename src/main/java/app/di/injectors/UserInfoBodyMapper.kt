/*
 * Reads a response body fully into a String and emits it as one Observable item. A read
 * IOException becomes onError.
 */
package app.di.injectors

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.ResponseBody

class UserInfoBodyMapper : Function<ResponseBody, Observable<String>> {

    @Throws(IOException::class)
    override fun apply(t: ResponseBody): Observable<String> =
        Observable.just(t.string())

    companion object {
        val instance = UserInfoBodyMapper()
    }
}
