/*
 * Posts the built bought-classes list to the main UI data's userBuyClasses. If uiData has no value
 * or userBuyClasses is null, the list is dropped.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class UserBuyClassesConsumer2(private val viewModel: MainViewModel) :
    Consumer<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {

    override fun accept(t: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>) {
        viewModel.uiData.value?.userBuyClasses?.postValue(t)
    }
}
