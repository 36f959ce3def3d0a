/*
 * Redo handler for the answered-progress prompt; it works like RedoDialogListener but also empties
 * pagerDatas before reloading.
 */
package app.injection.activity

import android.view.View
import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean

class RedoResetListener(private val owner: PagerDataObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.binding.pager.currentItem = 0
        owner.activity.viewModel.resetProgress(owner.activity.cptId) // 重置进度
        owner.activity.viewModel.uiData.isShowRedo = false // 回显完毕重置弹窗
        // Setting a new empty list notifies the observers of pagerDatas before getData fills it
        // again.
        owner.activity.viewModel.uiData.pagerDatas.value = ArrayList<BbaseBean>()
        owner.activity.getData()
    }
}
