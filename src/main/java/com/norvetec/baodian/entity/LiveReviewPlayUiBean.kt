/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class LiveReviewPlayUiBean {
    /**
     * title
     */
    var tabTitle = ObservableField<String>()

    /**
     * 右侧按钮
     */
    var tabRightBtn = ObservableField<String>()

    /**
     * 右侧按钮
     */
    var showRightBtn = ObservableBoolean()

    /**
     * 空布局
     */
    var showEmpty = ObservableBoolean()

    /**
     * 课表布局
     */
    var courseLyVisible = ObservableBoolean()

    /**
     * PPT布局
     */
    var pptLyVisible = ObservableBoolean()

    /**
     * 课程详情布局
     */
    var courseDetailsLyVisible = ObservableBoolean()

    /**
     * videoName
     */
    var videoName = ObservableField<String>()

    /**
     * videoUrl
     */
    var videoUrl = ObservableField<String>()

    /**
     * 是否为上一页
     */
    var isPre = ObservableBoolean()

    /**
     * 是否为下一页
     */
    var isNext = ObservableBoolean()

    /**
     * Starts with a null value. Changing the list in place notifies no observer; a new value must
     * go through setValue or postValue.
     */
    var liveList: MutableLiveData<ArrayList<ReviewVideoItemBean>> =
        MutableLiveData<ArrayList<ReviewVideoItemBean>>()

    /**
     * Image address holder, null until set.
     */
    var imgUrl = ObservableField<String>()
}
