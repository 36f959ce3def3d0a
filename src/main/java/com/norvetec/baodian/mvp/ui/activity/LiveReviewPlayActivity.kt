/*
 * Plays a recorded live session in an Aliyun player view, with a list of review videos and a paged
 * PPT viewer, and switches the player between a 16:9 portrait box and a landscape fullscreen
 * layout. initView inflates the data binding and builds the list and pager adapters, both empty at
 * first. initData then creates the VideoPlayerPresenter4 around binding.aliVideo and asks the view
 * model to load. startObserve hands the view model's showDatas and currentPPTList updates to
 * observer classes that receive this activity, and clicks go to listener classes built the same
 * way. Orientation changes, resume and back presses re-apply the player layout, and resume, stop
 * and destroy are passed on to the player view.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.util3.CommonUtils
import app.ui.listener3.BackClickListener
import app.ui.listener3.ConfirmClickListener
import app.ui.listener3.FullscreenClickListener
import app.ui.listener3.ListItemClickListener
import app.ui.listener3.LiveReviewDataObserver2
import app.ui.listener3.LiveReviewPptObserver
import app.ui.listener3.LiveReviewPrevClick
import app.ui.listener3.NoteClickListener
import app.ui.listener3.PptToggleClickListener
import app.ui.listener3.ShareClickListener
import app.ui.presenter.VideoPlayerPresenter4
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.aliyun.player.IPlayer
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.databinding.ActivityLiveReviewPlayBinding
import com.norvetec.baodian.entity.PPTItemBean
import com.norvetec.baodian.entity.ReviewVideoItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.ui.adapter.video_list_adapter.CommonBindingPagerAdapter
import com.norvetec.baodian.mvp.viewmodel.LiveReviewPlayViewModel
import java.util.LinkedList

open class LiveReviewPlayActivity: BaseActivityB<LiveReviewPlayViewModel>(), IPlayer.OnPreparedListener, IPlayer.OnCompletionListener{
    override fun onPrepared() {

    }

    override fun onCompletion() {

    }

    lateinit var binding : ActivityLiveReviewPlayBinding
    lateinit var delegateAdapter: DelegateAdapter
    lateinit var playUtils : VideoPlayerPresenter4
    lateinit var layoutManager : VirtualLayoutManager
    /**
     * Ordered list given to delegateAdapter.setAdapters; listAdapter is its only entry, so it is
     * the single section shown in videoList.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    lateinit var listAdapter : FunctionGridAdapter<ReviewVideoItemBean>
    lateinit var pptPagerAdapter : CommonBindingPagerAdapter<PPTItemBean>

    /**
     * The pager starts with an empty list. offscreenPageLimit 1 keeps one page on each side of the
     * current one built.
     */
    private fun initPager(){
        pptPagerAdapter = CommonBindingPagerAdapter(R.layout.ppt_pager_item,arrayListOf())
        binding.pptPager.apply {
            offscreenPageLimit = 1
            adapter = pptPagerAdapter
        }
    }

    /**
     * Connects videoList to a VirtualLayoutManager and a DelegateAdapter whose one child,
     * listAdapter, uses a LinearLayoutHelper, so review items are laid out as a plain linear list.
     */
    private fun initRecycleView(){
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        val helper = LinearLayoutHelper()
        listAdapter = FunctionGridAdapter<ReviewVideoItemBean>(
            R.layout.list_item_livevideo,
            arrayListOf(),
            helper
        )
        adapters.add(listAdapter)
        delegateAdapter.setAdapters(adapters)
        binding.videoList.apply {
            // The qualified this is needed because inside apply the bare name layoutManager would
            // mean the view's own layoutManager property.
            layoutManager = this@LiveReviewPlayActivity.layoutManager
            adapter = delegateAdapter
        }
    }

    /**
     * Compares Build.DEVICE against a fixed set of names, ignoring case. Because && binds tighter
     * than ||, "V4" matches only when the manufacturer is Meitu and "m1metal" only when it is
     * Meizu; the other names match on the device alone.
     */
    private fun isStrangePhone(): Boolean {
        return ("mx5".equals(Build.DEVICE, ignoreCase = true) ||
                "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                || "hermes".equals(Build.DEVICE, ignoreCase = true)
                || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
            Build.MANUFACTURER,
            ignoreCase = true
        )
                || "m1metal".equals(Build.DEVICE, ignoreCase = true)
                && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true))
    }

    /**
     * Reads the current orientation from resources rather than from a passed configuration.
     * Portrait shows the header, clears fullscreen and gives the player full width with a height
     * of 9/16 of the screen width. Landscape hides the header and fills the screen. Any other
     * orientation value leaves everything unchanged.
     */
    private fun updatePlayerViewMode() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.headerLy.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.aliVideo.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

            //设置view的布局，宽高
            val layoutparam =
                binding.aliVideo.layoutParams as LinearLayout.LayoutParams
            // Example: a screen width of 1080 gives 1080 * 9 / 16 = 607.5, which toInt truncates
            // to 607.
            layoutparam.height = (CommonUtils.getScreenWidth(this) * 9.0f / 16).toInt()
            //设置view的布局，宽高
            layoutparam.width = LinearLayout.LayoutParams.MATCH_PARENT
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.headerLy.visibility = View.GONE
            // On devices matched by isStrangePhone the window flag and immersive flags are
            // skipped, but the player is still stretched to fill the screen.
            if (!isStrangePhone()) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // Immersive sticky with the status and navigation bars hidden, so after a swipe
                // the bars show only briefly.
                binding.aliVideo.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
            //设置view的布局，宽高
            val layoutparam =
                binding.aliVideo.layoutParams as LinearLayout.LayoutParams
            //设置view的布局，宽高
            layoutparam.height = LinearLayout.LayoutParams.MATCH_PARENT
            layoutparam.width = LinearLayout.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * binding has to be set before initRecycleView and initPager, since both reach into it. Every
     * other method that touches binding also depends on this running first.
     */
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_review_play)
        initRecycleView()
        initPager()
    }

    override fun providerVMClass(): Class<LiveReviewPlayViewModel>? {
        return LiveReviewPlayViewModel::class.java
    }

    /**
     * observe(this, ...) ties both observers to this activity's lifecycle.
     */
    override fun startObserve() {
        viewModel.showDatas.observe(this, LiveReviewDataObserver2(this))
        viewModel.currentPPTList.observe(this, LiveReviewPptObserver(this))
    }

    /**
     * A null or empty url shows a confirm dialog instead of playing. playUtils must already exist,
     * so calls have to come after initData.
     */
    fun playLiveReviewVideo(url : String ?) {
        if (url != null && url.isNotEmpty()) {
            playUtils.playUrl(url)
        }else{
            CustomAlertDialog(this)
                .create()
                .setTitle("提示")
                .setMessage("直播视频正在上传中...")
                .setPositiveButton(
                    "确定",
                    ConfirmClickListener(this)
                )
                .show()
        }
    }

    /**
     * Needs binding from initView for the player view. viewModel.initData runs last, so playUtils
     * is already set when loading starts.
     */
    override fun initData() {
        setNetworkNum(1)
        playUtils = VideoPlayerPresenter4(this, binding.aliVideo, this, this)
        playUtils.refreshVideo()
        viewModel.initData(this)
    }

    override fun setListener() {
        listAdapter.setOnItemClickListener(ListItemClickListener(this))
        binding.pptPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Updates the prev/next flags on uiBean, which must be non-null or this throws.
            // Example: with 5 slides, position 0 clears isPre, position 4 clears isNext, and
            // position 2 sets both true. If currentPPTList has no value yet, isNext is left as it
            // was.
            override fun onPageSelected(position: Int) {
                val currentPPTList = viewModel.currentPPTList.value   //列表有可能为空
                binding.uiBean!!.isPre.set(position != 0)
                if (currentPPTList != null)
                    binding.uiBean!!.isNext.set(position != (currentPPTList.size - 1))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        //返回监听
        binding.back.setOnClickListener(
            BackClickListener(this)
        )

        //全屏监听
        binding.fullScreen.setOnClickListener(
            FullscreenClickListener(this)
        )

        //分享监听
        binding.share.setOnClickListener(
            ShareClickListener(this)
        )

        //中间切换PPT监听
        binding.pptToggle.setOnClickListener(
            PptToggleClickListener(this)
        )

        //跳转到笔记监听
        binding.note.setOnClickListener(
            NoteClickListener(this)
        )


        binding.prev.setOnClickListener(
            LiveReviewPrevClick(this)
        )
    }

    /**
     * Android calls this only for changes the activity declares it handles itself; otherwise the
     * activity is recreated instead.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    override fun onDestroy() {
        // The player view is torn down before super.onDestroy.
        binding.aliVideo.onDestroy()
        super.onDestroy()
    }

    /**
     * A first back press (repeatCount 0) in landscape puts the player back in Small mode and
     * restores the portrait layout by hand, repeating the portrait branch of updatePlayerViewMode.
     * It returns true, so the activity is not closed. Held-down repeats, presses in portrait and
     * other keys fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.repeatCount == 0) {
                    if (resources.configuration.orientation
                        == Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        binding.aliVideo.changeScreenMode(AliyunScreenMode.Small,false)
                        binding.headerLy.visibility = View.VISIBLE
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        binding.aliVideo.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_VISIBLE

                        //设置view的布局，宽高
                        val layoutparam =
                            binding.aliVideo.layoutParams as LinearLayout.LayoutParams
                        layoutparam.height = (CommonUtils.getScreenWidth(this) * 9.0f / 16).toInt()
                        //设置view的布局，宽高
                        layoutparam.width = LinearLayout.LayoutParams.MATCH_PARENT

                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // The layout is re-applied before the player resumes, so it matches the orientation the
        // activity comes back in.
        updatePlayerViewMode()
        binding.aliVideo.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The player view is stopped after super.onStop.
        binding.aliVideo.onStop()
    }
}
