/*
 * Abstract activity base that wires up an optional ViewModel, a full-screen loading dialog, a
 * retry/cancel failure dialog and handling for lost network. onCreate runs a fixed order: it
 * creates the ViewModel before super.onCreate, then sets both LiveData flags to 0, registers their
 * observers and builds the failure dialog, and only then calls initView, initData, setListener and
 * startObserve. Subclasses drive the dialogs by writing 1 or 0 to isShowLoading and isShowError.
 * Network events are received only between onStart and onStop. Disposables passed to addDisposable
 * are cleared in onDestroy.
 */
package com.fenvatec.ksbao.modulefour.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.manager.ActivityStackManager
import app.simulation.route.ComponentRouter
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulefour.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {
    /**
     * Built on the first showLoadingDialog call and reused afterwards, so it stays null until
     * then.
     */
    private var loadingDialog: Dialog? = null
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Assigned only when providerVMClass returns a class; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * Built in setNetListener during onCreate, before any subclass hook can set isShowError to 1.
     */
    lateinit var failureDialog: CustomAlertDialog
    //是否显示加载错误布局
    val isShowError = MutableLiveData<Int>()
    //是否显示加载框布局
    val isShowLoading = MutableLiveData<Int>()

    /**
     * 隐藏loading
     * */
    fun hideLoadingDialog() {
        val dialog = loadingDialog;
        if (dialog!=null){
            if (dialog.isShowing ) {
                dialog.dismiss()
            }
        }

    }

    //初始化ViewModel
    private fun initVM() {
        // The default null return skips both creating the ViewModel and adding it as a lifecycle
        // observer.
        providerVMClass()?.let {
            viewModel = ViewModelProvider(this).get(it)
            //跟随生命周期
            viewModel.let { lifecycle.addObserver(it) }
        }
    }

    //注册加载框与错误弹窗的监听
    private fun setNetListener() {
        // Connectivity is checked once at creation; with no connection the app routes to the error
        // screen and asks ActivityStackManager to finish all activities.
        if (!NetworkUtils.isConnected()) {
            ComponentRouter.instance.navigateToErrorTwo()
            ActivityStackManager.getInstance().finishAllActivity()
        }
        // A value of 1 shows the dialog; 0 or any other value hides it.
        isShowLoading.observe(this, Observer {
            if (it == 1) showLoadingDialog() else hideLoadingDialog()
        })
        isShowError.observe(this, Observer {
            if (it == 1) {
                // Loading is cleared before the failure dialog appears, so the two never show
                // together.
                isShowLoading.value = 0
                failureDialog.show()
            }
        })
        failureDialog = CustomAlertDialog(this).create()
            .setMessage(resources.getString(R.string.base_dl_msg))
            .setPositiveButton(
                resources.getString(R.string.base_btn_pos),
                View.OnClickListener {
                    isShowError.value = 0
                    // Retry re-runs getData, which does nothing unless a subclass overrides it.
                    getData()
                }
            )
            .setNegativeButton(
                resources.getString(R.string.alivc_dialog_cancle),
                View.OnClickListener {
                    isShowError.value = 0
                }
            )
    }


    /**
     * 显示Loading
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val ivLoading = inflate.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation).into(ivLoading)
            loadingDialog!!.setCancelable(false)
            // The window is sized to the real display metrics, so a 1080x2340 screen gives a
            // 1080x2340 dialog.
            val attributes: WindowManager.LayoutParams = loadingDialog!!.window!!.getAttributes()
            val display =
                DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(display)
            attributes.width = display.widthPixels
            attributes.height = display.heightPixels
            loadingDialog!!.window!!.attributes = attributes
            loadingDialog!!.show()
            // AlertDialog installs its own layout when it is first shown, so the custom view is
            // set afterwards to replace it.
            loadingDialog!!.window!!.setContentView(inflate)
        } else {
            loadingDialog!!.show()
        }
    }

    /**
     * 隐藏Loading
     */
    fun hideLoading() {
        // postValue allows calls from background threads; rapid posts coalesce, so only the latest
        // value reaches the observer.
        isShowLoading.postValue(0)
    }

    /**
     * 显示Loading
     */
    fun showLoading() {
        isShowLoading.postValue(1)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //在 super.onCreate 之前初始化
        initVM()
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().addActivity(this)
        // The flags start at 0 before their observers are registered, so the first delivered value
        // hides loading and skips the error dialog.
        isShowLoading.value = 0
        isShowError.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    /**
     * If providerVMClass returned null, viewModel was never assigned and is skipped here.
     */
    override fun onDestroy() {
        //跟随生命周期
        if (::viewModel.isInitialized) {
            viewModel.let { lifecycle.removeObserver(it) }
        }
        super.onDestroy()
        // Cancels every disposable added through addDisposable once the activity is destroyed.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so network callbacks reach only an activity that
        // is started.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    //初始化View
    abstract fun initView()

    //绑定数据
    abstract fun initData()

    //设置监听器
    abstract fun setListener()

    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Only the NONE type acts; any other network change is ignored.
        if (netType.name == "NONE") {
            ComponentRouter.instance.navigateToErrorTwo()
            ActivityStackManager.getInstance().finishAllActivity()
        }
    }

    /**
     * @desc 注册viewModel 数据监听
     */
    open fun startObserve() {}

    /**
     * @desc 提供ViewModel的Class
     */
    open fun providerVMClass(): Class<VM>? {
        return null
    }

    open fun getData() {}

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
