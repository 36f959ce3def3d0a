/*
 * Serves as an Rx success consumer that logs the returned AstatusBean at error level, putting its
 * toString output after a fixed message.
 */
package app.injection.viewmodel

import com.norvetec.baodian.entity.AstatusBean

import timber.log.Timber

import io.reactivex.functions.Consumer

internal object AnswerRecordSubmitSuccessLogger : Consumer<AstatusBean> {
    override fun accept(bean: AstatusBean) {
        Timber.e("提交用户答题记录成功" + bean)
    }
}
