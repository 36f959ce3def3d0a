/*
 * Pushes each replay UI bean into the page's data binding, logs the PPT pager's visibility and
 * refreshes the list adapter.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.LiveReviewPlayUiBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity
import app.log.Logger

/**
 * 视频回放界面数据的订阅者
 * */
class LiveReviewDataObserver2(private val activity: LiveReviewPlayActivity) : Observer<LiveReviewPlayUiBean> {
    override fun onChanged(t: LiveReviewPlayUiBean) {
        activity.binding.uiBean = t
        Logger.log("${activity.binding.pptPager.visibility}")
        val list = t.liveList.value
        // A null or empty liveList leaves the adapter showing its previous rows.
        if (!list.isNullOrEmpty()) {
            activity.listAdapter.setData(t.liveList.value!!)
        }


    }
}
