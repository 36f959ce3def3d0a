package app.injection.viewmodel

import app.util.DateUtils
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import java.util.Comparator

/**
 * Sorts newest reply first. The millisecond values are compared directly, so any gap keeps its sign.
 */
object ReplyTimeComparator : Comparator<SeizeSixtyProcessBean.DataBean> {
    override fun compare(o1: SeizeSixtyProcessBean.DataBean, o2: SeizeSixtyProcessBean.DataBean): Int {
        return DateUtils.isoToMillis(o2.lastReplyTime).compareTo(DateUtils.isoToMillis(o1.lastReplyTime))
    }
}
