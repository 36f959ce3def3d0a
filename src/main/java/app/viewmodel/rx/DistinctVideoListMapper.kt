/*
 * Removes duplicate videos while keeping first-seen order, then emits the result as one new list.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object DistinctVideoListMapper :
        Function<List<VideoBaseBean>, Observable<ArrayList<VideoBaseBean>>> {
    override fun apply(list: List<VideoBaseBean>): Observable<ArrayList<VideoBaseBean>> {
        // Duplicates are judged by VideoBaseBean's equals and hashCode, so [a, b, a] becomes [a,
        // b].
        val distinct: MutableSet<VideoBaseBean> = LinkedHashSet(list)
        return Observable.just(ArrayList(distinct))
    }
}
