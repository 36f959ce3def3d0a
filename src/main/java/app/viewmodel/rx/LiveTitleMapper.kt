/*
 * Builds the live heading from LiveTwoData. With no data it names a review section with no title.
 * Otherwise it names the upcoming live and formats the first subject's time span.
 */
package app.viewmodel.rx

import app.util.DateUtils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.LiveTwoData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class LiveTitleMapper private constructor() : Function<LiveTwoData, Flowable<AbaseBean>> {
    override fun apply(it: LiveTwoData): Flowable<AbaseBean> {
        val data = AbaseBean()
        if (it.data == null) {
            data.name = "直播回顾:"
        } else {
            // Only subject[0] is used; a null subject list or first item fails the non-null
            // assertion.
            val obtain = it.data!!.subject?.get(0)!!
            data.name = "近期直播:"
            // The open time is shown as MM月dd日 HH:mm and the end time as HH:mm, joined by a dash.
            data.title = "${DateUtils.formatMillis(DateUtils.isoToMillis(obtain.openTime), "MM月dd日 HH:mm")}" +
                    "-${DateUtils.formatMillis(DateUtils.isoToMillis(obtain.endTime), "HH:mm")}"
        }
        return Flowable.just(data)
    }

    companion object {
        val instance = LiveTitleMapper()
    }
}
