/*
 * Posts a received live broadcast item into fLiveBroadcast of the main view model's current UI
 * data.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class LiveBroadcastConsumer(
    private val mainViewModel: MainViewModel
) : Consumer<AbaseBean> {

    override fun accept(aBaseBean: AbaseBean) {
        val mainUiBean: MainUiBean? = mainViewModel.uiData.value
        // If uiData holds no value yet, the item is dropped and nothing is stored.
        if (mainUiBean != null) {
            mainUiBean.fLiveBroadcast.postValue(aBaseBean)
        }
    }
}
