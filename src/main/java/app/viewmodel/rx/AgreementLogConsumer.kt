package app.viewmodel.rx

import com.norvetec.baodian.entity.UserAgreementBean
import io.reactivex.functions.Consumer
import k.a.c_2

object AgreementLogConsumer : Consumer<UserAgreementBean> {
    override fun accept(bean: UserAgreementBean) {
        // Success only logs, and the bean itself is ignored.
        c_2.b("协议没问题")
    }
}
