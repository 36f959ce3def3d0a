/*
 * Continue handler for the answered-progress prompt: clears the resume flag and sets userModel to
 * 2.
 */
package app.injection.activity

import android.view.View

class ContinueAnswerListener(private val owner: PagerDataObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.viewModel.uiData.isShowRedo = false // 回显完毕重置弹窗
        owner.activity.viewModel.uiData.userModel = 2
    }
}
