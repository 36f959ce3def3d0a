/*
 * Emits a list's toString without its outer brackets, e.g. [a, b] becomes "a, b"; an empty list
 * gives an empty string.
 */
package app.viewmodel.rx

import io.reactivex.Observable
import io.reactivex.functions.Function

class ListStringTrimmer private constructor() : Function<List<String>, Observable<String>> {
    override fun apply(it: List<String>): Observable<String> {
        return Observable.just(it.toString().substring(1, it.toString().length - 1))
    }

    companion object {
        val instance = ListStringTrimmer()
    }
}
