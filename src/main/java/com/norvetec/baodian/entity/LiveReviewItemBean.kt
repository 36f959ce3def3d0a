/*
 * Holds one row's state: two plain ints and four observable holders plus an Intent.
 */
package com.norvetec.baodian.entity

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One ended live class in the replay list; goIntent opens its lessons.
 */
class LiveReviewItemBean {
    var id = 0//直播课id
    var videoNums = 0//课次数
    var teacherName = ObservableField<String>()//老师
    var itemName = ObservableField<String>()//直播课名
    var imgUrl = ObservableField<String>()//封面
    /**
     * Starts false, as a new ObservableBoolean does.
     */
    var canReview = ObservableBoolean()//可以回放
    /**
     * A blank Intent until set.
     */
    var goIntent = Intent()//要跳转的回放界面
}
