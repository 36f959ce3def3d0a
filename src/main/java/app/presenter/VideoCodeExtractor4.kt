/*
 * Reduces each DbVideoBean to its videoCode string, for use as an RxJava map step.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Function

internal object VideoCodeExtractor4 : Function<DbVideoBean, String> {
    override fun apply(it: DbVideoBean): String {
        return it.videoCode
    }
}
