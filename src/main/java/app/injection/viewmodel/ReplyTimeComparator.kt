package app.injection.viewmodel

import app.meldaro.image.TimeUtils
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import java.util.Comparator

/**
 * Sorts newest reply first. The millisecond difference is cut to Int, so gaps beyond about 24 days
 * can flip sign.
 */
object ReplyTimeComparator : Comparator<SeizeSixtyProcessBean.DataBean> {
    override fun compare(o1: SeizeSixtyProcessBean.DataBean, o2: SeizeSixtyProcessBean.DataBean): Int {
        return (TimeUtils.parseTime(o2.lastReplyTime) - TimeUtils.parseTime(o1.lastReplyTime)).toInt()
    }
}
