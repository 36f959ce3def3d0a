/*
 * Lets only non-empty video lists pass; an empty list is dropped after an empty ArrayList is
 * posted to uiData, so observers still receive a result.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.functions.Predicate

class EmptyListFilter2(val viewModel: VideoManagementViewModel) : Predicate<List<DbVideoBean>> {
    override fun test(it: List<DbVideoBean>): Boolean {
        if (it.isEmpty()) {
            viewModel.uiData.postValue(arrayListOf())
            return false
        }
        return true
    }
}
