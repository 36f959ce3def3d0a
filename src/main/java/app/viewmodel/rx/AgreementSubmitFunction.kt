/*
 * Runs the agreement step. A status of 200 starts saveIdentity with the activity's vn and time,
 * plus the name and content held in uiData. Any other status yields a new bean with status 201
 * instead of a request.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.viewmodel.AgreementViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class AgreementSubmitFunction(val viewModel: AgreementViewModel, val activity: AgreementActivity) : Function<AstatusBean, Observable<AstatusBean>> {
    override fun apply(it: AstatusBean): Observable<AstatusBean> {
        Timber.e("---协议--accept-$it")
        if (it.status == 200) {
            // Both observable fields are force-unwrapped, so uiData and its name and content must
            // already be set when a 200 arrives.
            return viewModel.model.saveIdentity(
                    activity.getVn(),
                    viewModel.uiData.value!!.obsName.get()!!,
                    viewModel.uiData.value!!.obsContent.get()!!,
                    activity.getTime()
            )
        }
        val bean = AstatusBean()
        bean.status = 201
        return Observable.just(bean)
    }
}
