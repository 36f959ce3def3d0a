/*
 * Publishes the filtered class list to the view model's searchResult with postValue, which
 * LiveData allows from a background thread.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import io.reactivex.functions.Consumer

/**
 * 将过滤后的班次列表发布到 [SearchClassViewModel.searchResult] LiveData 中
 */
class SearchResultConsumer(private val viewModel: SearchClassViewModel) :
    Consumer<List<FinalClassBean.DataBean>> {

    override fun accept(it: List<FinalClassBean.DataBean>) {
        // 整理最终搜索结果
        viewModel.searchResult.postValue(it)
    }
}
