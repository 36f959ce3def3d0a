/*
 * Posts each emitted list to homeListDatas of the view model's MainUiBean; if uiData has no value
 * or the holder is null, the list is silently dropped.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * 获取数据成功
 */
class HomeListConsumer constructor(private val viewModel: MainViewModel) : Consumer<List<FunPointUiBean>> {

    override fun accept(isSuccess: List<FunPointUiBean>) {
        (viewModel.uiData.value as MainUiBean?)?.homeListDatas?.postValue(isSuccess)
    }

}
