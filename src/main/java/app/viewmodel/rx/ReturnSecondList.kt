/*
 * Zip combiner that discards the first list and returns the second, so zipping only waits for both
 * sources.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.functions.BiFunction

object ReturnSecondList : BiFunction<List<DbVideoBean>, List<VideoBaseBean>, List<VideoBaseBean>> {


    override fun apply(
        t1: List<DbVideoBean>,
        t2: List<VideoBaseBean>
    ): List<VideoBaseBean> {

        return t2

    }


}
