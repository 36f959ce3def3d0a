/*
 * Passes each DbVideoBean through unchanged, for use as an RxJava map step.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Function

internal object DbVideoIdentityMapper2 : Function<DbVideoBean, DbVideoBean> {
    override fun apply(it: DbVideoBean): DbVideoBean {
        return it
    }
}
