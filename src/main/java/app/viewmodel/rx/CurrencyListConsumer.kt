/*
 * Pushes each received video list into the currency list view model's videoBaseList, set directly
 * with setValue rather than posted, so it should be called on the main thread.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Consumer

class CurrencyListConsumer(
    private val currencyListViewModel: CurrencyListViewModel
) : Consumer<List<VideoBaseBean>> {

    override fun accept(list: List<VideoBaseBean>) {
        currencyListViewModel.videoBaseList.setValue(list)
    }

}
