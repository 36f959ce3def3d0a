package app.agreement

import app.util.StringUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.AgreementInfoBean
import io.reactivex.functions.Consumer

class AgreementConsumer<T:Any>(private val parent:LoadAgreement1):Consumer<AgreementInfoBean.DataBean> {
    override fun accept(dataInfo: AgreementInfoBean.DataBean) {
        val bean=AbaseBean()
        // The HTML template is filled with the app's Chinese name plus the current user's name and
        // id before being published.
        bean.jsonData = StringUtil.helper.fillHtmlTemplate(parent.owner.userInfoCache.appCName,dataInfo.html,parent.userInfo.getUserName(), parent.userInfo.getUserId())
        parent.owner.uiData.value=bean
    }
}
