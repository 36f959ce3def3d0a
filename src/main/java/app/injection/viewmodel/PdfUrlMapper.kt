package app.injection.viewmodel

import com.norvetec.baodian.entity.JkzzDownloadBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Pulls only the PDF address out of the response; other fields are dropped.
 */
object PdfUrlMapper : Function<JkzzDownloadBean, Flowable<String>> {
    override fun apply(it: JkzzDownloadBean): Flowable<String> {
        return Flowable.just(it.data.pdfUrl)
    }
}
