/*
 * Wraps each menu JSON item in an AbaseBean, keeping its name and a JSON copy of the whole item.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.JustTestBean
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.functions.Function

//用json组装成bean
object JsonToBeanMapper :
    Function<JustTestBean.DataJsonBean, Observable<AbaseBean>> {
    
    override fun apply(it: JustTestBean.DataJsonBean): Observable<AbaseBean> {
        val aBaseBean = AbaseBean()
        aBaseBean.name = it.name
        // A new Gson instance serializes every field of the item, so consumers can later rebuild
        // it from jsonData.
        aBaseBean.jsonData = GsonBuilder().create().toJson(it)
        return Observable.just(aBaseBean)
    }
}
