/*
 * Toggles a batch-selection mode on the currency list, using the toolbar's right-hand text as the
 * only record of which mode is active. Entering the mode shows every item's selector; leaving it
 * also clears each item's selection.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel

class CurrencyListBatchCacheClickListener(val activity: CurrencyListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Acts only on the simulation video list (activityTwo); otherwise clicks do nothing.
        if (activity.tag == activity.activityTwo) {
            // The label must match exactly. Any other text, such as the padded cancel label, takes
            // the exit branch. If the list has no value, only the label flips.
            if (activity.binding.toolbar.toolbarRight.text == "批量缓存") {
                (activity.viewModel as CurrencyListViewModel).currencyList.value?.let {
                    for (abaseBean in it) {
                        abaseBean.isDisplay.set(true)
                    }
                }
                activity.binding.toolbar.toolbarRight.text = "  取消  "
            } else {
                (activity.viewModel as CurrencyListViewModel).currencyList.value?.let {
                    for (abaseBean in it) {
                        abaseBean.isSelect.set(false)
                        abaseBean.isDisplay.set(false)
                    }
                }
                activity.binding.toolbar.toolbarRight.text = "批量缓存"

            }
        }
    }
}
