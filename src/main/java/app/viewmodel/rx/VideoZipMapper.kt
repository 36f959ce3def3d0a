/*
 * Pairs the raw DbVideoBean list with the list that VideoManagementViewModel.finalDatas builds
 * from it and the app id. SecondListSelector2 then keeps only the built list.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class VideoZipMapper(val viewModel: VideoManagementViewModel) : Function<List<DbVideoBean>, Observable<List<VideoBaseBean>>> {
    override fun apply(it: List<DbVideoBean>): Observable<List<VideoBaseBean>> {
        return Observable.zip(
                Observable.just(it),
                VideoManagementViewModel.finalDatas(viewModel,it, viewModel.compositeDisposable.getAppId()), SecondListSelector2.instance)
    }
}
