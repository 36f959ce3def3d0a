/*
 * Hosts the main screen: it inflates the data-bound layout, wires the view model's LiveData and
 * observable fields to the separate observer classes, and routes clicks through RxBinding to
 * consumer classes, all of which get this activity as their argument. Dependencies are injected in
 * the init block, so they exist before any lifecycle callback runs. The fields depend on call
 * order: initView assigns binding, initData then uses binding and creates the adapter, and
 * setListener needs both. The activity also posts analytics, forwards activity results, asks for
 * confirmation before exiting on back, and stores the user's VIP function points in the cached
 * login info.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.socialize.UMShareAPI
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import app.util.ACache
import app.util.FpPermissionManager
import app.util.ObjectBoxProvider
import app.util.StatisticsReporter
import app.util.UserManager
import app.util.postBuryingPoint
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityMainBinding
import com.norvetec.baodian.databinding.ItemMainTwoBinding
import app.di.answerpage.PageComponentImpl
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.ui.adapter.DataBindingAdapterB
import com.norvetec.baodian.mvp.ui.service.DownloadService
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import app.util2.AppUtils
import app.util2.PageRouter
import com.norvetec.baodian.utils.UserIdTracker
import io.objectbox.kotlin.query
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.ui.listener3.DefaultActionClickListener
import app.ui.listener3.GlobalActionClickListener
import app.ui.listener3.MainActivityAgreementObserver
import app.ui.listener3.MainActivityClassesObserver
import app.ui.listener3.MainActivityCourseObserver
import app.ui.listener3.MainActivityDebugClickListener
import app.ui.listener3.MainActivityFunctionPointObserver
import app.ui.listener3.MainActivityItemChildClickListener
import app.ui.listener3.MainActivityItemClickListener
import app.ui.listener3.MainActivityToggleShowConsumer
import app.ui.listener3.MainDismissConsumer
import app.ui.listener3.MainRefreshConsumer
import app.ui.listener3.MainTabConsumer
import app.ui.listener3.NetworkErrorHandler
import app.ui.listener3.NetworkErrorLogger
import app.ui.listener3.NetworkFailureHandler

class MainActivity : BaseActivityB<MainViewModel>() {
    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    private lateinit var navController: NavController
    lateinit var binding: ActivityMainBinding

    init {
        // Runs during construction, so every @Inject lateinit field (userInfoCache,
        // functionPointUtil, aCache) is filled before onCreate and any callback that reads them.
        PageComponentImpl.builder().build().inject(this)
    }

    @Inject
    lateinit var aCache: ACache

    lateinit var adapter: DataBindingAdapterB<OpenSubjectTwoBean.UserBuyAllBean>
    var isShowOrderAddress: Boolean = true

    /**
     * Builds the list adapter for item_main_two rows; the int array names mainitem_btn_renew as
     * the child view whose taps go to the item-child click listener registered in setListener.
     */
    private fun getAdapterOne(): DataBindingAdapterB<OpenSubjectTwoBean.UserBuyAllBean> {
        return object :
            DataBindingAdapterB<OpenSubjectTwoBean.UserBuyAllBean>(
                R.layout.item_main_two,
                intArrayOf(
                    R.id.mainitem_btn_renew
                )
            ) {

            override fun convert(
                helper: BaseViewHolder,
                item: OpenSubjectTwoBean.UserBuyAllBean
            ) {
                // The binding can be null for a holder without one, and the null-safe apply then
                // leaves that row unbound.
                val binding = helper.getBinding<ItemMainTwoBinding>()
                binding?.apply {
                    userBuyAll = item
                    // Applies the new item at once instead of on the next frame, so a recycled row
                    // never briefly shows the previous item's data.
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * 向下箭头
     */
    fun showDownArrow() {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.main_down_white)
        // setCompoundDrawables does not size the drawable, so without explicit bounds the arrow
        // would have zero size and not appear; the !! throws if the resource cannot be loaded.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.shortTitle.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * 向上箭头
     */
    fun showUpArrow() {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.main_up_white)
        // Same sizing as showDownArrow; the two methods differ only in the drawable, and each
        // replaces the right-hand compound drawable of shortTitle.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.shortTitle.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Shows the loading dialog (one pending load) or, with false, clears any pending loads so the
     * dialog closes.
     */
    fun showLoading(isShow: Boolean) {
        setNetworkNum(if (isShow) 1 else 0)
    }

    fun showNotBuyDialog() {
        // Shows a message-only dialog with one confirm button that is handled by the shared
        // DefaultActionClickListener.
        CustomAlertDialog(this).create()
            .setMessage(resources.getString(R.string.main_dialog_msg_one))
            .setPositiveButton(
                resources.getString(R.string.alivc_dialog_sure),
                DefaultActionClickListener
            )
            .show()
    }

    override fun getData() {
        super.getData()
        viewModel.compositeDisposable
        // Loads the main screen data through the view model; the view model's LiveData then
        // delivers results to the observers registered in startObserve.
        viewModel.initData(context)
    }

    override fun initView() {
        // Raises the pending-load count to one so the loading dialog shows while the first data
        // arrives.
        setNetworkNum(1)
        // SPUtils.getInt returns -1 for a missing key, so this block runs only while no version
        // code has been stored, typically once per install; storing the code right after stops it
        // from repeating.
        if (SPUtils.getInstance().getInt("VERSION_CODE") == -1) {
            UserIdTracker.track(ACache.get().getAsString("USER_ID"))
            SPUtils.getInstance().put("VERSION_CODE", AppUtils.getVersionCode(context))
        }
        startService(Intent(this, DownloadService::class.java))
        PageRouter.getInstance(this).syncServiceUserInfo()
        // binding is assigned only here, so initData and setListener must run after initView or
        // they hit an uninitialized lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

    }

    override fun providerVMClass(): Class<MainViewModel>? {
        return MainViewModel::class.java
    }


    override fun startObserve() {
        super.startObserve()
        // If uiData has no value yet, the null-safe apply skips it and no observer or callback is
        // registered at all.
        viewModel.uiData.value?.apply {
            userNotAgreementData.observe(this@MainActivity, MainActivityAgreementObserver(this@MainActivity))//处理用户是否签署最新协议的处理
            systemDatas.observe(this@MainActivity, MainActivityCourseObserver(this@MainActivity))
            iFunctionPointInfo.observe(this@MainActivity, MainActivityFunctionPointObserver(this@MainActivity))
            //五个pager的显示处理
            pagerType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A pagerType of 0 or less changes nothing. Values 1 and 2 select tab one, and
                    // any other positive value selects tab five. Value 4 also relabels tab five as
                    // the home tab; other values give it the question-bank label. Example: 3
                    // relabels tab five as the question bank and selects it.
                    if (pagerType.get() > 0) {
                        if (pagerType.get() == 4) {
                            fiveName.set("首页")
                            fivePic.set(R.drawable.select_main_home)
                        } else {
                            fiveName.set("题库")
                            fivePic.set(R.drawable.select_main_question)
                        }
                        if (pagerType.get() == 1 || pagerType.get() == 2) {
                            // Checking a radio button programmatically also fires the
                            // checkedChanges stream subscribed in setListener, so MainTabConsumer
                            // reacts as if the user had tapped the tab.
                            binding.mainRgMenu.check(R.id.main_rb_one)
                        } else {
                            binding.mainRgMenu.check(R.id.main_rb_five)
                        }
                    }

                }
            })

            userBuyClasses.observe(this@MainActivity,MainActivityClassesObserver(this@MainActivity))
        }

    }

    override fun initData() {
        // Requires the layout set in initView, which holds nav_host_fragment; getNavController in
        // the companion relies on this assignment.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        viewModel.uiData.value.let {
            // let on a nullable value still runs, so uiBean may be set to null if uiData has no
            // value yet.
            binding.uiBean = it //设置主界面的数据
        }
        // The adapter must exist before setListener, which registers item click listeners on it.
        adapter = getAdapterOne()
        binding.recyclerView.adapter = adapter
        binding.shortTitle.isSelected = true
        //activity生命周期 获取需要在生命周期中获取的数据

        getData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1 to 4 each trigger a different reload, and only on RESULT_OK; a cancelled
        // or unknown result skips the reload but still reaches the share SDK call at the end.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getData()
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            //刷新列表
            val position =
                data!!.getIntExtra(resources.getString(R.string.intent_tag_position), 0)
            // data!! throws if the caller returned RESULT_OK without an intent; a missing position
            // extra falls back to 0, the first item.
            viewModel.checkUserClassItem(position)
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            viewModel.loadLearningPlanData()//重新加载我的计划数据
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            //重新加载个人数据
            viewModel.loadPersonalPage()
        }

        // Called for every result, whatever the branch, so the share SDK can finish its own login
        // or share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroy() {
        super.onDestroy()
        // On destroy, every video record whose downloadState is 2 (downloading) is queried and
        // written back with state 3 (paused). The put is skipped when the query finds nothing.
        val objectBox = ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java)
        val downloadingVideos = objectBox.query {
            equal(DbVideoBean_.downloadState, 2)
        }.find()
        if (downloadingVideos.isNotEmpty()) {
            downloadingVideos.forEach {
                it.downloadState = 3
            }
            ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java).put(downloadingVideos)
        }
        if (null != dialog) {
            // Cancels any dialog still showing so it does not outlive the activity, and clears the
            // reference so the destroyed activity's dialog is not reused.
            dialog!!.cancel()
            dialog = null
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 limits this to the first down event, so holding the back key does not
        // stack several exit dialogs.
        if (event.action == KeyEvent.ACTION_DOWN
            &&
            keyCode == KeyEvent.KEYCODE_BACK
            &&
            event.repeatCount == 0
        ) {
            // Login info is saved before the prompt, so it is kept whichever button the user
            // chooses.
            UserManager.getInstance().saveLoginInfo()
            CustomAlertDialog(this).create()
                .setTitle(resources.getString(R.string.main_quit_title))
                .setMessage(resources.getString(R.string.main_quit_msg))
                .setPositiveButton(
                    resources.getString(R.string.alivc_dialog_sure),
                    GlobalActionClickListener
                )
                .setNegativeButton(
                    resources.getString(R.string.alivc_dialog_cancle),
                    MainActivityDebugClickListener(this)
                )
                .show()
            // Returning true consumes the back press, so the activity only closes through the
            // dialog's confirm action.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Held by this activity and cleared in onDestroy; other classes read it through the
     * companion's getDialog.
     */
    var dialog: AlertDialog? = null

    private val context = this

    /**
     * Returns this activity; it exists for callers that need the activity as a property.
     */
    val mSelf: MainActivity
        get() = context

    override fun onResume() {
        super.onResume()
        /**
         * 切换回来更新数据
         */

        val userManager = UserManager.getInstance()

        // Without appEName the method returns early, which skips both the analytics posts and the
        // advertisement refresh below.
        if (userManager.appEName == null) {
            Timber.e("appEName不能为空")
            return
        }
        //统计推送
        val params: MutableMap<String, String> = LinkedHashMap()
        params["userID"] = UserManager.getInstance().userID.toString()
        // The !! throws if USER_ID has never been cached.
        val userName = ACache.get().getAsString("USER_ID")!!
        params["userName"] = userName
        val appId = "5888"
        params["agentCode"] = appId
        params["clientType"] = "5"
        postBuryingPoint(context, "https://metrics.example/api/app/getdevicetypeinfo", params)
        //统计位置
        StatisticsReporter.getInstance().reportPosition(this, "首页", "")
        viewModel.uiData.value!!.advertisementMainData.value?.let {
            // Writing the current value back to the LiveData re-notifies its observers, so the
            // advertisement view redraws on every resume; nothing happens when no advertisement
            // data is loaded.
            viewModel.uiData.value!!.advertisementMainData.value =it
        }

    }

    /**
     * 功能点点击统计
     */
    fun maiPeopleFun(function: String?) {
        // A null function and any function whose parsed type code is 0 or below post nothing; only
        // positive type codes are counted.
        if (function != null) {
            val type = PageRouter.getInstance(context).parseTypeCode(function)
            if (type > 0) {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["userID"] = UserManager.getInstance().userID.toString()
                params["appID"] = UserManager.getInstance().appID.toString()
                params["type"] = type.toString()
                postBuryingPoint(context, "https://metrics.example/api/app/videocount/userclick", params)
            }
        }
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops the rest for 500 ms. Example: taps at 0,
        // 200 and 600 ms deliver the ones at 0 and 600.
        var dis = binding.shortTitle.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(MainActivityToggleShowConsumer(this@MainActivity),NetworkErrorLogger)
        // Each subscription goes to the base class's disposable container so it can be released
        // with the activity.
        addDisposable(dis)
        adapter.setOnItemClickListener(MainActivityItemClickListener(this@MainActivity))
        adapter.setOnItemChildClickListener(MainActivityItemChildClickListener(this@MainActivity))
        dis = binding.mainFlMore.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(MainDismissConsumer(this@MainActivity),NetworkErrorHandler)
        addDisposable(dis)
        dis = binding.mainRlHide.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(MainRefreshConsumer(this@MainActivity),NetworkFailureHandler)
        addDisposable(dis)
        // Not throttled, and RxBinding's checkedChanges emits the currently checked id at once on
        // subscribe, so MainTabConsumer runs once immediately.
        dis = binding.mainRgMenu.checkedChanges().subscribe(MainTabConsumer(this@MainActivity))
        addDisposable(dis)
    }

    /**
     * 广告点击
     */
    fun advertisementJump(it: ADSItemBeans) {
        // Delegates the whole jump to PageRouter, passing 0 and this activity as the context for
        // the target screen.
        PageRouter
            .getInstance(this@MainActivity)
            .handleAdJump(it, 0, this@MainActivity)
    }


    /**
     * 功能点拼接成一个字符串保存
     */
    fun savePermission(bean: FunctionPointBean.DataBean) {
        // Collects the name of every function point that is non-null and marked VIP, in the fixed
        // order below, each followed by a comma. Example: only videoCourse and baseTest VIP gives
        // "VideoCourse,BaseTest," with the trailing comma kept.
        var fp=""
        if (bean.examPointRemembe != null && bean.examPointRemembe.isIsVip) {
            fp = fp + "ExamPointRemembe" +","
        }
        if (bean.videoCourse != null && bean.videoCourse.isIsVip) {
            fp = fp + "VideoCourse" +","
        }
        if (bean.baseTest != null && bean.baseTest.isIsVip) {
            fp = fp + "BaseTest" +","
        }
        if (bean.defend != null && bean.defend.isIsVip) {
            fp = fp + "Defend" +","
        }
        if (bean.betExam != null && bean.betExam.isIsVip) {
            fp = fp + "BetExam" +","
        }
        if (bean.sprintPackage != null && bean.sprintPackage.isIsVip) {
            fp = fp + "SprintPackage" +","
        }
        if (bean.speakPoint != null && bean.speakPoint.isIsVip) {
            fp = fp + "SpeakPoint" +","
        }
        if (bean.speakError != null && bean.speakError.isIsVip) {
            fp = fp + "SpeakError" +","
        }
        if (bean.yhyczxlx != null && bean.yhyczxlx.isIsVip) {
            fp = fp + "yhyczxlx" +","
        }

        if (bean.paperVideo != null && bean.paperVideo.isIsVip) {
            fp = fp + "PaperVideo" +","
        }

        if (bean.sprintOldExam != null && bean.sprintOldExam.isIsVip) {
            fp = fp + "SprintOldExam" +","
        }

        if (bean.special != null && bean.special.isIsVip) {
            fp = fp + "Special" +","
        }

        if (bean.privateEdu != null && bean.privateEdu.isIsVip) {
            fp = fp + "PrivateEdu" +","
        }
        if (bean.zdaljjk != null && bean.zdaljjk.isIsVip) {
            fp = fp + "zdaljjk" +","
        }
        if (bean.alzxlx != null && bean.alzxlx.isIsVip) {
            fp = fp + "alzxlx" +","
        }
        if (bean.msqtfdk != null && bean.msqtfdk.isIsVip) {
            fp = fp + "msqtfdk" +","
        }
        if (bean.gpkdcck != null && bean.gpkdcck.isIsVip) {
            fp = fp + "gpkdcck" +","
        }
        if (bean.ymljpTest != null && bean.ymljpTest.isIsVip) {
            fp = fp + "YMLJPTest" +","
        }
        if (bean.ymljpVideo != null && bean.ymljpVideo.isIsVip) {
            fp = fp + "YMLJPVideo" +","
        }
        if (bean.grabpoints != null && bean.grabpoints.isIsVip) {
            fp = fp + "Grabpoints" +","
        }
        if (bean.pocketbook != null && bean.pocketbook.isIsVip) {
            fp = fp + "Pocketbook" +","
        }
        if (bean.doubleTeacher != null && bean.doubleTeacher.isIsVip) {
            fp = fp + "DoubleTeacher" +","
        }
        if (bean.clinicalCase != null && bean.clinicalCase.isIsVip) {
            fp = fp + "ClinicalCase" +","
        }
        if (bean.examOldAnalyze != null && bean.examOldAnalyze.isIsVip) {
            fp = fp + "ExamOldAnalyze" +","
        }
        if (bean.sprintBefExam != null && bean.sprintBefExam.isIsVip) {
            fp = fp + "SprintBefExam" +","
        }
        if (bean.higncallVideo != null && bean.higncallVideo.isIsVip) {
            fp = fp + "HigncallVideo" +","
        }
        if (bean.caseExam != null && bean.caseExam.isIsVip) {
            fp = fp + "CaseExam" +","
        }
        if (bean.pointExam != null && bean.pointExam.isIsVip) {
            fp = fp + "PointExam" +","
        }
        if (bean.examAnalyse != null && bean.examAnalyse.isIsVip) {
            fp = fp + "ExamAnalyse" +","
        }
        if (bean.prepareExam != null && bean.prepareExam.isIsVip) {
            fp = fp + "PrepareExam" +","
        }
        if (bean.shorthandTest != null && bean.shorthandTest.isIsVip) {
            fp = fp + "ShorthandTest" +","
        }
        if (bean.practicalSkill != null && bean.practicalSkill.isIsVip) {
            fp = fp + "PracticalSkill" +","
        }
        if (bean.perefineTest != null && bean.perefineTest.isIsVip) {
            fp = fp + "PerefineTest" +","
        }
        if (bean.kdsj != null && bean.kdsj.isIsVip) {
            fp = fp + "kdsj" +","
        }
        if (bean.thTrain != null && bean.thTrain.isIsVip) {
            fp = fp + "ThTrain" +","
        }
        if (bean.zbPlayback != null && bean.zbPlayback.isIsVip) {
            fp = fp + "ZbPlayback" +","
        }

        // When no login info is cached, nothing is stored and the computed list is lost.
        userInfoCache.loginInfo?.let {
            if (StringUtils.isEmpty(fp)) {
                // No VIP function points results in an empty permission string rather than a
                // leftover older value.
                it.fpPermission = ""
            } else {
                it.fpPermission = fp
            }
            //保存修改的功能点
            userInfoCache.loginInfo= it
        }
    }

    companion object {
        /**
         * Gives outside classes the private navController; it throws if called before initData
         * assigns it.
         */
        fun getNavController(activity: MainActivity): NavController {
            return activity.navController
        }

        fun showDownArrow(activity: MainActivity) {
            activity.showDownArrow()
        }

        /**
         * May return null before a dialog is created or after onDestroy has cleared it.
         */
        fun getDialog(activity: MainActivity): AlertDialog? {
            return activity.dialog
        }

        /**
         * Returns the activity passed in, the same object as mSelf.
         */
        fun getSelf(activity: MainActivity): MainActivity {
            return activity.context
        }
    }
}
