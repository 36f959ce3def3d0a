/*
 * Fetches data from three remote endpoints through an injected NetService. Each suspend method
 * passes a fixed endpoint plus the caller's query map and returns the BaseResponseBean it gets
 * back. Construction fills netService through the component, so the methods can be called right
 * after the constructor returns.
 */
package com.fenvatec.ksbao.modulefour.model.repository

import app.simulation.component2.NetRepositoryComponentImpl
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.norvetec.baodian.entity.OneSimulationBean
import com.norvetec.baodian.entity.OneSimulationVideoBean
import javax.inject.Inject

class NetRepository {

    @Inject
    lateinit var netService: NetService

    init {
        // This runs at construction. Without it, the lateinit netService would throw
        // UninitializedPropertyAccessException the first time it is used.
        NetRepositoryComponentImpl.builder().build().inject(this)
    }


    /**
     * Runs the block once and returns its result unchanged, so exceptions from the network call
     * reach the caller.
     */
    private suspend fun <T : Any> apiCall(call: suspend () -> BaseResponseBean<T>): BaseResponseBean<T> {
        return call()
    }

    suspend fun getDownloadInfo(map: Map<String, String>): BaseResponseBean<List<VideoLevelBean.DataBean>> = apiCall {
        netService.getDownloadInfo("https://video-api.example/api/video/batch/download", map)
    }

    suspend fun getOneSimulationData(map: Map<String, String>): BaseResponseBean<OneSimulationBean.DataBean> = apiCall {
        netService.getOneSimulationData("https://exam-api.example/api/yimotest/gettest", map)
    }

    suspend fun getOneSimulationTwo(map: Map<String, String>): BaseResponseBean<List<OneSimulationVideoBean.DataBean>> = apiCall {
        netService.getOneSimulationTwo("https://video-api.example/api/teachers/getmenus", map)
    }

}
