/*
 * Closes the agreement dialog, then shows a second prompt; its agree and refuse buttons get
 * listeners that hold this object and reach the view model through it.
 */
package app.viewmodel.rx

import androidx.core.content.ContextCompat
import app.ui.dialog.AppDialogs
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel

/** 关闭协议弹窗并弹出二次确认：同意则继续使用，不同意则退出. */
class AgreementPromptListener(
        @JvmField val viewModel: SplashViewModel
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val dialog = this.viewModel.dialog
        dialog.dismiss()
        val confirm = AgreementConfirmListener(this)
        val refuse = AgreementRefuseListener(this)
        // The refuse button text is colored with textColor9.
        AppDialogs.showConfirmDialogWithStyle(this.viewModel.activity,
                "不同意将无法使用我们的产品和\n服务，并会退出APP",
                "同意并使用",
                confirm,
                "不同意并退出", ContextCompat.getColor(this.viewModel.activity, R.color.textColor9),
                refuse)
    }
}
