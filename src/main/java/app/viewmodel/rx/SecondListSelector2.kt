/*
 * Zip combiner that discards the DbVideoBean list and returns the VideoBaseBean list unchanged, so
 * the zip only waits for both sources.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.functions.BiFunction

class SecondListSelector2 private constructor() : BiFunction<List<DbVideoBean>, List<VideoBaseBean>, List<VideoBaseBean>> {
    override fun apply(a: List<DbVideoBean>, b: List<VideoBaseBean>): List<VideoBaseBean> {
        return b
    }

    companion object {
        val instance = SecondListSelector2()
    }
}
