/*
 * Flat-maps one system information response into a Flowable emitting each of its data entries in
 * order.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.SystemInformationBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object SystemInfoFlattener : Function<SystemInformationBean, Flowable<SystemInformationBean.DataBean>> {
    override fun apply(it: SystemInformationBean): Flowable<SystemInformationBean.DataBean> {
        return Flowable.fromIterable(it.data)
    }
}
