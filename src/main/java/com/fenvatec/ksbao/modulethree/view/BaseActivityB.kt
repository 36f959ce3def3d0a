/*
 * Abstract base activity that wires an optional ViewModel, a loading-dialog counter and an
 * error-dialog flag. Subclass hooks run in a fixed order from onCreate. isShowLoading works as a
 * counter: any value above 0 shows a full-screen loading dialog, and 0 or less hides it. A
 * positive isShowError clears loading and opens a retry dialog whose positive button calls
 * getData. Losing the network, whether at creation or through NetStatusBus while started, opens
 * the error screen and finishes every activity in the stack.
 */
package com.fenvatec.ksbao.modulethree.view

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

import app.manager.ActivityStackManager
import app.welrivo.web.AppRouter
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.blankj.utilcode.util.NetworkUtils

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulethree.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {

    //网络加载等状态
    val isShowError = MutableLiveData<Int>()
    val isShowLoading = MutableLiveData<Int>()

    private var loadingDialog: Dialog? = null
    lateinit var viewModel: VM
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Returning null skips ViewModel creation, so viewModel stays uninitialized and reading it
     * throws; onDestroy checks isInitialized for this case.
     */
    open fun providerVMClass(): Class<VM>? {
        return null
    }

    open fun getData() {}
    abstract fun initView()
    abstract fun initData()
    abstract fun setListener()

    private fun initVM() {
        val vmClass = providerVMClass()
        vmClass?.let{
            // The ViewModel is scoped to this activity and then added as a lifecycle observer, so
            // it receives the activity's lifecycle events until onDestroy removes it.
            viewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    //隐藏加载弹窗
    private fun hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    fun hideLoading() {
        // Assumes the counter is non-null. It is seeded to 0 in onCreate. The decrement runs on
        // the main thread and reads the current value each time.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! - 1 }
    }

    fun hideLoadingFinal() {
        // postValue may be called from any thread, but it applies later on the main thread, so a
        // direct set made in between can be overwritten.
        isShowLoading.postValue(0)
    }

    fun showLoadingFinal() {
        isShowLoading.postValue(1)
    }

    fun setNetworkNum(num: Int) {
        // Sets the counter directly, so this must be called on the main thread.
        isShowLoading.value = num
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initVM()
        super.onCreate(savedInstanceState)
        ActivityStackManager.getManager().addActivity(this)
        // Both values are seeded before the observers are attached, so they start at 0 and
        // hideLoading can unwrap the counter.
        isShowLoading.value = 0
        isShowError.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    override fun onDestroy() {
        if (this::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
        // clear disposes every subscription added through addDisposable.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Network events are received only between onStart and onStop.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    //检测网络，并设置加载、错误状态监听和失败弹窗
    private fun setNetListener() {
        if (!NetworkUtils.isConnected()) {
            AppRouter.openErrorTwoActivity()
            ActivityStackManager.getManager().finishAllActivity()
        }
        isShowLoading.observe(this, Observer<Int> {
            // For example, two requests set the counter to 2. The first hideLoading leaves it at 1
            // and the dialog stays up; the second brings it to 0 and the dialog is hidden.
            if (it > 0) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        isShowError.observe(this, Observer<Int> {
            if (it > 0) {
                // Loading is reset to 0 so the spinner is dismissed before the failure dialog
                // appears.
                isShowLoading.value = 0
                failureDialog.show()
            }
        })
        // These observers are not called before the activity is started, so failureDialog is
        // already built by the time one of them runs.
        failureDialog = CustomAlertDialog(this).create()
            .setMessage(resources.getString(R.string.base_dl_msg))
            .setPositiveButton(resources.getString(R.string.base_btn_pos)) {
                // The flag is reset to 0 before the retry, so a later error can raise it again.
                isShowError.value = 0
                getData()
            }
            .setNegativeButton(resources.getString(R.string.alivc_dialog_cancle)) {
                isShowError.value = 0
            }
    }

    lateinit var failureDialog: CustomAlertDialog

    private fun showLoadingDialog() {
        // The dialog is built once and later calls reuse it.
        if (loadingDialog == null) {
            val alertDialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.LoadingDialog)
            loadingDialog = alertDialogBuilder.create()

            //touch事件无效
            val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val imageView = contentView.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation).into(imageView)
            loadingDialog!!.setCancelable(false)
            val wd = loadingDialog!!.window
            val lp = wd!!.attributes
            val dm = DisplayMetrics() //获取屏幕尺寸
            windowManager.defaultDisplay.getRealMetrics(dm)
            // Real metrics include the system bars, so the dialog covers the whole display.
            lp.width = dm.widthPixels
            lp.height = dm.heightPixels
            loadingDialog!!.window!!.attributes = lp
            loadingDialog!!.show()
            loadingDialog!!.window!!.setContentView(contentView)
        } else {
            loadingDialog!!.show()
        }
    }

    open fun startObserve() {}

    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // The network type is compared by its enum name.
        if (netType.name == "NONE") {
            AppRouter.openErrorTwoActivity()
            ActivityStackManager.getManager().finishAllActivity()
        }
    }
}
