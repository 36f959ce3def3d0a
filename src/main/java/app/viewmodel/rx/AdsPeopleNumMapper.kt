/*
 * An RxJava flat-map step that writes values from a string-keyed map onto the list given at
 * construction and emits that same list, changed in place.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.ADSItemBeans
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 按 id 把人数填入对应的条目
 */
class AdsPeopleNumMapper constructor(private val adsItems: ArrayList<ADSItemBeans>) : Function<HashMap<String, String>, Observable<ArrayList<ADSItemBeans>>> {

    override fun apply(hashMap: HashMap<String, String>): Observable<ArrayList<ADSItemBeans>> {
        if (!hashMap.isEmpty()) {
            for (adsItem in adsItems) {
                if (hashMap.containsKey(adsItem.id.toString())) {
                    // Null or empty values are skipped, so the item keeps its old peopleNum.
                    if (!hashMap[adsItem.id.toString()].isNullOrEmpty()) {
                        adsItem.peopleNum = hashMap[adsItem.id.toString()]
                    }
                }
            }
        }
        return Observable.just(adsItems)
    }

}
