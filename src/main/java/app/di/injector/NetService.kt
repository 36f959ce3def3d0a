/*
 * Retrofit interface for the system-message API. Each call takes a full URL per request, which
 * replaces the client's base URL.
 */
package app.di.injector

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 描述: 系统消息Api
 */
interface NetService {
    @GET
    fun getSystemMessages(  @Url url: String, @QueryMap params: Map<String, String>):Flowable<SystemMessageBean>

    /**
     * Sends the map as the request body, serialised by the Retrofit instance's converter.
     */
    @POST
    fun postRequest(
                    @Url url: String,
                    @Body params: Map<String, String>
    ): Flowable<AbaseBean>
}
