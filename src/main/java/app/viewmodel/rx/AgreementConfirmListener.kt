/*
 * Agree-button handler of the second prompt: it stores AgreementPolicy as true, then calls
 * agreePolicy on the view model held by the prompt listener.
 */
package app.viewmodel.rx

import com.blankj.utilcode.util.SPStaticUtils
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel

/** 二次确认提示中“同意并使用”按钮的点击监听：记录用户已同意协议. */
class AgreementConfirmListener(
        @JvmField val promptListener: AgreementPromptListener
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        SPStaticUtils.put("AgreementPolicy", true)
        this.promptListener.viewModel.agreePolicy()
    }
}
