/*
 * Parses the service-search response body into a ServiceListDataBean list, emitting exactly one
 * list per response.
 */
package app.presenter

import com.google.gson.Gson

import com.norvetec.baodian.entity.NetBackBean
import com.norvetec.baodian.entity.ServiceCenterNetBean
import com.norvetec.baodian.entity.ServiceListDataBean

import io.reactivex.Observable
import io.reactivex.functions.Function

import okhttp3.ResponseBody

/**
 * 服务中心 热点问题列表 数据处理
 */
object ServiceListMapper: Function<ResponseBody,Observable<ArrayList<ServiceListDataBean>>> {
    override fun apply(it: ResponseBody): Observable<ArrayList<ServiceListDataBean>> {
        // A ResponseBody can be read only once, so the text is kept and parsed twice: first as
        // NetBackBean for the status, then as ServiceCenterNetBean for the list.
        val data = it.string()
        val netBackBean = Gson().fromJson(data,NetBackBean::class.java)
        val dataList: ArrayList<ServiceListDataBean> = ArrayList()
        if(netBackBean.status == 200){
            val netBackBeanTow = Gson().fromJson(data,ServiceCenterNetBean::class.java)
            // Null or empty data and a non-200 status both emit the empty dataList, never an
            // error.
            if(null != netBackBeanTow.data && netBackBeanTow.data.isNotEmpty()){
                return Observable.just(netBackBeanTow.data)
            }else{
                return Observable.just(dataList)
            }
        }else{
            return Observable.just(dataList)
        }
    }
}
