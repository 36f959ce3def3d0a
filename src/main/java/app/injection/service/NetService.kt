/*
 * Declares the remote calls. Every method takes its full address through @Url, so one interface
 * serves several hosts, and each returns a Flowable that sends the request when subscribed.
 */
package app.injection.service

import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.model.entity.StateBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 网络请求服务类
 */
interface NetService {

    @POST
    fun postUserInfo(@Url url: String, @Body params: Map<String, String>): Flowable<AllClassBean>

    @GET
    fun fetchFinalClass(@Url url: String, @QueryMap params: Map<String, String>): Flowable<FinalClassBean>

    @GET
    fun setLastApp(@Url url: String, @QueryMap params: Map<String, String>): Flowable<StateBean>

    @GET
    fun getAllClass(@Url url: String, @QueryMap params: Map<String, String>): Flowable<StateBean>

    @GET
    fun fetchSubjectInfo(@Url url: String, @QueryMap params: Map<String, String>): Flowable<SubjectInfoBean>

    @GET
    fun fetchAllClass(@Url url: String, @QueryMap params: Map<String, String>): Flowable<AllClassBean>
}
