/*
 * Click handler that marks the view model as loading, finishes the current activity and then opens
 * VideoManagementActivity with the tag extra set to "AllVideo".
 */
package app.viewmodel.rx

import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity

internal class VideoManagementClickListener(private val host: VideoCacheBatchConsumer) : View.OnClickListener {
    override fun onClick(v: View) {
        host.viewModel.isLoading = true
        // finish() only schedules the activity to close, so the startActivity call below still
        // launches from it.
        host.viewModel.activity.finish()
        val intent = Intent(host.viewModel.activity, VideoManagementActivity::class.java)
        intent.putExtra(host.viewModel.activity.resources.getString(R.string.intent_tag_tag), "AllVideo")
        host.viewModel.activity.startActivity(intent)
    }
}
