/*
 * Wraps NetService calls for the order screens. The constructor injects netService through a
 * freshly built ShippingComponent, and each method uses a fixed full URL. The Rx methods subscribe
 * on the io scheduler and turn the body into a String, while getOrderInfo suspends and returns the
 * parsed bean.
 */
package app.injection

import app.di.component2.ShippingComponent
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.talnevik.model.entity.UserOrderBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NetRepository {
    
    //@Inject先在构造中初始化
    @Inject
    lateinit var netService: NetService // 通过Component注入的NetService
//lateinit var与Int、Float等基本类型定义的变量不同，Int、Float如果赋值给变量，必须同时进行初始化
    init {
        // Must run before any method: netService is lateinit, and reading it before injection
        // throws. Each repository builds its own component, so its singletons are not shared with
        // other repositories.
        ShippingComponent.builder().build().inject(this)
    }
    fun getReceiptList(): Observable<String> {
        // No observeOn is applied, so downstream operators run on the io thread unless the caller
        // switches threads.
        return netService.getJson("http://demo.example/js/receipt/list.json")
            .subscribeOn(Schedulers.io())
            .flatMap(
                ResponseStringMapperA
            )
    }

    suspend fun getOrderInfo( map: Map<String, String>): BaseResponseBean<List<UserOrderBean>> {
        return execute {
            netService.getOrderList("https://users.example/api/user/allDeliver", map)
        }
    }


    fun setDeliverInfo(map: Map<String, String>): Observable<String> {
        return netService.postUserInfo("https://users.example/api/user/setDeliverInfo", map)
            .subscribeOn(Schedulers.io())
            .flatMap(
                ResponseStringMapperB
            )
    }
    /**
     * Runs block and returns its result unchanged; any exception from the call reaches the caller.
     */
    suspend fun <T : Any> execute(block: suspend () -> BaseResponseBean<T>): BaseResponseBean<T> {
            return block()
    }
}
