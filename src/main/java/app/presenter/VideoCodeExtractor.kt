/*
 * Maps a DbVideoBean to its videoCode, for use as a key selector, for example in toMap.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Function

object VideoCodeExtractor : Function<DbVideoBean, String> {
    override fun apply(dbVideoBean: DbVideoBean): String {
        return dbVideoBean.videoCode
    }
}
