/*
 * Takes a subscription's Disposable, ignores it, and shows the AgreementActivity loading
 * indicator.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(val activity: AgreementActivity) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        // 显示正在加载
        activity.showLoading()
    }
}
