package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.BiFunction

// Keeps the first list and ignores the result of the second source.
object FirstListMerger : BiFunction<List<DbVideoBean>, List<DbVideoBean>, List<DbVideoBean>> {
    /**
     * The second source only has to emit once for zip to release the first list.
     */
    override fun apply(
        t1: List<DbVideoBean>,
        t2: List<DbVideoBean>
    ): List<DbVideoBean> = t1
}
