/*
 * Delivers received video lists to videoBaseList through setValue inside a per-item loop, so an
 * empty list leaves the value unchanged.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Consumer

class VideoBaseListConsumer(val viewModel: CurrencyListViewModel) : Consumer<List<VideoBaseBean>> {

    override fun accept(t: List<VideoBaseBean>) {
        t.forEach {
            viewModel.videoBaseList
                .setValue(
                    t
                )
        }
    }
}
