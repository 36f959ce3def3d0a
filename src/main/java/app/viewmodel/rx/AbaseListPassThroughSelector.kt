/*
 * Zip combiner that discards the raw video list and emits the mapped bean list from the second
 * source unchanged.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.BiFunction

object AbaseListPassThroughSelector : BiFunction<List<DbVideoBean>, List<AbaseBean>, List<AbaseBean>> {
    override fun apply(t1: List<DbVideoBean>, t2: List<AbaseBean>): List<AbaseBean> {
        return t2
    }
}
