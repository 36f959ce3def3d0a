/*
 * Orders beans by lastReplyTime descending, so times 5, 9 and 7 sort to 9, 7, 5.
 */
package app.injection.activity

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean

object LastReplyTimeComparator : Comparator<BbaseBean> {
    override fun compare(o1: BbaseBean, o2: BbaseBean) = when {
        o2.lastReplyTime < o1.lastReplyTime -> -1
        o2.lastReplyTime == o1.lastReplyTime -> 0
        else -> 1
    }
}
