/*
 * Turns agreement data from an RxJava stream into page content. The HTML is filled into a template
 * with the app name from the view model's user cache and the activity's user name and id, then set
 * as the view model's UI data.
 */
package app.agreement

import app.util.StringUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulethree.view.WebViewActivity
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel
import com.norvetec.baodian.entity.AgreementInfoBean
import io.reactivex.functions.Consumer

class AgreementConsumer(private val owner: WebViewViewModel, private val activity: WebViewActivity):Consumer<AgreementInfoBean.DataBean> {
    override fun accept(dataInfo: AgreementInfoBean.DataBean) {
        val bean=AbaseBean()
        bean.jsonData = StringUtil.fillHtmlTemplate(owner.userInfoCache.appCName,dataInfo.html,activity.userName, activity.id)
        owner.uiData.value=bean
    }
}
