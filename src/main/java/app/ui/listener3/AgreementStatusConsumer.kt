/*
 * Rx consumer that reacts to an agreement status emission and ignores the Boolean value it
 * receives.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.functions.Consumer

class AgreementStatusConsumer(private val activity: AgreementActivity) :
    Consumer<Boolean> {

    override fun accept(t: Boolean) {
        // mIsInput is a one-shot skip flag. When it is set, this emission only clears it.
        // Otherwise validity is checked again and the matching static callback on
        // AgreementActivity runs.
        if (activity.mIsInput) {
            activity.mIsInput = false
        } else {
            if (activity.isAgreementValid()) {
                AgreementActivity.onAgreementValid(activity.getActivityInstance())
            } else {
                AgreementActivity.onAgreementInvalid(activity.getActivityInstance())
            }
        }
    }
}
