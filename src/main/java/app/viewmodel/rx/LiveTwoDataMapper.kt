/*
 * Turns the first subject of the live data into one display bean holding the subject's name, a
 * title with the date and the weekday, and an opening-to-ending time range.
 */
package app.viewmodel.rx

import app.util.DateUtils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.LiveTwoData
import io.reactivex.Flowable
import io.reactivex.functions.Function

object LiveTwoDataMapper : Function<LiveTwoData, Flowable<AbaseBean>> {
    override fun apply(it: LiveTwoData): Flowable<AbaseBean> {
        val aBaseBean = AbaseBean()
        val data = it.data
        // Only subject[0] is read, so an empty subject list throws here and the chain ends in
        // error.
        val tempData = data.subject[0] as LiveTwoData.DataBean.SubjectBean
        aBaseBean.name = tempData.name
        val millis = DateUtils.isoToMillis(tempData.openTime)
        aBaseBean.title = DateUtils.formatMillis(millis, "yyyy年MM月dd日") + DateUtils.getChineseWeekdayLong(
            millis
        )
        // For example, an opening time of 09:00 and an ending time of 11:30 give the content
        // "09:00-11:30".
        aBaseBean.content = DateUtils.formatMillis(millis, "HH:mm") + "-" + DateUtils.formatMillis(
            DateUtils.isoToMillis(tempData.endTime),
            "HH:mm"
        )
        return Flowable.just(aBaseBean)
    }
}
