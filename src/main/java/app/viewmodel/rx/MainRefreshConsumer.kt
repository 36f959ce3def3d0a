/*
 * Ignores the emitted url and calls MainViewModel.refresh on the held view model for every item.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class MainRefreshConsumer(val viewModel: MainViewModel) : Consumer<String> {
    override fun accept(url: String) {
        MainViewModel.refresh(viewModel)
    }
}
