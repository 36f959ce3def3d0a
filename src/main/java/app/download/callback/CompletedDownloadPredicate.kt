/*
 * Passes only video beans whose downloadState equals 2, and drops all other states.
 */
package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Predicate

object CompletedDownloadPredicate : Predicate<DbVideoBean> {
    override fun test(it: DbVideoBean): Boolean {
        return it.downloadState == 2
    }
}
