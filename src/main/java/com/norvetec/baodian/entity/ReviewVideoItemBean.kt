/*
 * The observable fields let the bound row redraw when they are set. videoUrl and liveList are
 * plain, so changing them notifies nothing.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One lesson in the replay screen's list: its recording and its slides.
 */
class ReviewVideoItemBean {
    var isPlaying = ObservableBoolean()//是否在播放
    var itemName = ObservableField<String>()//课程名
    var itemNum = ObservableField<String>()//序号
    var itemTime = ObservableField<String>()//开课-结束时间
    var videoUrl = ""//回放地址，没有时为空
    var isPre = ObservableBoolean()//是否有上一张PPT
    var isNext = ObservableBoolean()//是否有下一张PPT
    /**
     * Starts as an empty list rather than null, so it can be iterated at once.
     */
    var liveList = ArrayList<PPTItemBean>()//PPT
}
