/*
 * RxJava consumer that closes FractionThreeActivity on each emission and ignores the emitted
 * value.
 */
package app.injection.activity

import com.fenvatec.ksbao.meldaro.view.FractionThreeActivity
import io.reactivex.functions.Consumer

class ThreeFractionFinishConsumer(private val activity: FractionThreeActivity) : Consumer<Unit?> {
    override fun accept(t: Unit?) {
        activity.finish()
    }
}
