/*
 * Loads the video menu for one module and routes the user on to its chapter list. initData sets
 * the activity and reads intent extras, then builds a presenter and starts the menu load, in that
 * order. The intent extras are mirrored into the shared VideoBookCommonData singleton, and the
 * module type parsed from the function name selects the menu. Loaded results are handed to
 * separate consumer objects. LiveData is refreshed from that singleton's menu bean.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.util.UserManager
import app.presenter.VideoMenuPresenter
import app.viewmodel.rx.VideoBookListResultConsumer
import app.viewmodel.rx.VideoListErrorDialog
import app.util2.PageRouter
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoChapterListDataUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoBookListViewModel : BaseViewModelB() {
    lateinit var context: VideoBookListActivity
    lateinit var model: VideoMenuPresenter
    var showData = MutableLiveData<VideoChapterListDataUiBean?>()
    var type = -1
    var titleName = ""
    lateinit var functionName: String
    /**
     * A missing extra leaves the previous value. On a first call, the funName extra must be
     * present: otherwise reading the lateinit functionName throws before type is parsed.
     */
    private fun getIntentData() {
        val intent = context.intent
        val titleName =
            intent.getStringExtra(context.resources.getString(R.string.intent_tag_name))
        if (null != titleName) {
            this.titleName = titleName
        }
        val functionName =
            intent.getStringExtra(context.getString(R.string.intent_tag_funName))
        if (null != functionName) {
            this.functionName = functionName
        }
        // type stays -1 until this runs, so getMenuData must not be called earlier.
        type = PageRouter.getInstance(context).parseModuleCode(this.functionName)
        VideoBookCommonData.instance.funMame = this.functionName
        VideoBookCommonData.instance.titleName = this.titleName
        VideoBookCommonData.instance.videoType = type
        VideoBookCommonData.instance.vip =
            UserManager.getInstance().hasFpPermission(this.functionName)
    }
    /**
     * Runs the query on the io scheduler and delivers to VideoBookListResultConsumer or
     * VideoListErrorDialog on the main thread. Both get this view model, and the disposable is
     * handed to addDisposable.
     */
    fun getMenuData() {
        context.setNetworkNum(1)
        addDisposable(
            model.loadMenuWithRecord(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    VideoBookListResultConsumer(this),
                    VideoListErrorDialog(this))
        )
    }

    /**
     * postValue lets this be called from any thread; observers receive the value on the main
     * thread.
     */
    fun updateShowData() {
        showData.postValue(VideoBookCommonData.instance.videoMenuDataUiBean)
    }

    /**
     * Order matters: getIntentData needs context, and getMenuData needs both type and model set.
     */
    fun initData(context: VideoBookListActivity) {
        this.context = context
        getIntentData()
        model = VideoMenuPresenter(context)
        getMenuData()
    }

    /**
     * The tapped index is stored on the singleton before setChildData runs. The chapter activity
     * is started without extras, so it depends on that shared state.
     */
    fun goFunActivity(position: Int) {
        VideoBookCommonData.instance.positionChild = position
        VideoBookCommonData.instance.setChildData()

        val intent = Intent(context, VideoChapterListActivity::class.java)
        context.startActivity(intent)
    }

    fun testClick() {}


}
