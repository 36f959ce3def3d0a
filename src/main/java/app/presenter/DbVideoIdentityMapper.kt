/*
 * Identity Function for DbVideoBean streams; apply returns the very object it is given.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean

import io.reactivex.functions.Function

/** 返回结构本身 */
object DbVideoIdentityMapper : Function<DbVideoBean, DbVideoBean> {
    override fun apply(it: DbVideoBean): DbVideoBean {
        return it
    }
}
