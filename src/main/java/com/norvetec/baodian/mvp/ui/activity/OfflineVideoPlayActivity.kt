/*
 * Plays a lesson video that has been cached on the device, using the Aliyun player view in the
 * layout. initView binds the layout and reads the lesson bean from the intent. initData uses the
 * user's phone and the bean's label to find the cached file path. onStart gives that path to the
 * player, or shows a toast when the path is empty. Orientation changes and the back key switch the
 * player between a 16:9 strip under the toolbar and a full-screen view.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.di.answerpage.PageComponentImpl
import app.util3.CommonUtils
import app.util2.KtFileUtil
import app.ui.listener3.OfflineScreenModeListener
import app.ui.listener3.OfflineVideoBackClick
import com.aliyun.player.source.UrlSource
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import app.util.showToast
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.alivideo.AliyunVodPlayerView
import com.norvetec.baodian.databinding.ActivityOfflineVideoPlayBinding
import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel
import javax.inject.Inject

class OfflineVideoPlayActivity : BaseActivityB<OfflineVideoPlayViewModel>() {
    init {
        // Injection runs in the constructor, before any lifecycle callback, so the injected fields
        // below are ready when initData reads userInfoCache.
        PageComponentImpl.builder().build().inject(this)
    }

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    /**
     * Path to the cached video file. It stays empty until initData runs, and also when no file is
     * found, and onStart checks for that empty value before playing.
     */
    private var videoPash: String = ""

    private lateinit var binding: ActivityOfflineVideoPlayBinding

    var activity = this

    lateinit var videoBaseBean: AbaseBean

    override fun initView() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_offline_video_play)
        // The cast throws if the intent extra is missing or holds another type, so every caller
        // must put a serialized AbaseBean under this key.
        videoBaseBean = intent.getSerializableExtra(resources.getString(R.string.intent_tag_data)) as AbaseBean
    }

    override fun providerVMClass(): Class<OfflineVideoPlayViewModel>? = OfflineVideoPlayViewModel::class.java

    override fun startObserve() {
        viewModel.liveData.observe(this, Observer { })

    }

    override fun initData() {
        binding.toolbar.setTitle(videoBaseBean.name)
        binding.toolbar.toolbarLeftView.setOnClickListener(OfflineVideoBackClick(this))
        // locate the locally cached video file for this user and lesson
        videoPash = KtFileUtil.findVideoFilePath(userInfoCache.userPhone, videoBaseBean.label)
        timber.log.Timber.e("250:   $videoPash")
    }

    override fun setListener() {}



    //******************************阿里播放器相关代码

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * In portrait the toolbar shows, full screen is cleared and the player height is 9/16 of the
     * screen width. For example, a width of 1080 gives 607.5, which toInt truncates to 607. In
     * landscape the toolbar is hidden and the player fills its parent. Any other orientation
     * leaves the layout unchanged.
     */
    private fun updatePlayerViewMode() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            //使视频画面显示正常的状态栏高度
            binding.toolbar.toolbar.visibility = View.VISIBLE
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // View.VISIBLE is 0, so this clears every system UI flag that was set earlier in
            // landscape.
            binding.videoPlay.systemUiVisibility = View.VISIBLE

            val layoutParams = binding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = (9.0f * CommonUtils.getScreenWidth(this) / 16).toInt()
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            //使视频画面占满全屏，隐藏状态栏
            binding.toolbar.toolbar.visibility = View.GONE
            // On the devices that isStrangePhone lists, the full-screen and immersive flags are
            // skipped. The player is still resized to match its parent.
            if (!isStrangePhone()) {
                this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.videoPlay.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }

            val lp = binding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }


    /**
     * Compares Build.DEVICE ignoring case. Because && binds tighter than ||, only the last two
     * device names also require a matching manufacturer.
     */
    private fun isStrangePhone(): Boolean {
        return ("mx5".equals(Build.DEVICE, ignoreCase = true)
                || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                || "hermes".equals(Build.DEVICE, ignoreCase = true)
                || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true)
                || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player view after the activity's own teardown.
        binding.videoPlay.onDestroy()
    }

    /**
     * Only the first press of back in landscape is intercepted. That press returns the player to
     * Small mode and applies the same portrait sizing as updatePlayerViewMode. It returns true, so
     * the activity is not closed. Held-key repeats, other keys and portrait presses go to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> if (event.repeatCount == 0 && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    binding.videoPlay.changeScreenMode(AliyunScreenMode.Small, false)
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    binding.videoPlay.systemUiVisibility = View.VISIBLE

                    val layoutParams = binding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = (9.0f * CommonUtils.getScreenWidth(this) / 16).toInt()
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        if (videoPash.isNotEmpty()) {
            // Autoplay, the local source, the view type and the click listener are set again on
            // every onStart, so they are reapplied when the activity returns from the background.
            binding.videoPlay.setAutoPlay(true)
            val source = UrlSource()
            // The local file path is passed in as the URI.
            source.uri = videoPash
            binding.videoPlay.setLocalSource(source)
            binding.videoPlay.setPlayViewType(AliyunVodPlayerView.PlayViewType.NoTips, "100%");
            binding.videoPlay.setmOnPlayerViewClickListener(OfflineScreenModeListener(this))
        } else
            showToast(this@OfflineVideoPlayActivity, "\u672a\u627e\u5230\u7f13\u5b58\u89c6\u9891,\u65e0\u6cd5\u64ad\u653e")
    }

    @com.sunchen.netbus.annotation.NetSubscribe
    override fun brokenNetListener(netType: NetType) {

    }


}
