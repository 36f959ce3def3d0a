/*
 * A bindable book row: the observable fields redraw the view when set, and childList holds the
 * chapters as LiveData.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * One book row of the video book list; its chapters are the list bean in childList.
 */
class VideoBookItemBean {
    var itemName = ObservableField<String>()//课程名称
    var itemEndTime = ObservableField<String>()//VIP到期时间
    var preTag = ObservableBoolean()//包含上次播放的视频
    var ktTag = ObservableBoolean()//已开通VIP
    var bottom = ObservableBoolean()//最后一行
    /**
     * Holds no value until one is posted or set.
     */
    var childList = MutableLiveData<VideoChapterListDataUiBean>()//课程下的章节列表
}
