/*
 * Builds the rows of a permissions screen. getData turns a label and a permission string into an
 * AbaseBean with a description and the current grant state. initData builds the five rows in a
 * fixed order and posts them to uiData. The injected fields are filled by the init block when the
 * object is constructed.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.di.answerpage.PageComponentImpl
import com.norvetec.baodian.network.netrequest.NetRepository
import javax.inject.Inject

/**
 * 系统权限
 */
class SystemPermissionsViewModel : BaseViewModelB() {
    @Inject
    lateinit var aCache: ACache
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    /**
     * Created on first access only.
     */
    private val repository:NetRepository by lazy { NetRepository() }

    /**
     * postValue lets initData run off the main thread, and the list arrives on the main thread
     * later.
     */
    var uiData =  MutableLiveData<List<AbaseBean>>()
    val errMsg = MutableLiveData<String>()
     init {
            // Runs at construction, so the @Inject fields are set before any method can read them.
            PageComponentImpl.builder().build().inject(this)
     }

    /**
     * The label picks the branch and isVip carries the grant state. For example, getData("相机",
     * CAMERA) gets the avatar description, with isVip true only if CAMERA is granted. A label that
     * matches no branch returns the bean with none of these fields set here.
     */
    fun getData(name: String,tag:String):AbaseBean{
        val bean = AbaseBean()
            when(name)
            {
                "录音" ->{
                    bean.title="用于语音答题功能"
                    bean.name=name
                    bean.tag=tag
                    bean.isVip=PermissionUtils.isGranted(tag)
                }
                "电话"->{
                    bean.title="获取设备信息，用于考试宝典APP升级推送"
                    bean.name=name
                    bean.tag=tag
                    bean.isVip=PermissionUtils.isGranted(tag)
                }
                "相机"->{
                    bean.title="用于自定义头像"
                    bean.name=name
                    bean.tag=tag
                    bean.isVip=PermissionUtils.isGranted(tag)
                }
                "手机存储"->{
                    bean.title="用于自定义头像、下载升级安装包"
                    bean.name=name
                    bean.tag=tag
                    bean.isVip=PermissionUtils.isGranted(tag)
                }
                "推送通知"->{
                    bean.title="接收考试宝典推送的活动通知"
                    bean.name=name
                    bean.tag=tag
                    // This row checks whether the app's notifications are enabled and ignores tag.
                    bean.isVip=NotificationUtils.areNotificationsEnabled()
                }
            }


       return bean
    }


    fun initData() {
        val list = mutableListOf<AbaseBean>()
        // Grant states are read when initData is called, so it has to be called again to show
        // changes the user makes in system settings.
        list.add(getData("手机存储",Manifest.permission.WRITE_EXTERNAL_STORAGE))
        list.add(getData("电话",Manifest.permission.READ_PHONE_STATE))
        list.add(getData("录音",Manifest.permission.RECORD_AUDIO))
        list.add(getData("相机",Manifest.permission.CAMERA))
        // The tag is empty because the notification branch never reads it for its check.
        list.add(getData("推送通知",""))
        uiData.postValue(list)
    }



}
