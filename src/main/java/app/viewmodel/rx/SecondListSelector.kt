/*
 * Pairs a database video list with a built video list and keeps only the second; the first is used
 * only for the pairing.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.functions.BiFunction

object SecondListSelector : BiFunction<List<DbVideoBean>, List<VideoBaseBean>, List<VideoBaseBean>> {

    override fun apply(dbList: List<DbVideoBean>, list: List<VideoBaseBean>): List<VideoBaseBean> {
        return list
    }
}
