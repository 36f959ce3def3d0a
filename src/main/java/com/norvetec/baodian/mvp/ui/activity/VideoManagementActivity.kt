/*
 * Shows a list of managed videos with a device storage usage bar, driven by
 * VideoManagementViewModel. The screen's tag comes from the navigation parameters in initData and
 * decides whether losing the network is passed to the base class. List data and error messages
 * reach the UI only through the observers registered in startObserve. initData uses binding, so
 * initView must have run before it.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.sunchen.netbus.annotation.NetSubscribe
import app.di.answerpage.PageComponentImpl
import app.log.Logger
import app.manager.ActivityStackManager
import app.ui.listener3.VideoManagementCloseListener
import app.ui.listener3.VideoManagementItemClickListener
import app.ui.listener3.VideoManagementListObserver
import app.ui.listener3.VideoManagementToastObserver
import app.util2.KtFileUtil
import app.util2.NumberUtil
import com.billy.cc.core.component.CCUtil
import com.sunchen.netbus.type.NetType
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoManagementBinding
import com.norvetec.baodian.mvp.ui.adapter.VideoManagementAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import javax.inject.Inject

class VideoManagementActivity : BaseActivityB<VideoManagementViewModel>() {
    init {
        // Runs at construction before the property initializers declared below it; the injected
        // lateinit fields have no initializers, so the injected values are kept.
        PageComponentImpl.builder().build().inject(this)
    }

    /**
     * Keeps 2 until initData replaces it with the current activity stack size.
     */
    var coordinateId = 2
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var userInfoCache: UserManager
    lateinit var binding :ActivityVideoManagementBinding
    private var context = this
    @Inject
    lateinit var aCache: ACache
    var adapter = VideoManagementAdapter()
    var tag=""

    override fun providerVMClass(): Class<VideoManagementViewModel>? {
        return VideoManagementViewModel::class.java
    }

    @NetSubscribe
    override fun brokenNetListener(netType: NetType) {
        // With the "CacheCompletion" tag, a network loss is only logged and never reaches the base
        // handler.
        if (tag!="CacheCompletion"){
            Logger.debug("----1111-"+tag)
            val data=viewModel.uiData.value
            //列表为空或存在处理中的视频时才交给父类处理断网
            if (data.isNullOrEmpty()){
                super.brokenNetListener(netType)
            }else{
                // find returns the first item whose tag equals the processing string, so the base
                // handler runs at most once and not at all when no item is processing.
                data.find {
                    it.tag== resources.getString(R.string.video_management_tag_process)
                }?.run {
                    super.brokenNetListener(netType)
                }
            }
        }else{
            Logger.debug("-----"+tag)
        }
    }

    override fun getData() {
        super.getData()
        viewModel.initData(context)
    }

    override fun initView() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_video_management)
        binding.toolbar.title=resources.getString(R.string.video_management_title)
        binding.recyclerView.adapter = adapter
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.run {
            errMsg.observe(this@VideoManagementActivity, VideoManagementToastObserver(this))
            uiData.observe(this@VideoManagementActivity, VideoManagementListObserver(this@VideoManagementActivity))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The navigation parameter wins; the intent extra is read only when it yields an empty
        // string.
        tag= CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_tag),"") as String
        if (tag.isEmpty()){
            intent.getStringExtra(resources.getString(R.string.intent_tag_tag))?.run {
                tag=this
            }
        }
        getData()
        // Used space as a percentage of total, e.g. total 64000 and free 16000 give 48000 * 100 /
        // 64000 = 75.
        val storageCapacity =( KtFileUtil.getTotalSpaceMb(context)- KtFileUtil.getFreeSpaceMb(context))*100 / KtFileUtil.getTotalSpaceMb(context)
        binding.progressBar.progress = (storageCapacity).toInt()//设置进度
        val usedStorage=(KtFileUtil.getTotalSpaceMb(context)- KtFileUtil.getFreeSpaceMb(context))
        binding.tvStorageInfo.text = resources.getString(R.string.video_management_storage_one)+"${NumberUtil.formatKilobytes(usedStorage)}GB/${NumberUtil.formatKilobytes(KtFileUtil.getTotalSpaceMb(context))}GB"
        ActivityStackManager.getAppManager().run {
            // Records how many activities are on the stack once this screen's data is set up.
            coordinateId=activityStack.size
        }
    }

    override fun setListener() {
        // Both listeners get this activity, so their handlers can act on the screen itself.
        binding.toolbar.toolbarLeftView.setOnClickListener(VideoManagementCloseListener(this))
        adapter.setOnItemClickListener(VideoManagementItemClickListener(this))
    }


}
