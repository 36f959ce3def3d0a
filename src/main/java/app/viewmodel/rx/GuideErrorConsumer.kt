/*
 * Posts a failure prefix plus the throwable's message to the guide view model's error LiveData.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.GuideViewModel
import io.reactivex.functions.Consumer

class GuideErrorConsumer(private val guideViewModel: GuideViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        guideViewModel.errMsg.postValue("获取数据失败：  ${e.message}")
    }
}
