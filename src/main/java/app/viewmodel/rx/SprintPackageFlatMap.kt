/*
 * Flat-map step that records each sprint-package response on the owner view model's MainUiBean and
 * re-emits it unchanged.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class SprintPackageFlatMap(private val owner: FunPointLoader) :
    Function<SprintPackageInfoBean, Flowable<SprintPackageInfoBean>> {
    /**
     * If uiData holds no value, nothing is stored, but the bean still passes on.
     */
    override fun apply(sprintPackageInfoBean: SprintPackageInfoBean): Flowable<SprintPackageInfoBean> {
        (owner.viewModel.uiData.value as MainUiBean?)?.iSprintPackageInfo = sprintPackageInfoBean
        return Flowable.just(sprintPackageInfoBean)
    }

}
