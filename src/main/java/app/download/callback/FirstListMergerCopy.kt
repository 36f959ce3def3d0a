/*
 * Zip combiner that returns the first list unchanged and drops the second value.
 * SecondaryDownloadZipFunction uses it.
 */
package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.BiFunction

object FirstListMergerCopy : BiFunction<List<DbVideoBean>, List<DbVideoBean>, List<DbVideoBean>> {
    override fun apply(
        t1: List<DbVideoBean>,
        t2: List<DbVideoBean>
    ): List<DbVideoBean> = t1
}
