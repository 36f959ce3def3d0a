/*
 * Pulls the chapter menu JSON string out of a response's data and emits it as a single value for
 * the next step.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.SixtyFractionBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object ChapterMenuMapper : Function<SixtyFractionBean, Flowable<String>> {
    override fun apply(it: SixtyFractionBean): Flowable<String> {
        return Flowable.just(it.data.chapterMenuJson)
    }
}
