/*
 * Posts an order address bean to the main UI data only when its name is non-empty. Nothing happens
 * if uiData has no value yet.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class OrderAddressConsumer(val viewModel: MainViewModel) : Consumer<AbaseBean> {

    override fun accept(t: AbaseBean) {

        viewModel.uiData.value?.let { mainUiBean ->
            if (t.name.isNotEmpty()) {
                mainUiBean.OrderAddressData.postValue(t)
            }
        }

    }
}
