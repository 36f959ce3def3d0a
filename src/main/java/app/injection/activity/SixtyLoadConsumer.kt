package app.injection.activity

import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import io.reactivex.functions.Consumer

class SixtyLoadConsumer(private val activity: SixtyFractionActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        // Each emission loads the data again.
        activity.viewModel.loadData(activity.self)
    }
}
