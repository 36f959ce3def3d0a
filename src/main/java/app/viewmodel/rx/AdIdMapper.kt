/*
 * Turns an ADSItemBeans into a one-item Observable of its id as text; callers reuse the single
 * instance because the constructor is private.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.ADSItemBeans
import io.reactivex.Observable
import io.reactivex.functions.Function

class AdIdMapper private constructor() : Function<ADSItemBeans, Observable<String>> {
    override fun apply(it: ADSItemBeans): Observable<String> {
        return Observable.just(it.id.toString())
    }

    companion object {
        val instance = AdIdMapper()
    }
}
