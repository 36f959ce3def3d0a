/*
 * Toggles selection of every video in the list, with the button's own label serving as the state.
 * While the label equals video_info_list_all, a click selects every item and switches the label to
 * video_info_list_cancel_all. Any other label clears every selection and restores
 * video_info_list_all.
 */
package app.ui.listener3

import android.view.View
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel

class SelectAllClickListener(private val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val itemBeans: List<AbaseBean>? =
            (activity.viewModel as VideoInfoListViewModel).uiData.value
        // With no list loaded nothing changes, not even the label.
        itemBeans?.let {
            if (activity.binding.videoInfoListTvElection.text == activity.resources.getString(R.string.video_info_list_all)) {
                for (itemBean in it) {
                    itemBean.isSelect.set(true)
                }
                activity.binding.videoInfoListTvElection.text =
                    activity.resources.getString(R.string.video_info_list_cancel_all)
            } else {
                for (itemBean in it) {
                    itemBean.isSelect.set(false)
                }
                activity.binding.videoInfoListTvElection.text =
                    activity.resources.getString(R.string.video_info_list_all)
            }
        }
    }
}
