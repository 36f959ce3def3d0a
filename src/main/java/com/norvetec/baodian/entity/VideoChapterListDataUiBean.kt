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
        // Reset values on the existing objects, so bound views and observers see the updates.
        tabTitle.set(null)
        tabRightBtn.set(null)
        showRightBtn.set(false)
        examName.set(null)
        donBottomLeftBtn.set(null)
        showEmpty.set(false)
        showBottomLy.set(false)
        // Observers stay attached to the same LiveData objects and receive the cleared lists.
        searchList.value = null
        menuList.value = null
        testIntent = Intent()
        isContainsPreTag = false
    }
}
