/*
 * Logs a fixed error-level message per agreement bean received, ignoring the bean's content.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.UserAgreementBean
import io.reactivex.functions.Consumer
import timber.log.Timber

object AgreementLogConsumer : Consumer<UserAgreementBean> {
    override fun accept(bean: UserAgreementBean) {
        Timber.e("协议没问题")
    }
}
