/*
 * RxJava consumer that closes FractionTwoActivity on each emission and ignores the emitted value.
 */
package app.injection.activity

import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import io.reactivex.functions.Consumer

class TwoFractionFinishConsumer(private val activity: FractionTwoActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        activity.finish()
    }
}
