/*
 * Item click handler for the video management list that sends a tapped entry to one of three
 * screens. An entry whose currentName matches the task tag string opens this same activity again
 * with the Caching tag. Any other entry first goes through an expiry check, which applies only on
 * the CacheCompletion screen. It then opens either the video info list or the currency list,
 * depending on isOverQuery. Both of those screens receive the entry itself as the data extra.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import app.util.DateUtils

class VideoManagementItemClickListener(private val activity: VideoManagementActivity) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null uiData means no list is loaded, so the click is ignored. The indexing that
        // follows expects the position to lie inside the list.
        val videoList = (activity.viewModel as VideoManagementViewModel).uiData.value ?: return
        val videoBean = videoList[position]
        // Entries are matched by comparing currentName with a resource string, so the match
        // depends on the text that resource resolves to.
        if (videoBean.currentName == activity.resources.getString(R.string.video_management_tag_task)) {
            val intent = Intent(
                activity,
                VideoManagementActivity::class.java
            )
            // The new instance of this activity is started with the Caching tag instead of the
            // entry data.
            intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), "Caching")
            activity.startActivity(intent)
        } else {
            // The expiry check runs only when the screen was opened with the "CacheCompletion" tag. A null or empty
            // endDate skips it.
            if (activity.tag == "CacheCompletion") {
                val endDate = activity.userInfoCache.endTime
                if (endDate != null && endDate.isNotEmpty() && DateUtils.isPast(endDate)) {
                    // The positive button is wired to the no-op EmptyClickListener4, so it adds no
                    // behavior beyond what CustomAlertDialog does on its own.
                    CustomAlertDialog(activity)
                        .create()
                        .setMessage(activity.resources.getString(R.string.video_management_expire))
                        .setPositiveButton(
                            activity.resources.getString(R.string.alivc_dialog_sure),
                            EmptyClickListener4
                        )
                        .show()
                    // Returning here stops navigation: when the end time has passed, only the
                    // dialog appears and no screen opens.
                    return
                }
            }
            // isOverQuery chooses the destination: true opens VideoInfoListActivity, and false
            // opens CurrencyListActivity.
            if (videoBean.isOverQuery) {
                val intent = Intent(
                    activity,
                    VideoInfoListActivity::class.java
                )
                // putExtra only accepts Serializable or Parcelable objects, so the bean's type
                // must implement one of them for this call to compile.
                intent.putExtra(activity.resources.getString(R.string.intent_tag_data), videoBean)
                activity.startActivity(intent)
            } else {
                val intent = Intent(
                    activity,
                    CurrencyListActivity::class.java
                )
                // Only the currency list route also sets the tag extra, with this activity's name
                // as its value.
                intent.putExtra(
                    activity.resources.getString(R.string.intent_tag_tag),
                    "VideoManagementActivity"
                )
                intent.putExtra(activity.resources.getString(R.string.intent_tag_data), videoBean)
                activity.startActivity(intent)
            }
        }
    }
}
