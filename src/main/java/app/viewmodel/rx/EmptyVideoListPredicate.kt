/*
 * Lets only non-empty database video lists continue down the chain. An empty list stops the chain
 * and instead posts an empty list to videoBaseList, so observers still get a value.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Predicate

class EmptyVideoListPredicate(private val currencyListViewModel: CurrencyListViewModel) : Predicate<List<DbVideoBean>> {

    override fun test(t: List<DbVideoBean>): Boolean {
        if (t.isEmpty()) {
            currencyListViewModel.videoBaseList.postValue(ArrayList())
            return false
        }
        return true
    }
}
