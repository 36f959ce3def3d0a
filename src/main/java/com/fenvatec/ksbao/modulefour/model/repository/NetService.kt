package com.fenvatec.ksbao.modulefour.model.repository

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.norvetec.baodian.entity.OneSimulationBean
import com.norvetec.baodian.entity.OneSimulationVideoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Requests of the 一模 screens; every call passes its full URL.
 */
interface NetService {
    /**
     * 批量下载的视频地址
     */
    @GET
    suspend fun getDownloadInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<VideoLevelBean.DataBean>>

    /**
     * 一模试卷目录
     */
    @POST
    suspend fun getOneSimulationData(@Url url: String, @Body map: Map<String, String>): BaseResponseBean<OneSimulationBean.DataBean>

    /**
     * 一模练讲评视频
     */
    @GET
    suspend fun getOneSimulationTwo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<OneSimulationVideoBean.DataBean>>
}
