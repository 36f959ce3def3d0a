/*
 * Loads the past-lives list once through the repository and hands results and errors to consumers
 * that fill liveReviewData. A tap then opens the intent stored in the tapped item.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData

import app.presenter.LiveReviewRepository
import app.viewmodel.rx.LiveReviewErrorHandler
import app.viewmodel.rx.LiveReviewListConsumer2

import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.LiveReviewUiBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 往期直播：已结束的直播课列表，点击进入该课的回放
 */
class LiveReviewViewModel : BaseViewModelB() {

    var liveReviewData: MutableLiveData<LiveReviewUiBean> = MutableLiveData()

    lateinit var activity: LiveReviewActivity
    lateinit var model: LiveReviewRepository

    /**
     * Must be called before onItemClick, which depends on activity and the loaded list.
     */
    fun loadData(activity: LiveReviewActivity) {
        this.activity = activity
        model = LiveReviewRepository(activity)
        addDisposable(
            model.fetchLiveReviewList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LiveReviewListConsumer2(this),
                    LiveReviewErrorHandler(this)
                )
        )
    }

    /**
     * Opens the replay of the class at position in the loaded list.
     */
    fun onItemClick(position: Int) {
        // Requires a loaded list: before that, the !! assertions throw, and position must lie
        // within liveList.
        val item = liveReviewData.value!!.liveList.value!![position]
        activity.startActivity(item.goIntent)
    }
}
