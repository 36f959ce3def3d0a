package app.viewmodel.rx

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity

/**
 * Marks the owner as loading, finishes the activity, then opens the full video list.
 */
class VideoManagementClickListener(private val host: FragmentHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        host.owner.isLoading = true
        host.owner.activity.finish()
        val intent = Intent(host.owner.activity, VideoManagementActivity::class.java)
        intent.putExtra(host.owner.activity.resources.getString(R.string.intent_tag_tag), "AllVideo")
        host.owner.activity.startActivity(intent)
    }
}
