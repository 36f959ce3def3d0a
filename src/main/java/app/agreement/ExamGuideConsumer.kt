/*
 * Takes exam-guide text from an RxJava stream, rewrites its image tags using the cached app
 * English-name value, and sets the result as the view model's UI data.
 */
package app.agreement

import app.util.StringUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel
import io.reactivex.functions.Consumer

class ExamGuideConsumer(private val owner: WebViewViewModel):Consumer<String> {
    override fun accept(t: String) {
        val bean= AbaseBean()

        bean.jsonData= StringUtil.replaceImageTags(t,owner.userInfoCache.appEName)
        owner.uiData.value=bean
    }
}
