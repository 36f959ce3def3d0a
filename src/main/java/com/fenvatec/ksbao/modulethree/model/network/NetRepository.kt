/*
 * Fetches agreement and exam-guide data by passing fixed absolute URLs and caller-supplied
 * parameter maps to netService. Injection in the constructor fills netService before either
 * suspend method can run.
 */
package com.fenvatec.ksbao.modulethree.model.network

import app.welrivo.di.component.NetComponentImpl
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.norvetec.baodian.entity.AgreementInfoBean
import javax.inject.Inject

class NetRepository {

    @Inject
    lateinit var netService: NetService

    init {
        NetComponentImpl.newBuilder().build().inject(this)
    }

    /**
     * Returns the lambda's response unchanged, so any exception it throws reaches the caller.
     */
    private suspend fun <T : Any> apiCall(
       call: suspend () -> BaseResponseBean<T>
    ): BaseResponseBean<T> {
        return call()
    }

    suspend fun getAgreement(map: Map<String, String>): BaseResponseBean<AgreementInfoBean.DataBean> = apiCall {
        netService.getAgreement("https://user.service.example/api/newauth/html", map)
    }

    /**
     * The response payload is a plain String, not a parsed bean.
     */
    suspend fun getExamGuideChildInfo(map: Map<String, String>): BaseResponseBean<String> = apiCall {
        netService.getExamGuideChildInfo("https://exam.service.example/api/testInfoMenu/testInfoHtml", map)
    }
}
