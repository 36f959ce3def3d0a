/*
 * Base activity that attaches an optional ViewModel to its lifecycle, shows or hides a full-screen
 * loading dialog from an integer flag, and listens for network status events while started.
 * onCreate resets both flags to 0, installs the observers and a retry dialog, then runs the
 * subclass hooks initView, initData, setListener and startObserve in that order. Rx subscriptions
 * passed to addDisposable are cleared in onDestroy.
 */
package com.fenvatec.ksbao.baselib.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import app.manager.ActivityStackManager
import app.ui.dialog.ActionStateObserver
import app.ui.dialog.ResetAndRefreshListener

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.R
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityC<VM : BaseViewModelB> : AppCompatActivity() {
    lateinit var viewModel: VM

    /**
     * Loading flag: 1 shows the loading dialog and any other value hides it.
     */
    private val isShowError: MutableLiveData<Int> = MutableLiveData()
    val isShowLoading: MutableLiveData<Int> = MutableLiveData()
    private var loadingDialog: Dialog? = null
    lateinit var failureDialog: CustomAlertDialog
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    //页面数据初始化
    abstract fun initData()

    abstract fun setListener()

    abstract fun getData()

    abstract fun startObserve()

    //初始化view
    abstract fun initView()

    //隐藏加载条
    fun hideLoading() {
        // postValue may be called from a background thread; the observer runs later on the main
        // thread, and quick successive posts can collapse to the last one.
        isShowError.postValue(0)
    }

    //设置显示加载条
    fun showLoading() {
        isShowError.postValue(1)
    }


    private fun hideLoadingDialog(){
        loadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    //监听加载与网络状态，初始化失败提示框
    private fun setNetListener() {
        // observe(this, ...) delivers only while the activity is at least STARTED, so a value set
        // earlier is applied once it becomes visible.
        isShowError.observe(this, Observer {
            if (it == 1) showLoadingDialog() else hideLoadingDialog()
        })
        isShowLoading.observe(this, ActionStateObserver<Int>(this))
        // Rebuilt on every onCreate; being lateinit, reading it before onCreate throws. Its cancel
        // button sets the flag with value, which must run on the main thread.
        failureDialog = CustomAlertDialog(this)
            .create()
            .setMessage(resources.getString(R.string.base_dl_msg))
            .setPositiveButton(
                resources.getString(R.string.base_btn_pos),
                ResetAndRefreshListener(this)
            )
            .setNegativeButton(
                resources.getString(R.string.alivc_dialog_cancle),
                View.OnClickListener {
                    isShowError.value = 0
                }
            )
    }

    private fun showLoadingDialog(){
        // The dialog is built once and reused, so later calls only show it again.
        if (loadingDialog==null){
            loadingDialog = AlertDialog.Builder(this,R.style.LoadingDialog).create()
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading,null)
            val loading: ImageView = view.findViewById(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation)
                .into(loading) //加载本地GIF图片(R.mipmap.loading_animation = GIF图片)
            loadingDialog!!.setCancelable(false) //设置点击空白不能取消提示框
            //设置满屏
            val attr = loadingDialog!!.window!!.attributes
            val dm = DisplayMetrics()
            // getRealMetrics includes system bar areas, so on a 1080x2340 screen the dialog window
            // is set to 1080x2340.
            windowManager.defaultDisplay.getRealMetrics(dm)
            val dlWidth = dm.widthPixels
            val dlHeight = dm.heightPixels
            attr.width = dlWidth
            attr.height = dlHeight
            loadingDialog!!.window!!.attributes = attr
            loadingDialog!!.show()
            // Content is set after show(), once the dialog has built its own layout, so the
            // inflated loading view replaces it.
            loadingDialog!!.window!!.setContentView(view)
        }else {
            loadingDialog!!.show()
        }

    }

    //设置网络状态码
    fun setNetworkNum(num: Int) {
        // Uses setValue, so it must be called on the main thread; passing 1 shows the loading
        // dialog.
        isShowError.value = num
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        initVM()
        // initVM runs before super.onCreate so the ViewModel is already registered as a lifecycle
        // observer when the activity first reaches CREATED; a subclass that returns null from
        // providerVMClass leaves viewModel unset, and onDestroy then skips it.
        super.onCreate(savedInstanceState)
        //添加Activity,用于栈管理
        ActivityStackManager.getInstance().addActivity(this)
        // Both flags start at 0 before the observers are attached, so the loading dialog begins
        // hidden.
        isShowError.value = 0
        isShowLoading.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    override fun onDestroy() {
        // Only unregister when initVM actually created a ViewModel.
        if (this::viewModel.isInitialized) lifecycle.removeObserver(viewModel)
        super.onDestroy()
        // clear() disposes every added subscription but keeps the container usable.
        compositeDisposable.clear()
    }

    /**
     * Override to return the ViewModel class; the default null skips ViewModel creation.
     */
    open fun providerVMClass(): Class<VM>? {
        return null
    }

    private fun initVM() {
        providerVMClass()?.let {
            // ViewModelProvider returns the same instance for this activity across configuration
            // changes.
            viewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    @NetSubscribe
    abstract fun brokenNetListener(netType: NetType)

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so network events reach
        // brokenNetListener only while the activity is started.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }
}
