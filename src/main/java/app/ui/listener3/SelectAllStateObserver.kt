package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity

/**
 * Sets the bottom left button label from the size of the selection map.
 */
internal class SelectAllStateObserver(private val activity: VideoChapterListActivity) : Observer<HashMap<String, Int>> {
    override fun onChanged(selectList: HashMap<String, Int>) {
        // An empty selection always offers select all; a missing UI bean is skipped.
        if (selectList.isEmpty()) {
            val uiData = activity.viewModel.uiData.value
            if (uiData != null)
                uiData.donBottomLeftBtn?.set("全选")
        } else {
            // The button offers "select all" until the selection covers every item
            // Only a selection of at least the selected count turns the label to cancel all.
            if (selectList.size < activity.viewModel.selectedCount()) {
                activity.viewModel.uiData.value!!.donBottomLeftBtn.set("全选")
            } else {
                activity.viewModel.uiData.value!!.donBottomLeftBtn.set("取消全选")
            }
        }
    }
}
