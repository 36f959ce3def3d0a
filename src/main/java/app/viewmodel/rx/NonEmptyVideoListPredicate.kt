/*
 * Filter that lets only non-empty video lists through; an empty list instead posts an empty bean
 * list to the view model so the screen clears.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import io.reactivex.functions.Predicate

class NonEmptyVideoListPredicate(private val videoInfoListViewModel: VideoInfoListViewModel) : Predicate<List<DbVideoBean>> {
    override fun test(it: List<DbVideoBean>): Boolean {
        if (it.isNotEmpty()) {
            return true
        }
        videoInfoListViewModel.uiData.postValue(ArrayList())
        return false
    }
}
