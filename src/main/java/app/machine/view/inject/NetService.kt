/*
 * Declares the Retrofit endpoints, each taking a full URL at call time. POST methods send the
 * params map as a JSON body through the Gson converter, and GET methods send it as query
 * parameters. postMachineQuestions returns the unparsed ResponseBody, and the others return
 * Gson-parsed beans.
 */
package app.machine.view.inject

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.caltevia.model.entity.MachineOneBean
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * @Description 网络请求类
 **/
interface NetService {
    @POST
    fun postBean(@Url url: String, @Body params: Map<String, String>): Flowable<AbaseBean>

    @GET
    fun getBean(@Url url: String,@QueryMap params: Map<String, String>): Flowable<AbaseBean>

    @POST
    fun postMachineQuestions(@Url url: String, @Body params: Map<String, String>): Flowable<ResponseBody>

    @GET
    fun getMachineOne(@Url url: String,@QueryMap params: Map<String, String>): Flowable<MachineOneBean>
}
