/*
 * Maps a service-center response to an Observable holding one list of key-value UI beans, which
 * the owning ServiceCenterModel builds with buildTagListFor.
 */
package app.presenter

import com.norvetec.baodian.entity.ServiceCenterNetBean
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class ServiceKeyValueMapper(private val owner: ServiceCenterModel) : Function<ServiceCenterNetBean, Observable<ArrayList<ServiceKeyValueUiBean>>> {
    override fun apply(it: ServiceCenterNetBean): Observable<ArrayList<ServiceKeyValueUiBean>> {
        // A status other than 200, or null or empty data, emits one empty list rather than an
        // error.
        if (it.status==200&&it.data!=null&&it.data.isNotEmpty()){
            return Observable.just(owner.buildTagListFor(it.data))
        }
        return Observable.just(arrayListOf())
    }
}
