/*
 * Builds the home screen as one RecyclerView whose sections are six sub-adapters stacked by a
 * vlayout DelegateAdapter: banner, function grid, learning plan, hot list, "wonderful" ads and a
 * fixed orientation-test view. onCreateView inflates the binding. onActivityCreated then runs, in
 * order, injection, setup of the host activity, the shared MainViewModel and the layout manager,
 * adapter creation, click listener wiring, and LiveData observation. Each observer and listener
 * gets this fragment, so it can reach the public adapters and the companion accessors. Most
 * adapters start empty or with null data and are filled later through the observers.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.FixLayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.postBuryingPoint
import app.util.FpPermissionManager
import app.util.UserManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentHomeTwoBinding
import app.di.answerpage.PageComponentImpl
import app.course.click.AddressPromptObserver
import app.course.click.AdsBannerObserver
import app.course.click.BannerClickListener
import app.course.click.FunctionListObserver
import app.course.click.HomeAdObserver
import app.course.click.HomeAdsObserver
import app.course.click.HomeDataObserver
import app.course.click.HomeItemClickListener
import app.course.click.HomeLiveDialogObserver
import app.course.click.HotEventClickListener
import app.course.click.LearningPlanClickListener
import app.course.click.OrientationPromptObserver
import app.course.click.OrientationStateObserver
import app.course.click.OrientationTestClickListener
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.adapter.HomeBannerNewAdapter
import com.norvetec.baodian.mvp.ui.adapter.HomeFunctionAdapter
import com.norvetec.baodian.mvp.ui.adapter.HomeHotAdapter
import com.norvetec.baodian.mvp.ui.adapter.HomeWonderfulAdapter
import com.norvetec.baodian.mvp.ui.adapter.LearningPlanAdapter
import com.norvetec.baodian.mvp.ui.adapter.OrientationTestAdapter
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import java.util.HashMap
import java.util.LinkedList

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils

class HomeFragment : BaseFragmentA(){

    /**
     * Filled by the injection in onActivityCreated, so these fields must not be read before that
     * call.
     */
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache
    /**
     * Set in initUtil by casting the host activity, so a host that is not a MainActivity throws
     * ClassCastException there.
     */
    lateinit var context: MainActivity
    private lateinit var binding: FragmentHomeTwoBinding
    /**
     * Obtained with the activity as owner, so every caller using the same MainActivity shares this
     * instance and its LiveData.
     */
    lateinit var viewModel: MainViewModel
    private lateinit var layoutManager: VirtualLayoutManager
    /**
     * Built over layoutManager, which lays out each section with the LayoutHelper that its
     * sub-adapter was created with.
     */
    private lateinit var delegateAdapter: DelegateAdapter
    lateinit var homeBannerAdapter: HomeBannerNewAdapter
    lateinit var homeFunctionAdapter: HomeFunctionAdapter
    lateinit var homeLearningPlanAdapter:
            LearningPlanAdapter
    private lateinit var homeHotAdapter: HomeHotAdapter
    lateinit var homeWonderfulAdapter: HomeWonderfulAdapter
    lateinit var homeOrientationTestAdapter: OrientationTestAdapter

    private var dialog: AlertDialog? = null

    /**
     * Created with an empty list, so the banner section shows nothing until an observer supplies
     * banner data.
     */
    private fun initHomeBannerAdapter(): HomeBannerNewAdapter {
        val helper = LinearLayoutHelper()
        return HomeBannerNewAdapter(helper, 1, ArrayList())
    }

    private fun initHomeFunctionAdapter(funData: List<FunPointUiBean>?): HomeFunctionAdapter {
        // Five columns, so for example 12 function entries fill three rows of 5, 5 and 2.
        val helper = GridLayoutHelper(5)
        helper.setSpanCount(5)
        return  HomeFunctionAdapter(context, helper, funData)
    }

    /**
     * Called with null in initData; the plan content arrives through the learningPlanDatas
     * observer.
     */
    private fun initHomeLearningPlanAdapter(data : AbaseBean?): LearningPlanAdapter {
        val helper = LinearLayoutHelper()
        return LearningPlanAdapter(context, helper, 1,data)
    }

    private fun initHomeHotAdapter(): HomeHotAdapter {
        val helper = LinearLayoutHelper()
        return HomeHotAdapter(
            context, helper, 1
        )
    }

    private fun initHomeWonderfulAdapter(data: List<ADSItemBeans>?): HomeWonderfulAdapter {
        val helper = LinearLayoutHelper()
        return HomeWonderfulAdapter(context, helper, data)
    }

    private fun initHomeOrientationTestAdapter(): OrientationTestAdapter {
        // dp2px turns 18dp and 14dp into pixels for the current screen density, so the fixed
        // view's offsets keep the same physical spacing on any device.
        val top = AutoSizeUtils.dp2px(context, 18f)
        val bottom = AutoSizeUtils.dp2px(context, 14f)
        // The two pixel values are passed as the helper's offsets for the pinned orientation-test
        // view.
        val helper = FixLayoutHelper(3, top, bottom)
        return OrientationTestAdapter(
            context,
            helper,
            )
    }

    /**
     * Each observer is given this fragment so it can update the matching adapter or show a prompt;
     * OrientationPromptObserver also gets the ui data object it reads from.
     */
    private fun startObserve() {
        // If uiData has no value at this point, nothing is observed and later updates never reach
        // this screen. Observers are tied to the fragment view's lifecycle, so they are removed
        // when the view is destroyed.
        viewModel.uiData.value?.let {
            it.learningPlanDatas.observe(viewLifecycleOwner, HomeDataObserver(this))
            it.isShowOrientationAdapter.observe(viewLifecycleOwner, OrientationStateObserver(this))
            //是否展示定向测试提示
            it.isShowOrientationTest.observe(
                viewLifecycleOwner,
                OrientationPromptObserver(it, this))
            //展示收货地址提示
            it.OrderAddressData.observe(viewLifecycleOwner, AddressPromptObserver(this))
            //首页广告
            it.bannerDatas.observe(viewLifecycleOwner, HomeAdsObserver(this))
            //功能模块
            it.homeListDatas.observe(viewLifecycleOwner, FunctionListObserver(this))

            it.hotEventsDatas.observe(viewLifecycleOwner, AdsBannerObserver(this))
            it.fLiveBroadcast.observe(viewLifecycleOwner, HomeLiveDialogObserver<Any>(this))
            //首页广告弹窗
            it.advertisementMainData.observe(viewLifecycleOwner, HomeAdObserver<Any>(this))
        }
    }

    fun initUtil() {
        this.context = this.activity as MainActivity
        // Scoped to the activity rather than the fragment, so the data outlives this fragment's
        // view.
        viewModel = ViewModelProvider(context).get(MainViewModel::class.java)
        // Must be created before initData, which attaches it to the RecyclerView and builds the
        // sections on delegateAdapter.
        layoutManager = VirtualLayoutManager(context)
        delegateAdapter = DelegateAdapter(layoutManager)
    }


    fun initData() {
        // Needs binding, so this only works after onCreateView has run.
        binding.recyclerView.apply {
                layoutManager = this@HomeFragment.layoutManager
                val viewPool = RecyclerView.RecycledViewPool()
                setRecycledViewPool(viewPool)
                // Keeps up to 10 recycled views of view type 0 in a pool owned by this list only.
                viewPool.setMaxRecycledViews(0, 10)
        }
        homeBannerAdapter = initHomeBannerAdapter()
        homeFunctionAdapter = initHomeFunctionAdapter(null)
        homeLearningPlanAdapter = initHomeLearningPlanAdapter(null)


        homeHotAdapter = initHomeHotAdapter()
        homeWonderfulAdapter = initHomeWonderfulAdapter(null)
        homeOrientationTestAdapter = initHomeOrientationTestAdapter()


        // List order sets the on-screen order of the sections, top to bottom.
        val adapters = LinkedList<DelegateAdapter.Adapter<*>>().apply {
            add(homeBannerAdapter)
            add(homeFunctionAdapter)
            add(homeLearningPlanAdapter)
            add(homeHotAdapter)
            add(homeWonderfulAdapter)
            add(homeOrientationTestAdapter)
        }
        delegateAdapter.setAdapters(adapters)
        binding.recyclerView.adapter = delegateAdapter
    }

    /**
     * Must run after initData, because the lateinit adapters would otherwise throw
     * UninitializedPropertyAccessException.
     */
    fun setListener() {
        homeWonderfulAdapter.setListener(HotEventClickListener(this))

        homeBannerAdapter
            .setClickListener(BannerClickListener(this))
        homeLearningPlanAdapter.setOnItemClickListener(LearningPlanClickListener(this))

        homeOrientationTestAdapter.setOnItemClickListener(OrientationTestClickListener(this))

        homeFunctionAdapter.setCallback(HomeItemClickListener(this))
    }

    /**
     * Runs after onCreateView, so binding exists. The order matters: injection and initUtil supply
     * context and viewModel, initData needs them, and setListener and startObserve need the
     * adapters.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        PageComponentImpl.builder().build().inject(this)
        initUtil()
        initData()
        setListener()
        startObserve()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home_two,
            container, false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.let {
            it.cancel()
            dialog = null
        }
    }


    /**
     * 首页Banner的点击事件
     */

    fun forwardBannerClick(bannerID: String) {
        // Report fields for one banner click; appID and userID come from the UserManager
        // singleton, and type is always "1" here.
        val map: MutableMap<String, String> = HashMap()
        map["appID"] = UserManager.getInstance().appID.toString()
        map["type"] = "1"
        map["bannerID"] = bannerID
        map["userID"] = UserManager.getInstance().userID.toString()
        // Sends the map to the stats endpoint using the activity set in initUtil as context.
        postBuryingPoint(context,
            "https://stats.example/api/app/videocount/bannerclick", map
        )
    }

    /**
     * Static accessors for helper classes that hold a fragment reference; they throw if called
     * before initUtil has set context and viewModel.
     */
    companion object {
        fun context(fragment: HomeFragment): MainActivity {
            return fragment.context
        }

        fun viewModel(fragment: HomeFragment): MainViewModel {
            return fragment.viewModel
        }
    }
}
