package com.fenvatec.ksbao.modulethree.model.network

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.norvetec.baodian.entity.AgreementInfoBean
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Requests of the web page screen; every call passes its full URL.
 */
interface NetService {
    /**
     * 协议内容
     */
    @GET
    suspend fun getAgreement(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<AgreementInfoBean.DataBean>

    /**
     * 考试指南内容
     */
    @GET
    suspend fun getExamGuideChildInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<String>
}
