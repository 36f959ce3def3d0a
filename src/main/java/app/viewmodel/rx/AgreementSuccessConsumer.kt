/*
 * On a successful agreement result, shows the identity with the name from uiData and the content
 * masked by StringUtil.maskUserId, then logs; the received bean's fields are not read.
 */
package app.viewmodel.rx

import app.util.StringUtil
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.viewmodel.AgreementViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class AgreementSuccessConsumer(val viewModel: AgreementViewModel, val activity: AgreementActivity) : Consumer<AstatusBean> {
    override fun accept(t: AstatusBean) {
        activity.showIdentityInfo(viewModel.uiData.value!!.obsName.get()!!, StringUtil.maskUserId(viewModel.uiData.value!!.obsContent.get()!!))
        Timber.e("成功")
    }
}
