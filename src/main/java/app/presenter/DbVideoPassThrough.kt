/*
 * Wraps each DbVideoBean in a one-item Observable, so flatMap-style operators can pass it through
 * unchanged.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object DbVideoPassThrough : Function<DbVideoBean, Observable<DbVideoBean>> {
    override fun apply(dbVideoBean: DbVideoBean): Observable<DbVideoBean> {
        return Observable.just(dbVideoBean)
    }
}
