/*
 * Wraps each DbVideoBean unchanged in a one-item Observable, for use as an RxJava flatMap
 * function.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object DbVideoPassThrough2: Function<DbVideoBean, Observable<DbVideoBean>> {
    override fun apply(it: DbVideoBean): Observable<DbVideoBean> {
        return Observable.just(it)
    }
}
