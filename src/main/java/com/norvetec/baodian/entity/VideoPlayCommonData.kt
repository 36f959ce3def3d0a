/*
 * Shares playback settings process-wide through one object, instance, which the private holder
 * object builds on first use; every field is mutable by any caller.
 */
package com.norvetec.baodian.entity

import android.content.Intent

import androidx.lifecycle.MutableLiveData

/*
 * 视频公用数据
 */
class VideoPlayCommonData private constructor() {

    var isShowExam=false//下载页面,点击考试按钮的时候

    /**
     * Reading titleName or funMame before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleName :String//标题
    var examName :String =""//考试
    lateinit var funMame :String//专业
    var videoType=0//视频类型，0点播，1直播，2回放
    var cenNum=0//记忆中心点击位置
    var vip=false//vip

    var examIntent=Intent()//考试页面跳转

    var playingPosition=0//当前列表正在播放的position
    //章节列表数据--目录页面动态加载
    var childList:MutableLiveData<ArrayList<*>> = MutableLiveData()

    companion object {
        val instance: VideoPlayCommonData = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = VideoPlayCommonData()
    }
}
