/*
 * Base activity that, in onCreate, optionally creates a lifecycle-aware ViewModel, adds itself to
 * ActivityStackManager, zeroes the loading and error LiveData, then calls the subclass hooks
 * initView, initData, setListener and startObserve in that order. Connectivity is checked once at
 * creation and then through NetStatusBus events between onStart and onStop; losing it opens the
 * error screen and calls finishAll. A full-screen loading dialog is built on first use and reused
 * after that, and RxJava subscriptions passed to addDisposable are cleared on destroy.
 */
package com.fenvatec.ksbao.talnevik.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import app.address.navigation.ErrorTwoNavigator
import app.address.view.BaseActivityButtonObserver
import app.address.view.BaseActivityClearClickListener
import app.address.view.BaseActivityLoadingObserver
import app.address.view.BaseActivitySubmitClickListener
import app.manager.ActivityStackManager
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.blankj.utilcode.util.NetworkUtils

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.talnevik.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 封装activity 的ViewModel 的创建和页面的 显示状态
 */
abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {
    lateinit var viewModel: VM
    /**
     * Stays null until the first showLoadingDialog call, after which the same dialog is shown and
     * dismissed again.
     */
    private var loadingDialog: Dialog? = null
    val isShowError: MutableLiveData<Int> = MutableLiveData()
    val isShowLoading: MutableLiveData<Int> = MutableLiveData()
    lateinit var failureDialog: CustomAlertDialog
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }


    fun hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 创建ViewModel
     * 1. ViewModel的创建
     * 2. ViewModel对Lifecycle的感知
     */
    private fun initVM() {
        // 如果存在，创建对应的 ViewModel
        providerVMClass()?.let {
            // ViewModelProvider returns the same instance for this activity across configuration
            // changes; adding it as an observer lets it receive lifecycle events until onDestroy
            // removes it.
            viewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 无网络时跳转错误页，注册加载与错误状态的观察者，并创建失败弹窗
     */
    private fun setNetListener() {
        // Execution continues after navigating, so the observers and failureDialog below are still
        // set up.
        if(!NetworkUtils.isConnected()) {
            ErrorTwoNavigator.navigateToErrorTwo()
            ActivityStackManager.getInstance().finishAll()
        }

        isShowLoading.observe(this, BaseActivityLoadingObserver(this))
        isShowError.observe(this, BaseActivityButtonObserver(this))

        // failureDialog is lateinit and is assigned only here, so using it before onCreate reaches
        // setNetListener throws.
        failureDialog = CustomAlertDialog(this).create().setMessage(
            this.resources.getString(
                R.string.base_dl_msg
            )
        ).setPositiveButton(
            this.resources.getString(R.string.base_btn_pos),
            BaseActivitySubmitClickListener(this)
        ).setNegativeButton(
            this.resources.getString(R.string.alivc_dialog_cancle),
            BaseActivityClearClickListener(this)

        )
    }

    /**
     * loadingDialog 的显示
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val base_iv_loading: ImageView = dialogView.findViewById(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation).into(base_iv_loading)
            loadingDialog?.apply {
                setCancelable(false)
                // The window is sized from the real display metrics, which include the system
                // bars, so a 1080x2400 display gives a 1080x2400 dialog.
                val attr = window!!.attributes
                val dm = DisplayMetrics() //屏幕宽高
                windowManager.defaultDisplay.getRealMetrics(dm)
                attr.width = dm.widthPixels
                attr.height = dm.heightPixels
                window!!.attributes = attr
                show()
                // Runs after show() so that this view replaces the content AlertDialog installs
                // when it is first shown.
                window!!.setContentView(dialogView)
            }
        } else {
            loadingDialog!!.show()
        }
    }

    fun hideLoading() {
        // Loading is a pending-request counter: setNetworkNum sets it and each hideLoading lowers
        // it by one. The change runs on the main thread, so each call reads the latest value.
        runOnUiThread {
            // Example: setNetworkNum(3) followed by three hideLoading calls gives 2, 1, then 0.
            isShowLoading.value = isShowLoading.value!! - 1
        }
    }

    fun setNetworkNum(num: Int) {
        // Assigns value directly, so callers must already be on the main thread, unlike
        // hideLoading.
        isShowLoading.value = num
    }


    abstract fun initView()

    abstract fun initData()

    abstract fun setListener()

    open fun startObserve() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the ViewModel is already registered when the lifecycle
        // moves to CREATED.
        initVM()
        super.onCreate(savedInstanceState)
        //添加activity到栈
        ActivityStackManager.getInstance().addActivity(this)
        // Both values are set before setNetListener attaches observers, so each observer first
        // sees 0 and hideLoading always has a value to decrement.
        isShowError.value = 0
        isShowLoading.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    open fun getData() {
    }

    /**
     * Subclasses override this to return their ViewModel class; null skips creation and leaves
     * viewModel uninitialized.
     */
    open fun providerVMClass(): Class<VM>? {
        return null
    }


    override fun onDestroy() {
        // viewModel is lateinit and stays unset when providerVMClass returns null.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
        // The lazy delegate creates the CompositeDisposable here if addDisposable was never
        // called.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()

        // Paired with unregister in onStop, so brokenNetListener receives events only while the
        // activity is started.
        NetStatusBus.getInstance().register(this)


    }

    override fun onStop() {
        super.onStop()

        NetStatusBus.getInstance().unregister(this)

    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }


    // 网络断开时跳转错误页
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Compares the enum constant name case-sensitively; only the NONE type triggers
        // navigation.
        if (netType.name.equals("NONE")) {
            ErrorTwoNavigator.navigateToErrorTwo()
            ActivityStackManager.getInstance().finishAll()
        }
    }
}
