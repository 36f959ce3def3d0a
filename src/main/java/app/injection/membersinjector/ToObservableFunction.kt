/*
 * Wraps the text of a character sequence in an Observable that emits that single String and then
 * completes.
 */
package app.injection.membersinjector

import io.reactivex.Observable
import io.reactivex.functions.Function

object ToObservableFunction : Function<CharSequence, Observable<String>> {
    override fun apply(it: CharSequence) = Observable.just(it.toString())
}
