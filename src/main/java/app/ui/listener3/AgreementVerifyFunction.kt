/*
 * Rx function that gates a chain on agreement validity. It emits true when the agreement is valid.
 * Otherwise it runs the invalid callback and emits false.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 描述：协议是否有效
 * */
class AgreementVerifyFunction(private val activity: AgreementActivity) :
    Function<Unit, Observable<Boolean>> {

    override fun apply(t: Unit): Observable<Boolean> {
        if (activity.isAgreementValid()) {
            return Observable.just(true)
        }
        // The invalid callback runs as a side effect before false is emitted downstream.
        AgreementActivity.onAgreementInvalid(activity.getActivityInstance())
        return Observable.just(false)
    }
}
