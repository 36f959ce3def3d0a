/*
 * Retrofit interface with two generic calls that each take their URL per call through @Url. The
 * POST call sends the map as the request body, and the GET call sends it as query parameters. Both
 * emit the parsed response as an AbaseBean Flowable.
 */
package app.taldarex.net

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 统一接口
 */
interface NetService {
    @POST
    fun postRequest(@Url url: String, @Body parameters: Map<String, String>): Flowable<AbaseBean>

    @GET
    fun getRequest(@Url url: String, @QueryMap map: Map<String, String>): Flowable<AbaseBean>
}
