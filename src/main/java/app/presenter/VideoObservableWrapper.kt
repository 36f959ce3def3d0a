/*
 * Wraps one DbVideoBean in an Observable that emits it once, usable as a flatMap step.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 返回 Observable 包装结构
 */
object VideoObservableWrapper : Function<DbVideoBean, Observable<DbVideoBean>> {
    override fun apply(it: DbVideoBean): Observable<DbVideoBean> {
        return Observable.just(it)
    }
}
