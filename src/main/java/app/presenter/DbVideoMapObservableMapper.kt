/*
 * Wraps a map of DbVideoBean values in an Observable that emits that same map once and then
 * completes, for use as a flatMap step.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object DbVideoMapObservableMapper : Function<Map<String, DbVideoBean>, Observable<Map<String, DbVideoBean>>> {
    override fun apply(it: Map<String, DbVideoBean>): Observable<Map<String, DbVideoBean>> {
        return Observable.just(it)
    }
}
