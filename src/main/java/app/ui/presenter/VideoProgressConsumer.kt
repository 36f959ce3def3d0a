/*
 * Handles a progress response for the item at position. It either clears the presenter's
 * subscriptions or writes a label, a VIP tag and a resume point into that item, then reposts
 * showData to notify observers.
 */
package app.ui.presenter

import com.norvetec.baodian.entity.VideoPlayCommonData
import com.norvetec.baodian.entity.VideoProgressBean

import io.reactivex.functions.Consumer

/**
 * 视频播放进度显示
 */
class VideoProgressConsumer(private val listPresenter: VideoPlayPresenter, private val clearCache: Boolean, private val position: Int) : Consumer<VideoProgressBean> {

	@Throws(Exception::class)
	override fun accept(bean: VideoProgressBean?) {
		// 清除订阅
		if (clearCache) {
			// When clearCache is set, the response is never read, so a null bean is harmless on
			// this path.
			listPresenter.getDisposables().clear()
		} else if (bean!!.status == 200) {
			val list = listPresenter.getShowData().getValue()
			// Nothing changes when showData holds no value or the response carries no data.
			if (list != null && bean.data != null) {
				val percent = bean.data!!.percent
				// Any percent above 99 gives the finished label; 45 gives the label containing
				// 45%.
				val content = if (percent > 99) "已播完" else "已播" + percent + "%"
				list.childList.value!![position].progressContent.set(content)
				list.childList.value!![position].progressTag.set(VideoPlayCommonData.instance.vip)
				// A finished item resumes from 0; any other item keeps the reported progress
				// converted to Int.
				list.childList.value!![position].progress = if (percent > 99) 0 else bean.data!!.progress.toInt()
				// The same list object, changed in place, is reposted with postValue, so observers
				// are notified later on the main thread.
				listPresenter.getShowData().postValue(list)
			}
		}
	}

}
