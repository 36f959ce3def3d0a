/*
 * Publishes the assembled personal center data to MainUiBean.personalUiData, and drops it when
 * uiData is empty.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.PersonalUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * 整理个人中心用户数据
 */
internal class PersonalUiConsumer(val viewModel: MainViewModel) : Consumer<PersonalUiBean> {
    override fun accept(personalUiBean: PersonalUiBean) {
        val uiData = viewModel.uiData.value
        // postValue hands the update to the main thread, so this consumer may run on a background
        // scheduler.
        if (uiData != null) {
            (uiData as MainUiBean).personalUiData.postValue(personalUiBean)
        }
    }
}
