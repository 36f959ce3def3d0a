/*
 * Parses a JSON object string into a String-to-String map with Gson and wraps it in a one-item
 * Observable for use in flatMap; one shared instance is exposed.
 */
package app.address.di

import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * String 到 map
 */
internal class AddressJsonMapper : Function<String, Observable<Map<String, String>>> {

    companion object {
        val instance = AddressJsonMapper()
    }

    override fun apply(it: String): Observable<Map<String, String>> {
        // The TypeToken subclass keeps the generic Map<String, String> type that Gson needs at
        // runtime.
        val type = StringMapTypeToken().type
        val decode: Map<String, String> = GsonBuilder().create().fromJson(it, type)
        return Observable.just(decode)
    }

}
