/*
 * Builds the live review screen state from the fetched video list. The course layout is shown and
 * the PPT and details layouts are hidden. When the list is non-empty, its first video becomes the
 * current one; otherwise the empty view is shown. The state is then published, loading is hidden
 * and playback starts.
 */
package app.viewmodel.rx

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.LiveReviewPlayUiBean
import com.norvetec.baodian.entity.ReviewVideoItemBean
import com.norvetec.baodian.mvp.viewmodel.LiveReviewPlayViewModel
import io.reactivex.functions.Consumer

class LiveReviewListConsumer(private val liveReviewPlayViewModel: LiveReviewPlayViewModel, private val imageUrl: String) : Consumer<ArrayList<ReviewVideoItemBean>> {
    override fun accept(list: ArrayList<ReviewVideoItemBean>) {
        val liveReviewPlayUiBean = LiveReviewPlayUiBean()
        liveReviewPlayUiBean.tabTitle.set(liveReviewPlayViewModel.context.getString(R.string.live_review_title))
        liveReviewPlayUiBean.showRightBtn.set(false)
        liveReviewPlayUiBean.showEmpty.set(false)
        liveReviewPlayUiBean.courseLyVisible.set(true)
        liveReviewPlayUiBean.pptLyVisible.set(false)
        liveReviewPlayUiBean.courseDetailsLyVisible.set(false)
        liveReviewPlayUiBean.isPre.set(false)
        if (list.isNotEmpty()) {
            liveReviewPlayUiBean.liveList.value = list
            liveReviewPlayUiBean.videoName.set(list[0].itemName.get())
            liveReviewPlayUiBean.videoUrl.set(list[0].videoUrl)
            liveReviewPlayUiBean.isNext.set(list[0].isNext.get())
            // The first item's slide list becomes the view model's current PPT list.
            liveReviewPlayViewModel.currentPPTList.value = list[0].liveList
        } else {
            liveReviewPlayUiBean.showEmpty.set(true)
            liveReviewPlayUiBean.isNext.set(false)
        }
        liveReviewPlayUiBean.imgUrl.set(imageUrl)
        liveReviewPlayViewModel.showDatas.value = liveReviewPlayUiBean
        liveReviewPlayViewModel.context.hideLoading()
        // videoUrl is read back from the bean, so with a non-empty list it is the first item's
        // URL.
        liveReviewPlayViewModel.context.playLiveReviewVideo(liveReviewPlayUiBean.videoUrl.get()!!)
    }
}
