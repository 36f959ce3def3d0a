/*
 * Builds the question-details screen state from the launching activity's intent extras and posts a
 * helpfulness vote for that question. setData must run first, because it stores the activity and
 * fills showData, which setUserDo then reads for the question ID.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData

import app.util.postBuryingPoint

import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceListDataBean
import com.norvetec.baodian.entity.ServiceQuestionBean
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity

/***
 * 常见问题，问题详情
 *
 */
class ServiceDetailsViewModel : BaseViewModelB() {

    lateinit var context: QuestionDetailsActivity

    var showData: MutableLiveData<ServiceQuestionBean> = MutableLiveData()

    private fun initData(): ServiceQuestionBean {
        val bean = ServiceQuestionBean()
        val title = context.intent.getStringExtra("title")
        // Expects the intent to carry a ServiceListDataBean under this key, and the non-null cast
        // fails otherwise.
        val questionContent =
            context.intent.getSerializableExtra("questionContent") as ServiceListDataBean
        bean.title.set(title)
        bean.questionContent.set(questionContent.content)
        bean.question.value = questionContent
        return bean
    }


    fun setData(context: QuestionDetailsActivity) {
        this.context = context
        showData.value = initData()
    }

    /**
     * Sends the vote type as text together with the question's ID, so type 1 for ID 42 posts
     * isFul=1 and hotspotissueID=42.
     */
    fun setUserDo(type: Int) {
        val map = HashMap<String, String>()
        map["isFul"] = type.toString()
        map["hotspotissueID"] = showData.value!!.question.value!!.ID.toString()
        adBuryingPoint(map)
    }

    private fun adBuryingPoint(map: HashMap<String, String>) {
        postBuryingPoint(context, "https://slb-activity.host.example/api/hotspotissue/isful", map)
    }
}
