/*
 * Shows one of three list screens, chosen by a tag string read from the launching intent: two list
 * AbaseBean items and one lists VideoBaseBean catalog entries. initView inflates the layout and
 * reads the tag. initData then sets the toolbar, installs one freshly built adapter and calls
 * getData, which hands this activity to the view model. setListener attaches that tag's click
 * handlers to the same adapter instance, and startObserve wires the view model's toast, list and
 * refresh LiveData to observers bound to this activity's lifecycle.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.listener3.CurrencyItemOpenClick
import app.ui.listener3.CurrencyListBatchCacheClickListener
import app.ui.listener3.CurrencyListCloseClickListener
import app.ui.listener3.CurrencyListObserver
import app.ui.listener3.CurrencyListObserver2
import app.ui.listener3.CurrencyListToastObserver
import app.ui.listener3.CurrencyRefreshConsumer
import app.ui.listener3.CurrencyToPictureClick
import app.ui.listener3.CurrencyToVideoPlayerClick
import com.sunchen.netbus.annotation.NetSubscribe
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityCurrencyListBinding
import com.norvetec.baodian.databinding.ItemCurrencylistBinding
import com.norvetec.baodian.databinding.ItemCurrencylistTwoBinding
import com.norvetec.baodian.databinding.ItemVideoCatalogBinding
import app.di.answerpage.PageComponentImpl
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.adapter.DataBindingAdapterB
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CurrencyListActivity : BaseActivityB<CurrencyListViewModel>() {


    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivityCurrencyListBinding

    /**
     * Holds whichever AbaseBean adapter initData picked; it stays uninitialized on the video tag
     * path, so only code guarded by the first two tags may read it.
     */
    lateinit var adapter: DataBindingAdapterB<AbaseBean>
    lateinit var videoBaseAdapter: DataBindingAdapterB<VideoBaseBean>
    var isVip: Boolean = false
    /**
     * Assigned only on the activityThree path of initData; brokenNetListener reads it only on that
     * path too.
     */
    lateinit var videoBaseBean: VideoBaseBean
    private var context: CurrencyListActivity = this
    /**
     * Stays empty unless the intent carries the tag extra; an empty or unknown tag matches no
     * branch in initData or setListener, leaving both adapters uninitialized.
     */
    var tag: String = ""
    val activityOne = "SprintPackageActivity"
    val activityTwo = "OneSimulationActivity"
    var lastName: String = ""
    val activityThree: String = "VideoManagementActivity"

    init {
        // Injection runs in the constructor, so the injected fields are set before any lifecycle
        // callback uses them.
        PageComponentImpl.builder().build().inject(this)
    }

    /**
     * Each read of this getter builds a new adapter object, so initData reads it once and stores
     * it; a listener set on a second read would land on an adapter the RecyclerView never shows.
     */
    private val adapterOne: DataBindingAdapterB<AbaseBean>
        get() = object : DataBindingAdapterB<AbaseBean>(R.layout.item_currencylist, intArrayOf()) {
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                val currencyListBinding: ItemCurrencylistBinding? = helper.getBinding()
                currencyListBinding?.item = item
                currencyListBinding?.executePendingBindings()
            }
        }

    private val adapterThree: DataBindingAdapterB<VideoBaseBean>
        get() = object : DataBindingAdapterB<VideoBaseBean>(R.layout.item_video_catalog, intArrayOf()) {
            override fun convert(helper: BaseViewHolder, item: VideoBaseBean) {
                val currencyListBinding: ItemVideoCatalogBinding? = helper.getBinding()
                currencyListBinding?.videoBean = item
                currencyListBinding?.executePendingBindings()
            }
        }

    private val adapterTwo: DataBindingAdapterB<AbaseBean>
        get() = object : DataBindingAdapterB<AbaseBean>(R.layout.item_currencylist_two, intArrayOf()) {
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                val currencyListBinding: ItemCurrencylistTwoBinding? = helper.getBinding()
                currencyListBinding?.item = item
                currencyListBinding?.executePendingBindings()
            }
        }


    /**
     * After the base class work, the view model receives the activity reference; initData calls
     * this last, after the adapter is in place.
     */
    override fun getData() {
        super.getData()
        viewModel.setActivity(context)
    }

    override fun initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency_list)
        // If the extra is missing, tag keeps its empty default instead of becoming null.
        intent.getStringExtra(resources.getString(R.string.intent_tag_tag))?.let { tag = it }
    }


    override fun providerVMClass(): Class<CurrencyListViewModel>? {
        return CurrencyListViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.apply {
            // Inside apply, plain this is the view model, so the toast observer gets the view
            // model while the other two observers get the activity.
            toastEvent().observe(this@CurrencyListActivity, CurrencyListToastObserver(this))
            listData().observe(this@CurrencyListActivity, CurrencyListObserver(this@CurrencyListActivity))
            refreshData().observe(this@CurrencyListActivity, CurrencyListObserver2(this@CurrencyListActivity))
        }
    }

    override fun initData() {
        when (tag) {
            activityOne -> {
                binding.toolbar.title = intent.getStringExtra(resources.getString(R.string.intent_tag_name))
                binding.toolbar.toolbarRight.visibility = View.VISIBLE
                binding.toolbar.toolbarRight.text =
                    resources.getString(R.string.currency_list_right)
                // A missing extra counts as not VIP.
                isVip = intent.getBooleanExtra(resources.getString(R.string.intent_tag_isvip), false)
                adapter = adapterOne
                binding.recyclerView.adapter = adapter
            }
            activityTwo -> {
                binding.toolbar.title = intent.getStringExtra(resources.getString(R.string.intent_tag_name))
                binding.toolbar.toolbarRight.text = "批量缓存"
                binding.toolbar.toolbarRight.visibility = View.VISIBLE
                intent.getStringExtra(resources.getString(R.string.intent_tag_time))?.let { lastName = it }
                adapter = adapterTwo
                binding.recyclerView.adapter = adapter
            }
            activityThree -> {
                // The intent must carry a VideoBaseBean under this key, because the cast to a
                // non-null type throws otherwise.
                videoBaseBean =
                    intent.getSerializableExtra(resources.getString(R.string.intent_tag_data)) as VideoBaseBean
                binding.toolbar.title = videoBaseBean.currentName
                videoBaseAdapter = adapterThree
                binding.recyclerView.adapter = videoBaseAdapter
            }
        }
        // getData runs for every tag, including an unmatched one.
        getData()
    }

    override fun setListener() {

        binding.toolbar.toolbarLeftView.setOnClickListener(CurrencyListCloseClickListener(this))
        // For activityOne this listener is replaced below, because subscribing to clicks()
        // installs RxBinding's own click listener on the same view.
        binding.toolbar.toolbarRight.setOnClickListener(CurrencyListBatchCacheClickListener(this))

        if (tag == activityOne) {
            adapter.setOnItemClickListener(CurrencyToPictureClick(this))

            // throttleFirst passes a tap and drops any others for the next 500 ms, so taps at 0,
            // 200 and 600 ms deliver the first and third. Errors are only logged, and the
            // subscription is handed to addDisposable.
            addDisposable(
                binding.toolbar.toolbarRight.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(CurrencyRefreshConsumer(this), { Timber.e("任务链出错") })
            )
        } else if (tag == activityTwo) {
            adapter.setOnItemClickListener(CurrencyToVideoPlayerClick(this))
        } else if (tag == activityThree) {
            videoBaseAdapter.setOnItemClickListener(CurrencyItemOpenClick(this))
        }
    }


    // The video list only reacts to network loss while its entries are still in progress
    @NetSubscribe
    override fun brokenNetListener(netType: NetType) {
        // Tags other than activityThree always forward the event. On the video path, forwarding
        // depends on the bean's tag string.
        if (tag != activityThree) {
            super.brokenNetListener(netType)
        } else {
            if (videoBaseBean.tag == resources.getString(R.string.video_management_tag_process)) {
                super.brokenNetListener(netType)
            }
        }
    }
}
