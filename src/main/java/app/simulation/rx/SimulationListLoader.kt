/*
 * For each incoming bean list, reads the downloaded video records stored for the current user's
 * phone under the 一模练讲评 function point. It then hands both lists to the view model, which returns
 * the merged observable.
 */
package app.simulation.rx

import app.util.VideoDownloadUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description 列表的补充装载器
 */
internal class SimulationListLoader(val viewModel: SimulationListViewModel) :
    Function<List<AbaseBean>, Observable<List<AbaseBean>>?> {

    override fun apply(abaseBeans: List<AbaseBean>): Observable<List<AbaseBean>>? {

        //获得下载的数据
        val downloadedVideoBeans = VideoDownloadUtil
            // 某用户/下载的一模练讲评的表格
            .findByFunctionPoint(viewModel.userInfoCache.userPhone, "一模练讲评")

        return viewModel.buildMergedObservable(abaseBeans, downloadedVideoBeans)
    }
}
