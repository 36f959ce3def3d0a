/*
 * Holds observable state for a screen with a tab bar, a search box and lists. Data-binding layouts
 * bind the Observable* fields and update when a value is set. Lifecycle owners observe the
 * MutableLiveData lists, which hold questions, list rows and search results.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

class ServiceCenterBean {
    var tabTitle = ObservableField<String>()
    var tabRightBtn = ObservableField<String>()
    var editTextHint = ObservableField<String>()
    var editTextContent = ObservableField<String>()
    var editClearBtnVisible = ObservableBoolean()
    var editSearchBtnVisible = ObservableBoolean()
    var questionListBean = MutableLiveData<ArrayList<ServiceKeyValueUiBean>>()  //常見問題
    var recyclerListBean = MutableLiveData<ArrayList<ServiceKeyValueUiBean>>()
    var searchNum = ObservableInt()   //搜索的条数
    var showEmpty = ObservableBoolean()
    var searchList = MutableLiveData<ArrayList<ServiceListDataBean>>()
    override fun toString(): String {
        // Prints only the first eight properties. searchNum, showEmpty and searchList are left
        // out.
        return "ServiceCenterBean(tabTitle=$tabTitle, tabRightBtn=$tabRightBtn, editTextHint=$editTextHint, editTextContent=$editTextContent, editClearBtnVisible=$editClearBtnVisible, editSearchBtnVisible=$editSearchBtnVisible, questionListBean=$questionListBean, recyclerListBean=$recyclerListBean)"
    }


}
