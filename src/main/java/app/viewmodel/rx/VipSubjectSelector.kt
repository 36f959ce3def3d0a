/*
 * Picks one VIP app from the list for the steps that follow, and records the list as the current
 * subject data whenever uiData holds a value.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.Collections

class VipSubjectSelector(private val viewModel: MainViewModel) : Function<List<VipInfoBean.DataBean.VipAppBean>, Flowable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(dataBeans: List<VipInfoBean.DataBean.VipAppBean>): Flowable<VipInfoBean.DataBean.VipAppBean> {
        // An empty list clears currentSubjectData and emits a newly built default bean instead of
        // an empty stream, so the later steps still run.
        if (dataBeans.isEmpty()) {
            viewModel.uiData.value?.currentSubjectData = null
            return Flowable.just(VipInfoBean.DataBean.VipAppBean())
        } else if (dataBeans.size == 1) {
            viewModel.uiData.value?.currentSubjectData = dataBeans
            return Flowable.just(dataBeans[0])
        } else {
            viewModel.uiData.value?.currentSubjectData = dataBeans
            // With two or more entries, the list is sorted in place by VipAppOrderComparator, and
            // the first element after sorting is emitted.
            Collections.sort(dataBeans, VipAppOrderComparator)
            return Flowable.just(dataBeans[0])
        }
    }
}
