/*
 * Drops duplicate videos by equals/hashCode while keeping first-seen order, so [a, b, a] becomes
 * [a, b]. The result is emitted once.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object UniqueVideoListMapper :
    Function<List<VideoBaseBean>, Observable<ArrayList<VideoBaseBean>>> {
    override fun apply(t: List<VideoBaseBean>): Observable<ArrayList<VideoBaseBean>> {

        return Observable.just(ArrayList(LinkedHashSet(t)))
    }
}
