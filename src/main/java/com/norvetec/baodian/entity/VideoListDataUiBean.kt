/*
 * Holds the UI state of a video list screen: titles, hint texts and visibility flags as
 * data-binding observables that notify bound views when set, and the list and menu data as
 * LiveData for observers.
 */
package com.norvetec.baodian.entity

import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * Every field starts unset: ObservableField values are null, flags are false, and both LiveData
 * lists hold no value until one is set or posted.
 */
class VideoListDataUiBean {
    /**
     * 标题
     */
    var tabTitle = ObservableField<String>()
    /**
     * 顶部右边按钮
     */
    var tabRightBtn = ObservableField<String>()
    /**
     * 显示顶部右边按钮
     */
    var showRightBtn = ObservableBoolean()
    /**
     * 是否显示无数据
     */
    var showEmpty = ObservableBoolean()
    /**
     * 无数据的提示语
     */
    var emptyTxt = ObservableField<String>()
    /**
     * 顶部有关考试信息
     */
    var examName = ObservableField<String>()

    /**
     * 是否显示考试信息布局
     */
    var showExamLy = ObservableBoolean()
    /**
     * 列表数据
     */
    var searchList = MutableLiveData<ArrayList<VideoListItemBean>>()

    /**
     * 菜单列表数据
     */
    var menuList = MutableLiveData<ArrayList<VideoMenuItemBean>>()
    /**
     * 底部左侧按钮
     */
    var donBottomLeftBtn = ObservableField<String>()
    /**
     * 是否显示底部布局
     */
    var showBottomLy = ObservableBoolean()

    /**
     * 是否包含前置标签
     */
    var isContainsPreTag =false
    /**
     * A plain field, not observable, so replacing this Intent notifies no bound view.
     */
    var testIntent =Intent()
}
