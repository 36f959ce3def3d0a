package com.norvetec.baodian.entity

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class VideoChapterListDataUiBean {

    var tabTitle = ObservableField<String>()
    var tabRightBtn = ObservableField<String>()
    var showRightBtn = ObservableBoolean()
    var showEmpty = ObservableBoolean()
    var emptyTxt = ObservableField<String>()
    var examName = ObservableField<String>()
    var showExamLy = ObservableBoolean()
    var searchList = MutableLiveData<ArrayList<NewVideoPlayListBean<VideoListItemBean>>>()
    var menuList = MutableLiveData<ArrayList<VideoBookItemBean>>()
    var donBottomLeftBtn = ObservableField<String>()//题库下载按钮
    var showBottomLy = ObservableBoolean()//显示下载按钮隐藏
    var isBookVip = false// 是否是题库vip
    /**
     * emptyTxt, showExamLy and isBookVip are not reset by clear.
     */
    var testIntent: Intent = Intent()
    var isContainsPreTag = false//是否包含微课预告 true 包含 false 不包含

    //清除数据的
    fun clear() {
        // Fresh objects rather than reset values, so old bindings and observers keep the stale
        // ones and get no updates.
        tabTitle = ObservableField()
        tabRightBtn = ObservableField()
        showRightBtn = ObservableBoolean()
        examName = ObservableField()
        donBottomLeftBtn = ObservableField()
        showEmpty = ObservableBoolean()
        showBottomLy = ObservableBoolean()
        // The old LiveData's observers stay attached to the old objects and never receive new
        // lists.
        searchList = MutableLiveData()
        menuList = MutableLiveData()
        testIntent = Intent()
        isContainsPreTag = false
    }
}
