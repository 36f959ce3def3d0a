/*
 * Lets video lists pass only when the cached app version name is not the 试用版 trial name; the list
 * itself is never inspected.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.functions.Predicate

class NotTrialVersionFilter(val viewModel: VideoManagementViewModel) : Predicate<List<DbVideoBean>> {
    override fun test(it: List<DbVideoBean>): Boolean {
        return "试用版" != viewModel.userInfoCache.appVnName
    }
}
