/*
 * Turns the player's download action into a delete confirmation for the offline video.
 */
package app.ui.listener3

import app.ui.dialog.AppDialogs
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.alivideo.AliyunVodPlayerView.OnScreenModeListener
import com.norvetec.baodian.alivideo.AliyunVodPlayerView.PlayViewType
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity

/**
 * activity is public so that OfflineDeleteConfirmClick, built with this listener, can read the
 * video bean and finish the page.
 */
class OfflineScreenModeListener(val activity: OfflineVideoPlayActivity) : OnScreenModeListener {

    override fun onScreenMode(mode: AliyunScreenMode?, type: PlayViewType?) {
        // The screen mode is ignored, and any type other than Download does nothing.
        if (type == PlayViewType.Download) {
            AppDialogs.showConfirmDialog(
                    activity.activity, activity.resources.getString(R.string.video_play_download_delete),
                    "", OfflineDeleteConfirmClick(this), negativeListener = OfflineDeleteCancelClick
            )
        }
    }
}
