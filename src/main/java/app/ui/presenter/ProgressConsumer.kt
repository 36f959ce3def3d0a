/*
 * Handles the progress-report reply for one playlist item, chosen by position. In normal mode, a
 * status 200 reply that carries data updates that item's progress text, tag and stored progress,
 * then posts showData so observers redraw. In clear mode the reply is ignored and every
 * subscription in the presenter's disposables is cancelled.
 */
package app.ui.presenter

import app.main.module.mvp.presenter.VideoFeedbackPresenter

import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.entity.VideoProgressBean

import io.reactivex.functions.Consumer

class ProgressConsumer(private val presenter: VideoFeedbackPresenter, private val clearMode: Boolean, private val position: Int) : Consumer<VideoProgressBean> {
    override fun accept(v: VideoProgressBean) {
        if (!clearMode) {
            if (v.status == 200) {
                val mapBean: NewVideoPlayListBean<VideoListItemBean>? = presenter.showData.value
                if (mapBean != null && v.data != null) {
                    val bean = v.data
                    val percent = bean.percent
                    // Example: percent 45 gives 已播45%, and any percent above 99 gives 已播完.
                    val playContent = "已播" + if (percent > 99)"完" else percent.toString() + "%"
                    val childList = mapBean.childList.value!!
                    val item = childList[position]
                    item.progressContent.set(playContent)
                    item.progressTag.set(VideoMenuCommonData.getInstance().vip)
                    // A finished video stores 0. Otherwise the reported progress is stored,
                    // truncated to Int.
                    item.progress = if (percent > 99)0 else bean.progress.toInt()
                    presenter.showData.postValue(mapBean)
                }
            }
        } else {
            presenter.disposables.clear()
        }
    }
}
