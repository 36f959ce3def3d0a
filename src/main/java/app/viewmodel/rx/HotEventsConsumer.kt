/*
 * Forwards each emitted ad list to hotEventsDatas on the view model's uiData value.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * 分发热门活动数据
 */
class HotEventsConsumer constructor(private val viewModel: MainViewModel) : Consumer<ArrayList<ADSItemBeans>> {

    override fun accept(adsItems: ArrayList<ADSItemBeans>) {
        // uiData must already hold a value, or the !! throws.
        viewModel.uiData.value!!.hotEventsDatas.postValue(adsItems)
    }

}
