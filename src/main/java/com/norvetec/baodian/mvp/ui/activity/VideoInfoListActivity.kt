/*
 * Shows a course's video entries in a recycler view, picking one of two item layouts by the tag of
 * the VideoBaseBean serialized into the launch intent. initView inflates the layout, reads that
 * bean and registers with EventBus; initData sets up the toolbar and adapter, then calls getData
 * so the view model loads the list, which startObserve passes to an observer. Download progress
 * arrives as DbVideoBean events and updates matching rows in place. Toolbar, select-all, delete,
 * button and item clicks go to listener objects that each hold this activity.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.listener3.SelectAllClickListener
import app.ui.listener3.VideoDeleteDialogClickListener
import app.ui.listener3.VideoInfoBackClick
import app.ui.listener3.VideoInfoEditListener
import app.ui.listener3.VideoInfoListButtonClickListener
import app.ui.listener3.VideoInfoListChildClickListener
import app.ui.listener3.VideoInfoListDataObserver
import app.ui.listener3.VideoInfoListItemClickListener
import com.sunchen.netbus.annotation.NetSubscribe
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.StringUtil
import app.util.UserManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoInfoListBinding
import com.norvetec.baodian.databinding.ItemVideoInfoListBinding
import com.norvetec.baodian.databinding.ItemVideoInfoListTwoBinding
import app.di.answerpage.PageComponentImpl
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.adapter.DataBindingAdapterB
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程的条目信息
 */
class VideoInfoListActivity :
    BaseActivityB<VideoInfoListViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache


    lateinit var binding: ActivityVideoInfoListBinding
    lateinit var videoBaseBean: VideoBaseBean
    lateinit var adapter: DataBindingAdapterB<AbaseBean>
    /**
     * Always this activity; getData passes it to the view model's initData.
     */
    var context: VideoInfoListActivity
    init {
        // 创建 Component 并且注入
        PageComponentImpl.builder().build().inject(this)
        context = this
    }

    override fun getData() {
        super.getData()
        viewModel.initData(context)
    }

    @NetSubscribe
    override fun brokenNetListener(netType: NetType) {
        // The base network-loss handling runs only when the tag equals the
        // video_management_tag_process string; for any other tag a broken network is ignored here.
        if (videoBaseBean.tag == getString(R.string.video_management_tag_process))
            super.brokenNetListener(netType)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_info_list)
        // videoBaseBean is lateinit and set here; initData and brokenNetListener read it, so they
        // must run after initView or they throw.
        videoBaseBean = intent.getSerializableExtra(resources.getString(R.string.intent_tag_data)) as VideoBaseBean
        EventBus.getDefault().register(this)
    }

    override fun providerVMClass(): Class<VideoInfoListViewModel>? = VideoInfoListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        val viewModel = viewModel
        viewModel.uiData.observe(this, VideoInfoListDataObserver(this))

    }


    override  fun initData() {
        binding.toolbar.title =
            StringUtil.getPart(videoBaseBean.videoPath, videoBaseBean.layerNumber)
        binding.toolbar.toolbarRight.text = resources.getString(R.string.video_info_list_edit)
        binding.toolbar.toolbarRight.visibility = View.VISIBLE
        binding.videoInfoListLl.visibility = View.GONE
        binding.toolbar.toolbarLeft.setOnClickListener(VideoInfoBackClick(this))
        // With the "already" tag the bottom button and divider are hidden and the first adapter,
        // whose id array is empty, is used; any other tag shows the button and uses the second
        // layout, passing the state icon's id to DataBindingAdapterB.
        if (videoBaseBean.tag == resources.getString(R.string.video_management_tag_already)) {
            binding.videoInfoListBtn.visibility = View.GONE
            binding.videoInfoIvLine.visibility = View.GONE
            adapter = getAdapterOne()
            binding.recyclerView.adapter = adapter
        } else {
            binding.videoInfoListBtn.visibility = View.VISIBLE
            adapter = getAdapterTwo()
            binding.recyclerView.adapter = adapter
        }
        // getData asks the view model to load data, so the adapter must already be attached to
        // the recycler view to show the result.
        getData()

    }

    private fun getAdapterOne(): DataBindingAdapterB<AbaseBean> {
        return object :
            DataBindingAdapterB<AbaseBean>(R.layout.item_video_info_list, intArrayOf()) {
            /**
             * A holder without a binding is left unbound; executePendingBindings applies the new
             * bean at once instead of on the next frame.
             */
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                val binding = helper.getBinding<ItemVideoInfoListBinding>()
                if (binding != null) {
                    binding.bean = item
                    binding.executePendingBindings()
                }
            }
        }
    }

    private fun getAdapterTwo(): DataBindingAdapterB<AbaseBean> {
        return object :
            DataBindingAdapterB<AbaseBean>(
                R.layout.item_video_info_list_two,
                intArrayOf(R.id.video_info_list_iv_state)
            ) {
            /**
             * Same binding steps as the first adapter, but for the two-item layout's binding
             * class.
             */
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                val binding = helper.getBinding<ItemVideoInfoListTwoBinding>()
                if (binding != null) {
                    binding.bean = item
                    binding.executePendingBindings()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a destroyed activity gets no more progress
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers on the main thread, so the row's progress is changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadProgress(event: DbVideoBean) {
        updateDownloadProgress(event.id, event.downloadProgress)
    }

    override fun setListener() {
        binding.toolbar.toolbarRight.setOnClickListener(VideoInfoEditListener(this))
        binding.videoInfoListTvElection.setOnClickListener(SelectAllClickListener(this))
        binding.videoInfoListTvDelete.setOnClickListener(VideoDeleteDialogClickListener(this))
        binding.videoInfoListBtn.setOnClickListener(VideoInfoListButtonClickListener(this))
        // adapter is lateinit and assigned in initData, so setListener must run after initData or
        // this line throws.
        adapter.setOnItemClickListener(VideoInfoListItemClickListener(this))
        adapter.setOnItemChildClickListener(VideoInfoListChildClickListener(this))


    }

    /**
     * Scans the current uiData list for the first row with longTime equal to id and courseType 2;
     * a null list or no match changes nothing.
     */
    private fun updateDownloadProgress(id: Long, downloadProgress: Int) {
        val data = viewModel.uiData.value
        if (data != null) {
            for (bean in data) {
                if (bean.longTime == id && bean.courseType == 2) {
                    // Progress only moves up: if 60 is shown and a late event carries 40, the row
                    // keeps 60.
                    if (downloadProgress > bean.progressNum.get()) {
                        bean.progressNum.set(downloadProgress)
                    }
                    break
                }
            }
        }

    }
}
