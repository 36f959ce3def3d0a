/*
 * Click listener that closes the video management screen by finishing its activity.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity

class VideoManagementCloseListener(private val activity: VideoManagementActivity) :
    View.OnClickListener {

    override
    fun onClick(p0: View?) {
        activity.finish()
    }
}
