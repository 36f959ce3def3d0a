/*
 * Turns a string-keyed DbVideoBean map into an Observable that emits that same map once and then
 * completes.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/** 用于主动转换为Observable */
object MapToObservableMapper : Function<Map<String, DbVideoBean>, Observable<Map<String, DbVideoBean>>> {
    override fun apply(it: Map<String, DbVideoBean>): Observable<Map<String, DbVideoBean>> {
        return Observable.just(it)
    }
}
