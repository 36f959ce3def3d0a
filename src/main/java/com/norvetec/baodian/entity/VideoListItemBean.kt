/*
 * Holds the state of one row in a video list: ids and counts as plain fields, and display flags
 * and texts as data-binding observables so bound views refresh when they are set. setEasyData
 * resets every ObservableBoolean to false, clears the progress text, marks the item playable and
 * swaps in an empty Intent, leaving ids, itemName, progress numbers, videoCode, knowledgeTxt and
 * the line color untouched.
 */
package com.norvetec.baodian.entity

import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.norvetec.baodian.R

class VideoListItemBean {
    var id:Int=0//第三层id
    var bookID:Int=0//第三层id
    var allTestID=0//综合测试id
    var knowledgeTestNum=0//知识点个数
    var itemName = ObservableField<String>()//知识点内容

    var preTag= ObservableBoolean()//先修标识
    var freeTag= ObservableBoolean()//免费标识
    var progressTag= ObservableBoolean()//进度条标识
    var progressContent=ObservableField<String>()//进度条文字
    var progress=0//进度
    var totalProgress=0//总进度
    var isPlay=false//是否可以播放

    var hasDownTag= ObservableBoolean()//已下载标识
    var selDownTag= ObservableBoolean()//可下载标识
    var isSel= ObservableBoolean()//已选中
    var canSel= ObservableBoolean()//可选中
    var videoCode=""//视频编码
    var intentPlay= Intent()//要跳转的播放界面
    /**
     * A color resource id, not a color value, so it must be resolved before drawing.
     */
    var showLineColor=R.color.colorPrimary//item左侧的竖条颜色

    //第三层
    var isPlaying= ObservableBoolean()//是否在播放
    var childTableID=0//节点id
    var knowledgeTxt:String?=""//知识点内容

    var newVideoTag= ObservableBoolean()//新视频标识


    /**
     * 初始化设置
     */
    fun setEasyData(){
        preTag.set(false)
        freeTag.set(false)
        progressTag.set(false)
        progressContent.set("")
        isPlay=true

        hasDownTag.set(false)
        selDownTag.set(false)
        isSel.set(false)
        canSel.set(false)

        newVideoTag.set(false)

        isPlaying.set(false)

        intentPlay= Intent()
    }
}
