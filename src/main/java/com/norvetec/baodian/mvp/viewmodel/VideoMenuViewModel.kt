/*
 * Drives the video menu screen: initData stores the activity, reads the title and function name
 * from its intent, builds the model and starts the menu load. Intent values and the VIP flag go
 * into the shared VideoMenuCommonData singleton, which updateShowData and goFunActivity later read
 * back. The menu loads on an IO thread, and results come back on the main thread through consumer
 * and error-handler objects that are given this view model. testClick either opens the preview
 * intent or shows a purchase dialog.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.presenter.VideoMenuViewModel2
import app.util.FpPermissionManager
import app.util.UserManager
import app.util2.PageRouter
import app.util2.StrUtil
import app.viewmodel.rx.VideoMenuConsumer
import app.viewmodel.rx.VideoMenuErrorHandler
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoListDataUiBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VideoMenuViewModel : BaseViewModelB() {

    lateinit var context: VideoMenuActivity
    lateinit var model: VideoMenuViewModel2

    var showData: MutableLiveData<VideoListDataUiBean> = MutableLiveData()

    /**
     * The intent must carry the function-name extra, or reading this at parseModuleCode throws.
     */
    lateinit var functionName: String

    /**
     * Stays -1 until getIntentData parses it from functionName.
     */
    var type = -1//视频的类型
    var titleName: String = ""


    private fun getIntentData() {
        val intent = context.intent
        // A missing extra keeps the current titleName.
        intent.getStringExtra(context.resources.getString(R.string.intent_tag_name)).let {
            if (it != null)
                titleName = it
        }
        intent.getStringExtra(context.getString(R.string.intent_tag_funName)).let {
            if (it != null)
                functionName = it
        }
        type = PageRouter.getInstance(context).parseModuleCode(functionName)

        //统一保存这个名字在VideoMenuCommonData
        VideoMenuCommonData.getInstance().funMame = functionName
        VideoMenuCommonData.getInstance().setTitleName(titleName)

        // For "jmdc", the SprintPackage permission also grants VIP; every other function needs its
        // own permission.
        VideoMenuCommonData.getInstance().setVip(if ("jmdc" == functionName) {
            UserManager.getInstance().hasFpPermission(functionName) ||
                    UserManager.getInstance().hasFpPermission("SprintPackage")

        } else UserManager.getInstance().hasFpPermission(functionName))


    }

    /**
     * 加载菜单数据
     */
    fun getMenuData() {
        (context).setNetworkNum(1)
        // Loads the menu for the parsed type, and the subscription is handed to addDisposable.
        val disposable: Disposable = model.loadMenu(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                VideoMenuConsumer(this),
                VideoMenuErrorHandler(this)
            )
        addDisposable(disposable);
    }


    /**
     * 试试按钮
     */
    fun testClick() {
        // Opens the preview only when data is loaded and the model reports VIP; otherwise it falls
        // through to the purchase dialog.
        if (showData.value != null)
            if (model.vip) {
                val intent = showData.value!!.testIntent
                context.startActivity(intent)
                return
            }

        // This local type is a function-point name and shadows the numeric field.
        val type: String = StrUtil.getFunPointName(
            model.funName,
            UserManager.getInstance().subjectType,
            UserManager.getInstance().appID
        )

        val buildVersionNametext: String =
            FpPermissionManager.getInstance().buildVersionNameText(model.funName)
        val versionName: String = FpPermissionManager.getInstance().appVersionName
        SlipDialog.getInstance()
            .showBuyDialog(context, versionName, buildVersionNametext, type)
    }

    fun updateShowData() {
        // postValue lets this be called from any thread; observers get the value later on the main
        // thread.
        showData.postValue(VideoMenuCommonData.getInstance().videoMenuDataUiBean)
    }

    fun initData(context: VideoMenuActivity) {
        this.context = context
        getIntentData()
        // Must follow getIntentData and come before getMenuData, which uses both model and type.
        model = VideoMenuViewModel2(context)
        getMenuData()


    }

    fun goFunActivity(position: Int) {
        //保存二级列表的位置。
        VideoMenuCommonData.getInstance().positionChild = position
        VideoMenuCommonData.getInstance().setChildData()

        val intent = Intent(context, VideoListActivity::class.java)

        context.startActivity(intent)

    }

}
