/*
 * Both fields are observable, so a bound page redraws when either is set.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableField

/**
 * One slide of a live lesson's PPT, shown as a page of the replay screen's pager.
 */
class PPTItemBean {
    var itemPosition = ObservableField<String>()//第几张，从0起
    var imgUrl = ObservableField<String>()//图片地址
}
