/*
 * Toggles the video list between browsing and edit mode, with the toolbar's right-hand label
 * serving as the only record of the mode. Entering edit mode sets isDisplay on every item,
 * relabels the toolbar to video_info_list_cancel and shows videoInfoListLl and the line while
 * hiding the button. Leaving reverses the item flags and label, and the bottom views then depend
 * on whether the list is tagged video_management_tag_already.
 */
package app.ui.listener3

import android.view.View
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel

class VideoInfoEditListener(private val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val itemBeans: List<AbaseBean>? =
            (activity.viewModel as VideoInfoListViewModel).uiData.value
        // The comparison must match the edit resource string exactly; any other label, including
        // cancel, is taken as edit mode.
        if (activity.binding.toolbar.toolbarRight.text == activity.resources.getString(R.string.video_info_list_edit)) {
            itemBeans?.let {
                for (itemBean in it) {
                    itemBean.isDisplay.set(true)
                }
            }
            activity.binding.toolbar.toolbarRight.text =
                activity.resources.getString(R.string.video_info_list_cancel)
            // Both branches set identical visibilities, so entering edit mode looks the same
            // whatever the tag.
            if (activity.videoBaseBean.tag == activity.resources.getString(R.string.video_management_tag_already)) {
                activity.binding.videoInfoListLl.visibility = View.VISIBLE
                activity.binding.videoInfoListBtn.visibility = View.GONE
                activity.binding.videoInfoIvLine.visibility = View.VISIBLE
            } else {
                activity.binding.videoInfoListLl.visibility = View.VISIBLE
                activity.binding.videoInfoListBtn.visibility = View.GONE
                activity.binding.videoInfoIvLine.visibility = View.VISIBLE
            }
        } else {
            // A null list skips the item loop, but the label and visibilities still change.
            itemBeans?.let {
                for (itemBean in it) {
                    itemBean.isDisplay.set(false)
                }
            }
            activity.binding.toolbar.toolbarRight.text =
                activity.resources.getString(R.string.video_info_list_edit)
            // Example: leaving edit mode with tag video_management_tag_already hides the layout,
            // button and line. Any other tag hides the layout but shows the button and line.
            if (activity.videoBaseBean.tag == activity.resources.getString(R.string.video_management_tag_already)) {
                activity.binding.videoInfoListLl.visibility = View.GONE
                activity.binding.videoInfoListBtn.visibility = View.GONE
                activity.binding.videoInfoIvLine.visibility = View.GONE
            } else {
                activity.binding.videoInfoListLl.visibility = View.GONE
                activity.binding.videoInfoListBtn.visibility = View.VISIBLE
                activity.binding.videoInfoIvLine.visibility = View.VISIBLE
            }
        }
    }
}
