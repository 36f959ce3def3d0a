/*
 * Agree-button handler of the first agreement dialog: it dismisses the dialog, stores
 * AgreementPolicy as true and calls agreePolicy, reaching the same end state as
 * AgreementConfirmListener.
 */
package app.viewmodel.rx

import com.blankj.utilcode.util.SPStaticUtils
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel

/** 协议弹窗同意按钮的点击监听：关闭弹窗并记录用户已同意协议. */
class SplashAgreeListener(
        @JvmField val viewModel: SplashViewModel
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        this.viewModel.dialog.dismiss()
        SPStaticUtils.put("AgreementPolicy", true)
        this.viewModel.agreePolicy()
    }
}
