/*
 * Refuse-button handler of the second prompt: it finishes the activity without storing any
 * agreement flag.
 */
package app.viewmodel.rx

/** 二次确认提示中“不同意并退出”按钮的点击监听：关闭页面. */
class AgreementRefuseListener(
        @JvmField val promptListener: AgreementPromptListener
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        this.promptListener.viewModel.activity.finish()
    }
}
