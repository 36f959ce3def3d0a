package app.agreement

import app.util.StringUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

/**
 * Turns the raw guide text into a bean whose image tags are rewritten for the current app's
 * English name.
 */
class ExamGuideConsumer<T:Any>(private val parent:GetExamGuideChildInfo1):Consumer<String> {
    override fun accept(t: String) {
        val bean= AbaseBean()

        bean.jsonData= StringUtil.helper.replaceImageTags(t,parent.owner.userInfoCache.appEName)
        parent.owner.uiData.value=bean
    }
}
