/*
 * Holds mutable screen state and has no logic of its own. Plain Int, Boolean and String fields
 * change silently, while ObservableField and ObservableBoolean members notify data-bound views
 * when set, and tabList passes a newly set list to its LiveData observers.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class PayResultUIBean {

    var vn: Int = -1
    /**
     * These plain flags notify nobody when changed, so views see new values only when they next
     * read them.
     */
    var tagSeason1: Boolean = false
    var tagSeason2: Boolean = false
    var tagYear: Boolean = false
    var tagWH: Boolean = false
    var tagSJXF: Boolean = false
    var tagXF: Boolean = false
    var tagSJ: Boolean = false
    var tagLayoutVisible: Boolean = false
    var tabTitle: ObservableField<String> = ObservableField()
    var tabRightBtn: ObservableField<String> = ObservableField()
    var showRightBtn: ObservableBoolean = ObservableBoolean()
    var showEmpty: ObservableBoolean = ObservableBoolean()
    var showPayMoney: ObservableBoolean = ObservableBoolean()
    var vnName: ObservableField<String> = ObservableField()
    var endTime: ObservableField<String> = ObservableField()
    var payMoney: ObservableField<String> = ObservableField()
    /**
     * Starts with no value, and editing the held list in place does not notify observers; only
     * setting a new value does.
     */
    var tabList: MutableLiveData<ArrayList<String>> = MutableLiveData()
    var appENamePay: String = ""
    var isGroup: ObservableBoolean = ObservableBoolean()
    var groupName:String? = ""
    var showQQGroup: ObservableBoolean = ObservableBoolean()
    var androidQQGroupKey: String = ""
    var  bookName:String?=""
    var isShowCourse: ObservableBoolean = ObservableBoolean()
}
