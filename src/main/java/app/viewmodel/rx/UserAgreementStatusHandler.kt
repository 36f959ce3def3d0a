/*
 * Routes an agreement response by status: 200 goes to the already-agreed LiveData, 201 to the
 * not-agreed LiveData, and any other status to neither. The bean is always re-emitted unchanged.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class UserAgreementStatusHandler(private val mainViewModel: MainViewModel) : Function<UserAgreementBean, Observable<UserAgreementBean>> {

    override fun apply(userAgreementBean: UserAgreementBean): Observable<UserAgreementBean> {
        if (userAgreementBean.astatusBean.status == 200) {
            // Both posts are skipped when uiData holds no value.
            mainViewModel.uiData.value?.userAlreadyAgreementData?.postValue(userAgreementBean)
        } else if (userAgreementBean.astatusBean.status == 201) {
            mainViewModel.uiData.value?.userNotAgreementData?.postValue(userAgreementBean)
        }
        return Observable.just(userAgreementBean)
    }
}
