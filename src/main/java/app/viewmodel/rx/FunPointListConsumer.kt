/*
 * Posts the function point list to the main UI data's question list; if uiData holds no value, the
 * list is dropped.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class FunPointListConsumer(private val mainViewModel: MainViewModel) : Consumer<List<FunPointUiBean>>{
    override fun accept(list:List<FunPointUiBean>) {
        mainViewModel.uiData.value?.questionListDatas?.postValue(list)
    }
}
