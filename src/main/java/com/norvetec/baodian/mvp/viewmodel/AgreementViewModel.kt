/*
 * Builds the bean the agreement page binds to and runs the signing request. initData must run
 * first, because it sets activity and model, which the other methods use, and it publishes the
 * starting bean through uiData. confirm posts the agreement through the presenter, continues with
 * the submit step, and shows loading for the whole request.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.presenter.AuthPresenter
import app.util.StringUtil
import app.ui.listener3.AgreementChainErrorHandler
import app.viewmodel.rx.AgreementSubmitFunction
import app.viewmodel.rx.AgreementSuccessConsumer
import app.viewmodel.rx.HideLoadingAction
import app.viewmodel.rx.ShowLoadingConsumer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/***
 * 专属保障协议：考生实名信息（姓名、身份证号）的填写、签署与展示
 *
 * uiData's bean drives the page: courseType 0 shows the inputs, any other value the signed
 * information; isVip enables the sign button, resourceId and id are its background and text
 * colours, time its text; isHide is the agreement tick.
 */
class AgreementViewModel : BaseViewModelB() {

    lateinit var activity: AgreementActivity

    lateinit var model: AuthPresenter

    var uiData = MutableLiveData<AbaseBean>()

    fun initData(activity: AgreementActivity, name: String?, id: String?) {
        this.activity = activity
        model = AuthPresenter(activity)
        val bean = AbaseBean()
        bean.obsName.set(name ?: "")
        bean.obsContent.set(id ?: "")
        // From the personal page (type 1) the information is already signed when it is passed in.
        bean.courseType = if (activity.type == 1 && !name.isNullOrEmpty() && !id.isNullOrEmpty()) 1 else 0
        if (bean.courseType == 1) {
            // The assertion holds, since courseType 1 needs a non-empty id; the masked value
            // replaces the raw id for display.
            bean.obsContent.set(StringUtil.maskUserId(id!!))
        }
        bean.time = "确认签署"
        // Starts disabled. This reads the check box, so the activity's binding must exist before
        // initData is called.
        setButtonState(bean, false)
        uiData.value = bean
    }

    /**
     * Shows the given bean on the page.
     */
    fun setData(data: AbaseBean?) {
        activity.binding.agreementBean = data
    }

    /**
     * Enables or disables the sign button and keeps the tick in the bean, as a rebind sets the
     * check box from it.
     */
    fun setButtonState(bean: AbaseBean, valid: Boolean) {
        bean.isVip = valid
        bean.isHide = activity.binding.agreementCheckBox.isChecked
        bean.resourceId = ContextCompat.getColor(activity, if (valid) R.color.agreement_button_on else R.color.agreement_button_off)
        bean.id = ContextCompat.getColor(activity, R.color.agreement_button_text)
        bean.notifyChange()
    }

    /**
     * 签署协议，成功后保存实名信息并展示
     */
    fun confirm(activity: AgreementActivity) {
        // Only the steps after flatMap run on the main thread. doOnSubscribe runs on the
        // subscribing thread, and doFinally hides loading after success, error or disposal.
        val disposable = model.postAgreement(activity.getVn(), activity.getTime())
            .flatMap(AgreementSubmitFunction(this, activity))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingConsumer(activity))
            .doFinally(HideLoadingAction(activity))
            .subscribe(AgreementSuccessConsumer(this, activity), AgreementChainErrorHandler)
        // Handed to the base class, which holds it with this view model's other subscriptions.
        addDisposable(disposable)
    }
}
