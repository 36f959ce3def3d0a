/*
 * Filter that passes a system information response only when its status equals the main view
 * model's request success code.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.SystemInformationBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Predicate

class SystemInfoStatusPredicate(private val mainViewModel: MainViewModel) : Predicate<SystemInformationBean> {
    override fun test(it: SystemInformationBean): Boolean {
        return it.status == mainViewModel.requestSuccessCode
    }

}
