/*
 * Lets a list through only if it holds at least one bean.
 */
package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Predicate

object NonEmptyListPredicate : Predicate<List<DbVideoBean>> {
    override fun test(t: List<DbVideoBean>): Boolean = t.isNotEmpty()
}
