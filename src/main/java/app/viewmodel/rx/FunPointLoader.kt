/*
 * Turns one FunctionPointBean into a stream of UI item lists by zipping its data with the play
 * count and sprint package requests, then combining them in FunPointListCombiner. The loader
 * passes itself into the combiner and into SprintPackageFlatMap, so both read its type constants
 * and request maps.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class FunPointLoader(
    val viewModel: MainViewModel,
    val fpPlayNumMap: Map<String, String>,
    val sprintPackageMap: Map<String, String>,
    val typeFree: Int,
    val typeSprint: Int,
    val typeSpeak: Int,
    val typeOldExam: Int,
    val examState: Int,
    val typeVip: Int
) : Function<FunctionPointBean, Flowable<MutableList<FunPointUiBean>>> {

    override fun apply(it: FunctionPointBean): Flowable<MutableList<FunPointUiBean>> {
        //把所依赖的三个流合并，得到一个新的流
        val flowable = Flowable.zip(
            Flowable.just(it.data),
            viewModel.repository.getFpPlayNum(fpPlayNumMap),
            viewModel.repository.getSprintPackageInfoTwo(sprintPackageMap)
                .flatMap(SprintPackageFlatMap(this)),
            FunPointListCombiner(this, it))
        return flowable
    }

}
