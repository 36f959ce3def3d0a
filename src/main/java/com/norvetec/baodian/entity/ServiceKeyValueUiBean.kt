/*
 * tagIcon and tagName notify bindings when set, while tagList is LiveData.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

/**
 * One service-centre category as shown: its icon resource, its name and the questions filed under
 * it.
 */
class ServiceKeyValueUiBean {
    var tagIcon = ObservableInt()
    var tagName = ObservableField<String>()
    /**
     * Holds no value until one is set, so observers must handle null at the start.
     */
    var tagList = MutableLiveData<ArrayList<ServiceListDataBean>>()
}
