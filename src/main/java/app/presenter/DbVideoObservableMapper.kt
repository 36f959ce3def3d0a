/*
 * Wraps one DbVideoBean in an Observable that emits it once and completes, for use as a flatMap
 * step.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object DbVideoObservableMapper : Function<DbVideoBean?, Observable<DbVideoBean?>?> {
    override fun apply(it: DbVideoBean): Observable<DbVideoBean?> {
        return Observable.just(it)
    }
}
