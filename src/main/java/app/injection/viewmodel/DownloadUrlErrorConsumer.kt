/*
 * Reports a failed download-address request by posting a message to the view model's error
 * LiveData.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel
import io.reactivex.functions.Consumer

class DownloadUrlErrorConsumer(val model: SixtyFractionViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        model.errMsg.postValue("获取下载地址失败")
    }
}
