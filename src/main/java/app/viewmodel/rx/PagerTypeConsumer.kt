/*
 * Passes each resolved pager type to the main view model's handler.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class PagerTypeConsumer(val viewModel : MainViewModel) : Consumer<Int> {
    
    override fun accept(it: Int) {
        viewModel.handlePagerType(it)
    }
}
