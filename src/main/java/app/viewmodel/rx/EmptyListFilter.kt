/*
 * Acts as an RxJava predicate that stops empty video lists. Before dropping an empty list, it
 * posts a new empty ArrayList to videoBaseList, so observers still get a cleared result.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Predicate

class EmptyListFilter(
    val viewModel: CurrencyListViewModel
) : Predicate<List<DbVideoBean>> {

    override fun test(t: List<DbVideoBean>): Boolean {
        if (t.isEmpty()) {
            viewModel.videoBaseList.postValue(ArrayList())
            return false
        }
        return true

    }
}
