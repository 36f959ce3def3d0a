/*
 * Pushes the emitted system data list into the current home UI state; if uiData holds no value
 * yet, the list is discarded.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class MainSystemDataConsumer(private val viewModel: MainViewModel) : Consumer<List<AbaseBean>> {
    override fun accept(systemDataBeanList: List<AbaseBean>) {
        viewModel.uiData.value?.let { it.systemDatas.postValue(systemDataBeanList) }
    }
}
