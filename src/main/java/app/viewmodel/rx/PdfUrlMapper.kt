/*
 * Flat-map step that wraps a download data bean's pdfUrl in a one-item Observable, shared through
 * the companion instance.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.JkzzDownloadBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 取出 PDF 地址
 */
class PdfUrlMapper private constructor() : Function<JkzzDownloadBean.DataBean, Observable<String>> {

    override fun apply(dataBean: JkzzDownloadBean.DataBean): Observable<String> {
        // If pdfUrl is null, Observable.just throws NullPointerException.
        return Observable.just(dataBean.pdfUrl)
    }

    companion object {
        val instance = PdfUrlMapper()
    }
}
