/*
 * Zip combiner: once a function-point response and a sprint-package response are paired, it passes
 * their data, plus the view model's cached user info, to a fresh FunPointListBuilder2 and returns
 * the UI bean list that builder produces.
 */
package app.viewmodel.rx

import app.home.funpoint.FunPointListBuilder2
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.BiFunction

/**
 * 数据组合
 */
class FunPointZipper constructor(private val viewModel: MainViewModel) : BiFunction<FunctionPointBean, SprintPackageInfoBean, List<FunPointUiBean>> {

    override fun apply(functionPointBean: FunctionPointBean, sprintPackageInfoBean: SprintPackageInfoBean): List<FunPointUiBean> {
        val builder = FunPointListBuilder2()
            .buildFunPoints(
                functionPointBean.data,
                sprintPackageInfoBean.data,
                viewModel.userInfoCache
            )
        return builder
    }

}
