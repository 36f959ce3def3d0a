/*
 * Drives a live-review playback screen. initData stores the activity, builds a
 * LiveReviewRepository for it and fetches the list for the id carried in the activity's intent.
 * goFunActivity switches the playing item and updates the shared UI bean in showDatas, while
 * changeLyVisible toggles which of three panels is shown. Both read showDatas.value with !!, so
 * showDatas must already hold a bean when they are called.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData

import app.viewmodel.rx.LiveReviewErrorConsumer
import app.viewmodel.rx.LiveReviewListConsumer
import app.presenter.LiveReviewRepository

import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.LiveReviewPlayUiBean
import com.norvetec.baodian.entity.PPTItemBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LiveReviewPlayViewModel : BaseViewModelB() {

    var showDatas: MutableLiveData<LiveReviewPlayUiBean> = MutableLiveData()
    var currentPPTList: MutableLiveData<ArrayList<PPTItemBean>> = MutableLiveData()

    /**
     * Reads id and courseUrl from the activity's intent, and each defaults to an empty string when
     * the extra is absent. courseUrl is passed to the list consumer together with this view model.
     */
    private fun getLiveReviewData() {
        val intent = context.intent
        var parent_id = ""
        var courseUrl: String? = ""
        parent_id = intent.getStringExtra("id")?:""
        courseUrl = intent.getStringExtra("courseUrl")?:""
        // The fetch runs on the io scheduler, and both consumers are called on the main thread.
        addDisposable(
            model.fetchSubjectList(parent_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LiveReviewListConsumer(this, courseUrl),
                    LiveReviewErrorConsumer(this)
                )
        )
    }

    /**
     * Both fields are set only by initData, and getLiveReviewData and goFunActivity use them, so
     * initData must run before either of those.
     */
    lateinit var context: LiveReviewPlayActivity
    lateinit var model: LiveReviewRepository
    fun initData(context: LiveReviewPlayActivity) {
        this.context = context
        model = LiveReviewRepository(context)
        getLiveReviewData()
    }

    /**
     * Does nothing if the item at position is already playing. Otherwise it clears isPlaying on
     * every item and marks the chosen one. It then copies the item's name, URL and previous/next
     * flags into the shared bean, publishes its PPT list and asks the activity to play its URL. A
     * position outside the list throws.
     */
    fun goFunActivity(position: Int) {
        val bean = showDatas.value!!
        val listDatesBeam = bean.liveList.value!![position]
        if (!listDatesBeam.isPlaying.get()) {
            for (item in bean.liveList.value!!) {
                item.isPlaying.set(false)
            }
            bean.liveList.value!![position].isPlaying.set(true)
            bean.videoName.set(listDatesBeam.itemName.get())
            bean.videoUrl.set(listDatesBeam.videoUrl)
            bean.isPre.set(listDatesBeam.isPre.get())
            bean.isNext.set(listDatesBeam.isNext.get())
            currentPPTList.value=listDatesBeam.liveList

            // Assigning the same bean again makes LiveData notify the observers of showDatas once
            // more.
            showDatas.value = bean
            context.playLiveReviewVideo(listDatesBeam.videoUrl)

        }
    }

    /**
     * Works as a toggle: each panel's visibility is captured before all three are hidden, so
     * requesting a panel that was visible leaves it hidden. For example, calling with course_ppt
     * while the PPT panel shows hides everything and skips reassigning showDatas; a second call
     * shows it again.
     */
    fun changeLyVisible(type: String) {
        var boo = false
        var bean = showDatas.value!!
        val detailsWasVisible = bean.courseDetailsLyVisible.get()
        val pptWasVisible = bean.pptLyVisible.get()
        val courseWasVisible = bean.courseLyVisible.get()
        // Hide every panel first, then show the requested one if it was hidden
        bean.courseDetailsLyVisible.set(false)
        bean.pptLyVisible.set(false)
        bean.courseLyVisible.set(false)
        when (type) {
            "course_details" -> {
                if (!detailsWasVisible) {
                    bean.courseDetailsLyVisible.set(true)
                    boo = true
                }
            }
            "course_ppt" -> {
                if (!pptWasVisible) {
                    bean.pptLyVisible.set(true)
                    boo = true
                }
            }
            "course_list" -> {
                if (!courseWasVisible) {
                    bean.courseLyVisible.set(true)
                    boo = true
                }
            }
            else -> {
                // An unrecognised type leaves every panel hidden and still republishes the bean.
                boo = true
            }
        }
        if (boo) {
            showDatas.value = bean
        }
    }


}
