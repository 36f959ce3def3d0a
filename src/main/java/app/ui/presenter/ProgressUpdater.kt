/*
 * Applies the result of a video-progress request to one entry of the presenter's playlist, or
 * clears the presenter's pending Rx work when built with clearOnly. On a 200 status, with both the
 * list and the payload present, it fills in the entry at position and reposts showData so that
 * observers redraw.
 */
package app.ui.presenter

import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoProgressBean
import io.reactivex.functions.Consumer

internal class ProgressUpdater(
    private val viewModel: VideoPlayerPresenter5,
    private val position: Int,
    private val progress: Int,
    private val clearOnly: Boolean
) : Consumer<VideoProgressBean?> {
    @Throws(Exception::class)
    override fun accept(videoProgressBean: VideoProgressBean?) {
        // With clearOnly, the response is not read at all. For example, percent 45 gives "已播45%"
        // and the server progress, and percent 100 gives "已播完" and progress reset to 0.
        if (!clearOnly) {
            if (videoProgressBean!!.status == 200) {
                val showData: NewVideoPlayListBean<VideoListItemBean>? =
                    viewModel.showData.getValue()
                if (showData != null && videoProgressBean.data != null) {
                    val percent = videoProgressBean.data.percent
                    val text = if (percent > 99) "已播完" else "已播$percent%"

                    showData.childList.value?.get(position)!!.progressContent
                        .set(text)
                    showData.childList.value?.get(position)!!.progressTag.set(
                        viewModel.menuType == 1
                    )
                    showData.childList.value?.get(position)!!
                        .progress = if (percent > 99) 0 else videoProgressBean.data.progress.toInt()
                    viewModel.showData.postValue(showData)
                }
            }
        } else viewModel.disposables.clear()
    }

}
