/*
 * Each field is an observable or LiveData, so bound views update when it is set. iconID is a plain
 * Int, so changing it does not notify bindings.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

/**
 * One group of an expandable video list (a chapter or a play list) and its rows of type T.
 */
class NewVideoPlayListBean<T> {
    var id = ObservableInt()//分组id
    var name = ObservableField<String>()//分组名称
    var iconID = 0//展开收起图标
    var isOpen = ObservableBoolean()//是否展开
    var isShowSel = ObservableBoolean()//是否显示选择框
    var isSelEnable = ObservableBoolean()//是否有可选的子项
    var isVipBook = ObservableBoolean()//是否是VIP课程
    var isPreTag = ObservableBoolean()//是否包含上次播放
    var newVideoTag = ObservableBoolean()//新视频标识
    /**
     * Created with no value, so readers get null until a list is set or posted.
     */
    var childList = MutableLiveData<ArrayList<T>>()//子项列表
}
