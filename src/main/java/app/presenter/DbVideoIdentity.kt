/*
 * Returns each DbVideoBean unchanged, for RxJava operators that require a Function.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Function

object DbVideoIdentity : Function<DbVideoBean, DbVideoBean> {
    override fun apply(dbVideoBean: DbVideoBean): DbVideoBean {
        return dbVideoBean
    }
}
