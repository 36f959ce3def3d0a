/*
 * Parses a menu's JSON string into a list of item beans and emits each one separately.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.JustTestBean
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.functions.Function

//展开json字符
object MenuJsonExpander :
    Function<JustTestBean.DataBean, Observable<JustTestBean.DataJsonBean>> {
    
    override fun apply(it: JustTestBean.DataBean): Observable<JustTestBean.DataJsonBean> {
        // The type token supplies the generic list type that Gson needs to build typed elements.
        val reader: List<JustTestBean.DataJsonBean> =
            GsonBuilder().create().fromJson<List<JustTestBean.DataJsonBean>>(
                it.menuJson,
                JustTestTypeToken().type
            )
        
        // One emission per element, so an empty JSON array completes the stream without emitting
        // anything.
        return Observable.fromIterable(reader)
    }
}
