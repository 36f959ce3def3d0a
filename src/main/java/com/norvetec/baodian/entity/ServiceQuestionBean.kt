/*
 * Holds observable state for a question form: title and text, a selected ServiceListDataBean, an
 * input box, five selection flags, a commit flag, an empty flag and a further text. Layouts bind
 * the Observable* fields, and lifecycle owners observe question.
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class ServiceQuestionBean {
    var title = ObservableField<String>()
    var questionContent = ObservableField<String>()
    var question = MutableLiveData<ServiceListDataBean>()
    var editTextHint = ObservableField<String>()
    var editTextContent = ObservableField<String>()
    var zfSel = ObservableBoolean()
    var iosSel = ObservableBoolean()
    var gnSel = ObservableBoolean()
    var qtSel = ObservableBoolean()
    var jySel = ObservableBoolean()
    var commit = ObservableBoolean()    //提交狀態
    var showEmpty = ObservableBoolean()
    var xfContent = ObservableField<String>()
    override fun toString(): String {
        return "ServiceQuestionBean(title=$title, questionContent=$questionContent)"
    }
}
