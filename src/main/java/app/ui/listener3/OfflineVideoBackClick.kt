/*
 * Closes the offline player page by finishing its activity.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity

/**
 * 播放界面返回按钮
 * */
class OfflineVideoBackClick(private val activity: OfflineVideoPlayActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
