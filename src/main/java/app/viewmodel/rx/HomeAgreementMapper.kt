/*
 * For each home dialog response, gathers its authorization entries and hands them, with the
 * response, to UserAgreementCombiner, returning the Observable that the combiner produces.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把首页弹框拆出来再结合用户协议
 */
class HomeAgreementMapper(val mainViewModel: MainViewModel) : Function<HomeDialog, Observable<UserAgreementBean>> {
    override fun apply(home: HomeDialog): Observable<UserAgreementBean> {
        val list = arrayListOf<HomeDialog.DataBean.HasauthBean>()
        // Any status other than 200 leaves the list empty, but the response is still passed on to
        // the combiner.
        if (home.status == 200) {
            list.addAll(mainViewModel.getHasauthList(home.data))
        }
        return Observable.zip(Observable.just(list), Observable.just(home), UserAgreementCombiner(this))
    }
}
