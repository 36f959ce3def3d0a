/*
 * Builds a fresh live review UI bean from each emitted list and publishes it on the view model.
 * The title comes from resources, the right button is hidden, and either the list or the empty
 * view is shown. The loading indicator is hidden before the result is published.
 */
package app.viewmodel.rx

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.LiveReviewItemBean
import com.norvetec.baodian.entity.LiveReviewUiBean
import com.norvetec.baodian.mvp.viewmodel.LiveReviewViewModel
import io.reactivex.functions.Consumer
import java.util.ArrayList

class LiveReviewListConsumer2(private val viewModel: LiveReviewViewModel) : Consumer<ArrayList<LiveReviewItemBean>> {
    override fun accept(itemBeanArrayList: ArrayList<LiveReviewItemBean>) {
        val uiData = LiveReviewUiBean()
        uiData.tabTitle.set(viewModel.activity.getString(R.string.live_review_title))
        uiData.showRightBtn.set(false)
        uiData.showEmpty.set(false)
        viewModel.activity.hideLoading()
        if (itemBeanArrayList.isNotEmpty()) {
            uiData.liveList.value = itemBeanArrayList
        } else {
            // An empty list leaves liveList unset and only switches on the empty view.
            uiData.showEmpty.set(true)
        }
        viewModel.liveReviewData.value = uiData
    }
}
