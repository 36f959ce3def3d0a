/*
 * Base activity that wires an optional ViewModel, a counted loading dialog, a retry/cancel failure
 * dialog and network-loss handling into a fixed onCreate sequence. Subclasses supply the ViewModel
 * class and the initView, initData, setListener and startObserve hooks, which onCreate calls in
 * that order. The isShowError counter is shared state: callers set it with setNetworkNum, lower it
 * with hideLoading or zero it with closeLoading, and its observer shows the loading dialog while
 * it is above 0. Network checks run once at creation and again through NetStatusBus events between
 * onStart and onStop.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.listener3.BaseActivityResetClickListener2
import app.ui.listener3.BaseActivityRetryClickListener
import app.util2.PageRouter
import app.util2.RouteNavigator
import app.manager.ActivityStackManager
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {

    /**
     * Assigned only when providerVMClass returns a class; otherwise reading it throws, which is
     * why onDestroy checks isInitialized first.
     */
    lateinit var viewModel: VM

    private var loadingDialog: Dialog? = null
    private lateinit var failureDialog: CustomAlertDialog
    val isShowError = MutableLiveData<Int>()
    /**
     * A value above 0 shows failureDialog; nothing in this class dismisses it.
     */
    private val isShowLoading = MutableLiveData<Int>()
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * 隐藏加载框
     */
    private fun hideLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * 显示加载框，首次调用时创建
     */
    private fun showLoadingDialog() {
        // Later calls reuse the dialog built on the first call.
        loadingDialog?.run {
            show()
        } ?: let {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()

            val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val img = view.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation).into(img)
            loadingDialog!!.run {
                setCancelable(false)
                val window = window!!
                val lp = window.attributes
                // Sizes the window to the real display size, e.g. 1080x2340, so the loading view
                // covers the whole screen.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                lp.width = width
                lp.height = height
                loadingDialog!!.window!!.attributes = lp
                show()
                // Runs after show(), so this layout is what the window ends up displaying.
                window.setContentView(view)
            }
        }
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化ViewModel
     */
    private fun initVM() {
        val vmClass = providerVMClass()
        if (vmClass != null) {
            viewModel = ViewModelProvider(this).get(vmClass!!)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 网络判断、失败、加载
     */
    private fun setNetListener() {
        //网络判断
        if (!NetworkUtils.isConnected()) {
            // With no connection at creation, the error route opens and every activity is
            // finished, unless PageRouter reports a video page.
            if (!PageRouter.getInstance(this).isVideoPage) {
                RouteNavigator.navigateToErrorTwo()
                ActivityStackManager.getInstance().finishAllActivities()
            }
        }
        //监听
        isShowError.observe(this, Observer<Int> {
            // Drives the loading dialog from the counter: setNetworkNum(2) shows it, the first
            // hideLoading leaves 1 and keeps it up, the second reaches 0 and hides it.
            if (it > 0) showLoadingDialog() else hideLoadingDialog()
        })
        //监听
        isShowLoading.observe(this, Observer<Int> {
            if (it > 0) failureDialog.show()
        })
        // Assigned after the observers are registered; they are not called before the activity
        // starts, which is after this line runs.
        failureDialog = CustomAlertDialog(this).create().setMessage(resources.getString(R.string.base_dl_msg))
            .setPositiveButton(resources.getString(R.string.base_btn_pos), BaseActivityRetryClickListener(this))
            .setNegativeButton(resources.getString(R.string.alivc_dialog_cancle), BaseActivityResetClickListener2(this))
    }

    /**
     * 设置监听
     */
    abstract fun setListener()

    /**
     * 需要消除次数->hideLoading or 重置状态 ->closeLoading
     */
    fun hideLoading() {
        // Lowers the current value by one on the main thread. The loading dialog stays up while
        // the result is above 0.
        runOnUiThread { isShowError.value = isShowError.value!! - 1 }
    }

    fun closeLoading() {
        // postValue makes this callable from any thread; observers see the 0 on the main thread.
        isShowError.postValue(0)
    }

    /**
     * 设置次数
     */
    fun setNetworkNum(num: Int) {
        // Uses setValue, so callers must be on the main thread.
        isShowError.value = num
    }
    /**
     * 异常网络的处理
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Any other network type is ignored.
        if (netType.name == "NONE") {
            RouteNavigator.navigateToErrorTwo()
            ActivityStackManager.getInstance().finishAllActivities()
        }
    }

    /**
     * 提供ViewModel的Class
     */
    open fun providerVMClass(): Class<VM>? {
        return null
    }


    /**
     * 加载数据
     */
    open fun getData() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The ViewModel is created before super.onCreate, so it exists before any subclass hook
        // runs.
        initVM()
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().addActivity(this)
        // Both values start at 0 before observers attach, so the first delivery hides the loading
        // dialog and leaves the failure dialog closed.
        isShowError.value = 0
        isShowLoading.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    override fun onDestroy() {
        if (::viewModel.isInitialized) lifecycle.run { removeObserver(viewModel) }
        super.onDestroy()
        // Clearing disposes every subscription added through addDisposable.
        compositeDisposable.clear()
    }

    /**
     * 监听数据变化
     */
    open fun startObserve() {
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so brokenNetListener receives events only while the activity is
        // started.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

}
