/*
 * Holds the feedback form's state and submits its text as a tracking post. initData must run
 * first: it stores the activity, builds the service model and creates showData, which the other
 * methods dereference with !!. Text edits toggle the commit flag, commit posts the text and resets
 * the form, and finish closes an empty-state view before leaving the activity.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.os.Build

import androidx.lifecycle.MutableLiveData

import app.util.UserManager
import app.util.postBuryingPoint

import com.blankj.utilcode.util.KeyboardUtils
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceQuestionBean
import app.presenter.ServiceCenterModel
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity

import app.log.Logger

/***
 * 常见问题，问题反馈
 */
class ServiceFeedViewModel : BaseViewModelB() {

    lateinit var serviceModel: ServiceCenterModel

    lateinit var context: ServiceFeedBackActivity

    var showData: MutableLiveData<ServiceQuestionBean> = MutableLiveData()

    fun initData(context: ServiceFeedBackActivity) {
        this.context = context
        serviceModel = ServiceCenterModel(context)
        setCommonData()
    }

    private fun setCommonData() {

        showData.value = serviceModel.createQuestionBean("意见反馈")
    }

    fun commit() {
        KeyboardUtils.hideSoftInput(context)
        // commit is true only when searchTextChanged saw non-empty input, so an empty form sends
        // nothing.
        val commit = showData.value!!.commit
        val text = showData.value!!.editTextContent.get()
        Logger.log("客服中心反馈信息--$text")
        if (commit.get()) {
            // The text was already read above, so clearing the form before the map is built still
            // sends the typed content.
            clearCommitData()
            val map = HashMap<String, String>()
            map["guid"] = UserManager.getInstance().guid
            map["softwareVer"] = "Android原生3.0"
            map["AppEName"] = UserManager.getInstance().appEName
            map["phoneModel"] = Build.MODEL
            map["Content"] = text.toString()
            map["client"] = "Android原生"
            adBuryingPoint(map)
        }
    }

    private fun adBuryingPoint(map: HashMap<String, String>) {
        postBuryingPoint(context, "https://slb-community.host.example/api/userfeedback/Add/", map)
    }

    private fun clearCommitData() {
        // Resetting selects the "qt" category and raises the empty-state flag that finish checks.
        checkChange("qt")
        showData.value!!.showEmpty.set(true)
        showData.value!!.editTextContent.set("")
        showData.value!!.commit.set(false)
    }

    fun searchTextChanged() {
        val input = showData.value!!.editTextContent.get()
        // Enables submit only for non-null, non-empty text, so "" gives false and "a" gives true.
        showData.value!!.commit.set(!input.isNullOrEmpty())
    }

    // Only the chosen feedback category stays selected
    fun checkChange(s: String) {
        val bean = showData.value!!
        bean.zfSel.set(false)
        bean.iosSel.set(false)
        bean.gnSel.set(false)
        bean.qtSel.set(false)
        bean.jySel.set(false)
        // An unknown key leaves all five flags cleared.
        when (s) {
            "gn" -> {
                bean.gnSel.set(true)
            }

            "zf" -> {
                bean.zfSel.set(true)
            }

            "ios" -> {
                bean.iosSel.set(true)
            }

            "jy" -> {
                bean.jySel.set(true)
            }

            "qt" -> {
                bean.qtSel.set(true)
            }
        }
    }

    fun finish() {
        // Back first hides the empty view shown after a submit, so a second call is needed to
        // close the activity.
        if (showData.value!!.showEmpty.get()) {
            showData.value!!.showEmpty.set(false)
        } else {
            context.finish()
        }
    }
}
