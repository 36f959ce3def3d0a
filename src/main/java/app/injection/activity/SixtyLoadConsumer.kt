package app.injection.activity

import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import io.reactivex.functions.Consumer

class SixtyLoadConsumer(private val activity: SixtyFractionActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        // Each emission asks for the download address again.
        activity.viewModel.getDownloadUrl(activity.self)
    }
}
