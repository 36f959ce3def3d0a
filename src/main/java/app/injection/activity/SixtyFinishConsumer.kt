/*
 * RxJava consumer that closes SixtyFractionActivity on each emission and ignores the emitted Unit.
 */
package app.injection.activity

import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import io.reactivex.functions.Consumer

class SixtyFinishConsumer(private val activity: SixtyFractionActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        activity.finish()
    }
}
