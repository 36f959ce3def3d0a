/*
 * On any error from the live review request, this only hides the loading indicator; no error
 * message is shown.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.LiveReviewPlayViewModel
import io.reactivex.functions.Consumer

class LiveReviewErrorConsumer(private val liveReviewPlayViewModel: LiveReviewPlayViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        liveReviewPlayViewModel.context.hideLoading()
    }
}
