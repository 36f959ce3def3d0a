/*
 * Extracts the videoCode string from a DbVideoBean; apply does nothing else.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean

import io.reactivex.functions.Function

object VideoCodeMapper: Function<DbVideoBean, String> {
    override fun apply(it: DbVideoBean): String {
        return it.videoCode
    }

}
