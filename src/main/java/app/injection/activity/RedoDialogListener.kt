/*
 * Redo handler for the browse prompt: goes back to the first page, resets stored progress for
 * cptId, clears the prompt flag and reloads.
 */
package app.injection.activity

import android.view.View

class RedoDialogListener(private val owner: PagerDataObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.binding.pager.currentItem = 0
        owner.activity.viewModel.resetProgress(owner.activity.cptId) // 重置进度
        owner.activity.viewModel.uiData.isShowRedo = false // 回显完毕重置弹窗
        owner.activity.getData()
    }
}
