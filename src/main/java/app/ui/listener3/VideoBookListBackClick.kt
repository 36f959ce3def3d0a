/*
 * Closes the video book list page, and the nullable view argument is not used.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity

class VideoBookListBackClick(private val activity: VideoBookListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
