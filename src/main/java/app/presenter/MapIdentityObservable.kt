/*
 * Lifts a string-keyed DbVideoBean map into a one-item Observable with Observable.just, so it can
 * serve as a flatMap step.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * map结构的 Observable 包装
 */
object MapIdentityObservable : Function<Map<String, DbVideoBean>, Observable<Map<String, DbVideoBean>>> {
    override fun apply(it: Map<String, DbVideoBean>): Observable<Map<String, DbVideoBean>> {
        return Observable.just(it)
    }
}
