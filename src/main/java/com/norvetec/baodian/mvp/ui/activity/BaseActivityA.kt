/*
 * Base activity that keeps a shared activity stack, reacts to network loss, and shows loading and
 * error state through two LiveData values. onCreate sets both values to 0, builds the failure
 * dialog, adds the activity to the stack and calls setNetListener, which attaches observers to
 * both values. showLoading and hideLoading step the loading counter, and showError posts 1 to the
 * error value. The full-screen loading dialog is built on first use and then reused. NetStatusBus
 * delivers brokenNetListener only between onStart and onStop.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import app.ui.listener3.BaseActivityBottomObserver
import app.ui.listener3.BaseActivityClearClickListener
import app.ui.listener3.BaseActivityResetClickListener
import app.ui.listener3.BaseActivityVisibilityObserver
import app.util2.RouteNavigator

import app.manager.ActivityStackManager
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.blankj.utilcode.util.NetworkUtils

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R

import io.reactivex.disposables.CompositeDisposable

open class BaseActivityA : AppCompatActivity() {
    //生命周期管理
    var composite = CompositeDisposable()

    //是否显示遮罩的
    val isShowLoading = MutableLiveData<Int>()

    /**
     * Starts at 0 and showError sets it to 1; nothing in this class sets it back.
     */
    val isShowError = MutableLiveData<Int>()

    //加载框
    private var loadingDialog: Dialog? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var failureDialog: CustomAlertDialog

    /**
     * 显示Toast
     */
    fun showToast(info: String) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show()
    }

    /**
     * 获取数据，子类按需重写
     */
    open fun getData() {

    }

    /**
     * 设置网络监听
     */
    fun setNetListener() {
        // This check runs once, when the activity is created; later disconnections reach
        // brokenNetListener instead.
        if (!NetworkUtils.isConnected()) {
            RouteNavigator.navigateToErrorTwo()
            ActivityStackManager.getInstance().finishAllActivities()
        }
        isShowLoading.observe(this, BaseActivityVisibilityObserver(this))
        isShowError.observe(this, BaseActivityBottomObserver(this))
    }

    /**
     * Overwrites the counter instead of stepping it, so calling hideLoading after setNetworkNum(0)
     * leaves it at -1.
     */
    fun setNetworkNum(num: Int) {
        isShowLoading.value = num
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding 0 is required because showLoading and hideLoading read the value with !!, which
        // would throw on the initial null.
        isShowLoading.value = 0
        isShowError.value = 0
        failureDialog = CustomAlertDialog(this).create()
            .setMessage("网络好像不太给力啊~~~")
            .setPositiveButton(
                "重新刷新",
                BaseActivityResetClickListener(this)
            )
            .setNegativeButton(
                "取消",
                BaseActivityClearClickListener(this)
            )
        // The activity is added before setNetListener runs, so it is already in the stack if the
        // offline branch calls finishAllActivities.
        ActivityStackManager.getInstance().addActivity(this)
        setNetListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the reference is dropped so that no shown dialog window
        // outlives the activity.
        hideLoadingDialog()
        //清除加载框
        loadingDialog = null
        ActivityStackManager.getInstance().removeActivity(this)
        failureDialog.dismissIfShowing()
    }

    /**
     * 隐藏网络显示框
     */
    fun hideLoading() {
        // Calls must be paired with showLoading, since the count is not clamped at zero. The update
        // runs on the main thread, so calls from any thread are applied one after another.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! - 1 }
    }

    /**
     * 显示网络显示框
     */
    fun showLoading() {
        // setValue must run on the main thread, so the increment is posted there and showLoading
        // can be called from any thread.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! + 1 }
    }

    /**
     * 显示包含提示的dialog
     */
    fun showError() {
        // postValue may be called from any thread. Several posts made before delivery reach
        // observers as one update.
        isShowError.postValue(1)
    }

    /**
     * 关闭加载框
     */
    fun hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 显示加载框
     */
    fun showLoadingDialog() {
        // The dialog is built only on the first call. Later calls just show the cached instance
        // until onDestroy clears it.
        if (null == loadingDialog) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val endLoadingView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val loadingImage = endLoadingView.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this)
                .load(R.mipmap.loading_animation)
                .into(loadingImage)
            loadingDialog!!.let {
                it.setCancelable(false)
                it.window!!.attributes.let {
                    val dm = DisplayMetrics()
                    // getRealMetrics counts the system bars, so on a 1080x2340 display the dialog
                    // window is sized to the full 1080x2340.
                    windowManager.defaultDisplay.getRealMetrics(dm)
                    it.width = dm.widthPixels
                    it.height = dm.heightPixels
                    loadingDialog!!.window!!.attributes = it
                }
                it.show()
                // The loading layout replaces the window content after show(), because AlertDialog
                // sets up its own content when it is first shown.
                it.window!!.setContentView(endLoadingView)
            }
        } else
            loadingDialog!!.show()
    }

    override fun onStart() {
        super.onStart()
        // Registration with NetStatusBus is paired with unregister in onStop, so only visible
        // activities get the annotated callback.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    /**
     * 网络断开监听
     */
    @NetSubscribe
    fun brokenNetListener(netType: NetType) {
        // Matches on the enum constant's name. Only NONE does anything; every other network type
        // is ignored.
        when (netType.name) {
            "NONE" -> {
                RouteNavigator.navigateToErrorTwo()
                ActivityStackManager.getInstance().finishAllActivities()
            }
        }
    }
}
