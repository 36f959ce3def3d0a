/*
 * Maps one system information entry to a list bean and emits it as a single-item Flowable. The
 * title becomes the name, createtime is converted by DateUtils.isoToDashDate, and the content
 * becomes the tag.
 */
package app.viewmodel.rx

import app.util.DateUtils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.SystemInformationBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object SystemInfoItemMapper : Function<SystemInformationBean.DataBean, Flowable<AbaseBean>> {
    override fun apply(it: SystemInformationBean.DataBean): Flowable<AbaseBean> {
        val item = AbaseBean()
        item.name = it.title
        item.time = DateUtils.isoToDashDate(it.createtime)
        item.tag = it.content
        return Flowable.just(item)
    }
}
