/*
 * Combines the function-point and sprint-package responses into the UI list of function points,
 * choosing the builder from the cached user's app.
 */
package app.viewmodel.rx

import app.codes.AppInfo
import app.home.funpoint.FunPointListFactory
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.BiFunction

class FunPointCombiner(private val viewModel: MainViewModel) :
    BiFunction<FunctionPointBean, SprintPackageInfoBean, List<FunPointUiBean>> {
    override fun apply(
        t1: FunctionPointBean,
        t2: SprintPackageInfoBean
    ): List<FunPointUiBean> {

        // When the cached appEName is in the Yxsy code list, only t1's data is used and t2 is
        // ignored. Otherwise both payloads and the cached user info go to buildFunPoints.
        if (AppInfo.containsCode(AppInfo.getInstance().buildYxsyCodeList(), viewModel.userInfoCache.appEName)) {

            return FunPointListFactory().buildSpeakPoints(t1.data)

        } else {
            return FunPointListFactory().buildFunPoints(
                t1.data,
                t2.data,
                viewModel.userInfoCache
            )

        }

    }
}
