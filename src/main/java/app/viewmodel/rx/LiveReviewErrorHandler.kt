/*
 * Rx error consumer that only hides the activity's loading indicator, so the error is neither
 * logged nor reflected in the screen's data.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.LiveReviewViewModel
import io.reactivex.functions.Consumer

class LiveReviewErrorHandler(private val viewModel: LiveReviewViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.activity.hideLoading()
    }
}
