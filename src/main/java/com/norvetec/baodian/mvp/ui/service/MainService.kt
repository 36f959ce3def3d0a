/*
 * Handles background jobs sent with startService. An integer extra under the tag key picks the
 * job, and the whole intent goes to the page router, which reads that job's other extras. A
 * missing or unknown tag does nothing, and binding returns no binder.
 */
package com.norvetec.baodian.mvp.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.di.answerpage.ServiceComponentImpl
import app.util2.PageRouter
import com.norvetec.baodian.R
import com.norvetec.baodian.network.netrequest.NetService
import javax.inject.Inject

/**
 * 后台任务服务：按 tag 分派。tag 1 上传答题页关闭时的浏览记录和答题记录（map、userData）；
 * tag 2 把正在播放的视频（map 中的 type、appID、videoID、guid）记为该课程上次播放的视频。
 */
class MainService : Service() {

    @Inject
    lateinit var netService: NetService

    init {
        ServiceComponentImpl.builder().build().inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.getIntExtra(resources.getString(R.string.intent_tag_tag), 0) == 1) {
            PageRouter.getInstance(this).uploadBrowseRecords(intent)
        } else if (intent != null && intent.getIntExtra(resources.getString(R.string.intent_tag_tag), 0) == 2) {
            PageRouter.getInstance(this).recordPreviousVideo(intent)
        }
        // The default result is START_STICKY, so the system may restart the service with a null
        // intent; the null checks above make that restart do nothing.
        return super.onStartCommand(intent, flags, startId)
    }
}
