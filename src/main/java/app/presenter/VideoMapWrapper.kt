/*
 * Wraps a map of stored videos keyed by string in a one-item Observable, so that flatMap can pass
 * the map through unchanged.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object VideoMapWrapper : Function<Map<String, DbVideoBean>, Observable<Map<String, DbVideoBean>>> {
    override fun apply(dbVideoBeanMap: Map<String, DbVideoBean>): Observable<Map<String, DbVideoBean>> {
        return Observable.just(dbVideoBeanMap)
    }
}
