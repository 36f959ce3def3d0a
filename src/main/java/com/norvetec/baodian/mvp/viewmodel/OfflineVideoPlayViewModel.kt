/*
 * Holds the injected user cache and a string LiveData for the offline player page; injection runs
 * in init, so userInfoCache is ready as soon as the view model is created.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.di.answerpage.PageComponentImpl
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import javax.inject.Inject

/**
 * 离线视频播放：播放页只读取本地缓存文件，这里只持有当前用户和页面状态
 */
class OfflineVideoPlayViewModel : BaseViewModelB() {

    @Inject
    lateinit var userInfoCache: UserManager

    /**
     * 播放页状态（页面只注册了观察者）
     */
    var liveData = MutableLiveData<String>()

    init {
        PageComponentImpl.builder().build().inject(this)
    }
}
