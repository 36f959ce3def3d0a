/*
 * Retrofit declarations in which every method takes its full URL through @Url. The Observable
 * methods hand back the raw ResponseBody for callers to read. The suspend methods let Gson parse
 * the JSON into BaseResponseBean wrappers.
 */
package app.injection

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.talnevik.model.entity.ShippingAddressBean
import com.fenvatec.ksbao.talnevik.model.entity.UserOrderBean
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetService {
    @GET
    fun getJson(@Url url: String): Observable<ResponseBody>

    /**回调数据 */
    @GET
    suspend fun getOrderList(@Url url:String, @QueryMap map: Map<String,String>):BaseResponseBean<List<UserOrderBean>>

    /**回调数据 */
    @POST
    suspend fun getOneSimulationData(@Url url:String, @Body map: Map<String,String>):BaseResponseBean<ShippingAddressBean>

    @POST
    suspend fun getOneSimulationTwo(@Url url:String, @Body map: Map<String,String>):BaseResponseBean<List<ShippingAddressBean>>
    @POST
    fun postUserInfo(
        @Url url: String,
        @Body map: Map<String, String>
    ): Observable<ResponseBody>
}
