/*
 * A bindable chapter row: itemName and preTag redraw the view when set, and childList holds the
 * videos.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * One chapter row of the video menu; its videos are the list bean in childList.
 */
class VideoMenuItemBean {
    var itemName = ObservableField<String>()//章节名称
    var preTag = ObservableBoolean()//包含上次播放的视频
    /**
     * Holds no value until one is posted or set.
     */
    var childList = MutableLiveData<VideoListDataUiBean>()//章节下的视频列表
}
