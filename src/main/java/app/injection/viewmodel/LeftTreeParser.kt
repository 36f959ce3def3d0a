package app.injection.viewmodel

import c.l.b.k_2
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyLeftTwoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Parses the chapter menu JSON into the tree bean; malformed JSON surfaces as a stream error.
 */
object LeftTreeParser : Function<String, Flowable<SeizeSixtyLeftTwoBean>> {
    override fun apply(it: String): Flowable<SeizeSixtyLeftTwoBean> {
        return Flowable.just(
            k_2().a().a(
                it,
                SeizeSixtyLeftTwoBean::class.java
            )
        )
    }
}
