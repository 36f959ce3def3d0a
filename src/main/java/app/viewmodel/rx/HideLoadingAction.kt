/*
 * An Action that hides the AgreementActivity loading indicator each time it runs.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.functions.Action

class HideLoadingAction(val activity: AgreementActivity) : Action {
    override fun run() {
        // 隐藏正在加载
        activity.hideLoading()
    }
}
