/*
 * LiveData observer that keeps the bottom-left select-all button label in step with the selection
 * map. An empty map, or a map with fewer entries than the view model's item count, shows the
 * select-all label. A map as large as the item count shows the cancel-all label.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel

class SecondObserver(private val activity: VideoListActivity) :
    androidx.lifecycle.Observer<HashMap<String, Int>> {
    override fun onChanged(t: HashMap<String, Int>?) {
        if (t!!.isEmpty()) {
            (activity.viewModel as VideoListViewModel).uiData.value?.donBottomLeftBtn?.set("全选")
        } else {
            // Example: with 3 of 5 items selected, 3 < 5 gives the select-all label. With 5 of 5
            // selected, the else branch sets cancel-all. Only the entry count is compared.
            if (t.size < activity.viewModel.itemCount())
                (activity.viewModel as VideoListViewModel).uiData.value!!.donBottomLeftBtn.set(
                    "全选"
                )
            else (activity.viewModel as VideoListViewModel).uiData.value!!.donBottomLeftBtn.set(
                "取消全选"
            )
        }
    }
}
