package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * The replay list screen's state. Bound views listen to these holder objects, so update values
 * with set().
 */
class LiveReviewUiBean {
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
     * 往期直播课
     */
    var liveList: MutableLiveData<ArrayList<LiveReviewItemBean>> =
        MutableLiveData<ArrayList<LiveReviewItemBean>>()
}
