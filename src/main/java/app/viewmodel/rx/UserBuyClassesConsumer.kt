/*
 * Posts the list of bought classes into userBuyClasses of the main view model's current UI data.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class UserBuyClassesConsumer(
    private val mainViewModel: MainViewModel
) : Consumer<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {

    override fun accept(list: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>) {
        val mainUiBean: MainUiBean? = mainViewModel.uiData.value
        // postValue allows this to run off the main thread; if uiData is still empty, the list is
        // dropped.
        if (mainUiBean != null) {
            mainUiBean.userBuyClasses.postValue(list)
        }
    }
}
