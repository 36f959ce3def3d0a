/*
 * Click listener that closes the video info list screen by finishing its activity.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

internal class VideoInfoBackClick(private val activity:VideoInfoListActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }

}
