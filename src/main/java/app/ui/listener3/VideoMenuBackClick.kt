/*
 * Closes the video menu page by finishing its activity.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity

/**
 * 视频菜单页面点击返回事件
 * */
class VideoMenuBackClick(private val activity: VideoMenuActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
