package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.PrepareExamBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Pulls only the PDF address out of the response; other fields are dropped.
 */
object PdfUrlMapper : Function<PrepareExamBean, Flowable<String>> {
    override fun apply(it: PrepareExamBean): Flowable<String> {
        return Flowable.just(it.data.pdfUrl)
    }
}
