/*
 * Abstract activity base that optionally creates a ViewModel, shows a full-screen loading dialog
 * while a pending-request count in LiveData is positive, and shows a retry dialog when an error
 * count turns positive. onCreate sets the order: ViewModel, activity-stack registration, seeding
 * both counts with 0, wiring the observers and failure dialog, then the subclass hooks initView,
 * initData, setListener and startObserve. Network status events arrive only between onStart and
 * onStop. Losing the network finishes every stacked activity and opens ErrorTwoActivity. Rx
 * subscriptions passed to addDisposable are cleared on destroy.
 */
package com.fenvatec.ksbao.moduleone.view

import android.app.Dialog
import android.content.Intent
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
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduleone.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 *类的描述：Activity基类
 */

abstract class BaseActivityB<VM : BaseViewModelB>() : AppCompatActivity() {
    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null//加载对话框
    lateinit var failureDialog: CustomAlertDialog
    /**
     * Lazy, so the container is only built on the first addDisposable call or by the clear in
     * onDestroy.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Any positive value shows failureDialog; both dialog buttons reset it to 0, and only the
     * positive button calls getData to retry.
     */
    private val isShowError = MutableLiveData<Int>()
    /**
     * Pending-request count: positive shows the loading dialog, zero or less hides it. For
     * example, setNetworkNum(2) followed by two hideLoading calls goes 2 to 1 to 0, and the dialog
     * is dismissed only at 0.
     */
    private val isShowLoading = MutableLiveData<Int>()


    private fun hideLoadingDialog() {
        loadingDialog?.run {
            if (loadingDialog!!.isShowing) {
                dismiss()
            }
        }
    }

    /**
     * When providerVMClass returns null, viewModel stays uninitialized and reading it throws.
     * Otherwise the ViewModel is added as an observer of this activity's lifecycle.
     */
    private fun initVM() {
        providerVMClass()?.let {
            viewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    private fun setNetListener() {
        isShowError.observe(this, Observer {
            if (it > 0) {
                failureDialog.show()
            }
        })
        isShowLoading.observe(this, Observer {
            if (it > 0) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        // LiveData observers only run once the activity is at least started, so this dialog exists
        // before the error observer can call show().
        failureDialog = CustomAlertDialog(this).create()
                .setMessage(resources.getString(R.string.base_dl_msg))
                .setPositiveButton(resources.getString(R.string.base_btn_pos)) {
                    isShowError.value = 0
                    getData()
                }
                .setNegativeButton(resources.getString(R.string.alivc_dialog_cancle)) {
                    isShowError.value = 0
                }

    }

    private fun showLoadingDialog() {
        // The dialog is built on first use and reused, so later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val root = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val loadingImage = root.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this)
                    .load(R.mipmap.loading_animation)
                    .into(loadingImage)
            loadingDialog!!.setCancelable(false)
            val window = loadingDialog!!.window
            val displayMetrics = DisplayMetrics()
            val attributes = window!!.attributes//获取当前窗体的属性
            // Real display metrics size the window to the whole physical screen.
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            attributes.width = displayMetrics.widthPixels
            attributes.height = displayMetrics.heightPixels
            loadingDialog!!.window!!.attributes = attributes//设置窗体的属性
            loadingDialog!!.show()
            // The inflated layout is set on the window after show(), replacing the dialog's
            // default content.
            loadingDialog!!.window!!.setContentView(root)
        } else {
            loadingDialog!!.show()
        }

    }

    /**
     * 返回当前类的ViewModel类型，不需泛型的，则返回null，例如基类
     * @return Class<VM>?
     */
    open fun providerVMClass(): Class<VM>? = null
    /**
     * 获取数据
     */
    open fun getData() {

    }

    abstract fun initView()

    abstract fun initData()
    abstract fun setListener()

    /**
     * 隐藏等待框
     */
    fun hideLoading() {
        // The decrement runs on the main thread and reads the current value each time, so an
        // update made off the main thread still reaches the observer on it. The `!!` holds because
        // onCreate seeds the value with 0 before any caller can run.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! - 1 }
    }

    /**
     * 开始观察数据
     */
    open fun startObserve() {

    }


    /**
     * 设置网络请求数
     * @param num 数量
     */
    fun setNetworkNum(num: Int) {
        // Unlike hideLoading, this sets the value directly, so it must be called on the main
        // thread.
        isShowLoading.value = num
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initVM()
        super.onCreate(savedInstanceState)
        // The stack registration lets finishAllActivity in brokenNetListener close this activity.
        ActivityStackManager.getInstance().addActivity(this)
        isShowError.value = 0
        isShowLoading.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    override fun onDestroy() {
        // viewModel is lateinit and is set only when providerVMClass returns a class, so the
        // observer is removed only when it was initialized.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Registering lets the bus deliver to methods marked @NetSubscribe, such as
        // brokenNetListener.
        NetStatusBus.getInstance().register(this);
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this);
    }

    /**
     * 添加异步任务到管理器
     *
     * @param disposable
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
    /**
     * 断网广播监听
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Compares the enum constant's name, so only the NONE type triggers the error screen; all
        // tracked activities are finished before ErrorTwoActivity starts.
        if (netType.name.equals("NONE")) {
            var intent: Intent = Intent(this, ErrorTwoActivity::class.java)
            ActivityStackManager.getInstance().finishAllActivity()
            startActivity(intent)
        }
    }
}
