/*
 * Builds the check-app screen's ServiceQuestionBean. setData stores the activity and publishes a
 * bean with a fixed title, whose content is the string cached in ACache under "USER_ID".
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.ACache
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceQuestionBean
import com.norvetec.baodian.mvp.ui.activity.ServiceCheckAppActivity

class ServiceCheckAppViewModel : BaseViewModelB() {

    lateinit var context: ServiceCheckAppActivity

    var showData: MutableLiveData<ServiceQuestionBean> = MutableLiveData()


    private fun getInitData(): ServiceQuestionBean {
        val bean = ServiceQuestionBean()
        bean.title.set("修复异常")
        bean.xfContent.set(ACache.getInstance().getString("USER_ID"))
        return bean
    }

    fun setData(context: ServiceCheckAppActivity) {
        this.context = context
        showData.value = getInitData()
    }

}
