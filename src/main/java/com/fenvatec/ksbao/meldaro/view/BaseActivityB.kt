/*
 * Base activity that hosts an optional view model, a full-screen loading dialog, a retry-or-cancel
 * failure dialog and network-loss handling around abstract hooks. onCreate builds the view model,
 * registers with ActivityStackManager and zeroes the isShowLoading and isShowError LiveData. It
 * then attaches their observers and calls initView, initData, setListener and startObserve in that
 * order. Subscriptions given to addDisposable are cleared on destroy.
 */
package com.fenvatec.ksbao.meldaro.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.injection.activity.ContentStateObserver
import app.injection.activity.LoadStateObserver
import app.injection.activity.ResetClickListener
import app.injection.activity.RetryClickListener
import app.meldaro.image.ErrorActivityLauncher
import app.manager.ActivityStackManager
import com.bumptech.glide.Glide
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.meldaro.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {

    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null
    lateinit var failureDialog: CustomAlertDialog
    val isShowError = MutableLiveData<Int>()
    val isShowLoading = MutableLiveData<Int>()
    /**
     * Created on first use; onDestroy clears it after super.onDestroy.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    fun hideLoadingDialog() {
        // Does nothing before the first showLoadingDialog call; the dialog is only dismissed, not
        // dropped, so later calls reuse it.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }
    private fun initVM() {
        val createType = providerVMClass()
        if (createType != null) {
            // Only assigned when providerVMClass returns a class; otherwise viewModel stays
            // uninitialised and touching it throws.
            viewModel = ViewModelProvider(this).get(createType)
            // As a lifecycle observer it follows this activity's lifecycle; onDestroy removes it
            // again.
            lifecycle.addObserver(viewModel)
        }
    }

    private fun setNetListener() {
        // Both observers attach after onCreate has set the values to 0, so each first receives 0
        // once the activity starts.
        isShowLoading.observe(this, LoadStateObserver(this))
        isShowError.observe(this, ContentStateObserver(this))
        failureDialog = CustomAlertDialog(this)
            .create()
            .setMessage(resources.getString(R.string.base_dl_msg))
            .setPositiveButton(
                resources.getString(R.string.base_btn_pos),
                RetryClickListener(this)
            )
            .setNegativeButton(
                resources.getString(R.string.alivc_dialog_cancle),
                ResetClickListener(this)
            )
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog)
                .create()
            val view: View =
                LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val ivLoading = view.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation).into(ivLoading)
            loadingDialog!!.setCancelable(false)
            val window: Window = loadingDialog!!.window!!
            val attributes: WindowManager.LayoutParams = window.attributes
            val dm = DisplayMetrics()
            // Real metrics include the system bars, so the dialog covers the whole physical
            // screen, e.g. 1080 by 2400 on such a display.
            windowManager.defaultDisplay.getRealMetrics(dm)
            attributes.width = dm.widthPixels
            attributes.height = dm.heightPixels
            loadingDialog!!.window!!.attributes = attributes
            loadingDialog!!.show()
            // The content view is set after show(), so it replaces the layout the AlertDialog
            // installs while showing.
            loadingDialog!!.window!!.setContentView(view)
        } else {
            loadingDialog!!.show()
        }
    }
    fun hideLoading() {
        // postValue may be called from any thread; if several values are posted before dispatch,
        // only the last reaches the observer.
        isShowLoading.postValue(0)
    }

    fun showLoading() {
        isShowLoading.postValue(1)
    }

    fun setNetworkNum(num: Int) {
        // Unlike showLoading and hideLoading, this sets the value at once and must run on the main
        // thread.
        isShowLoading.value = num
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model exists before any hook runs.
        initVM()
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().addActivity(this)
        isShowError.value = 0
        isShowLoading.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun setListener()
    open fun getData() {}
    override fun onDestroy() {
        // viewModel stays unset when providerVMClass returns null, so it is checked before
        // removal.
        if (this::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
        compositeDisposable.clear()
    }
    open fun providerVMClass(): Class<VM>? {
        return null
    }
    open fun startObserve() {}

    override fun onStart() {
        super.onStart()
        // Registration spans onStart to onStop, so brokenNetListener is only called while the
        // activity is visible.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)

    }
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // A lost connection (NONE) opens the error screen and calls finishAllActivity on the stack
        // manager; every other network type is ignored.
        when (netType.name) {
            "NONE" -> {
                ErrorActivityLauncher.openErrorTwoActivity()
                ActivityStackManager.getInstance().finishAllActivity()
            }
            else -> {

            }
        }

    }
}
