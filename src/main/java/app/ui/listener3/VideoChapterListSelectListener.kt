/*
 * Passes both the outer position and the sub-position of a clicked entry to the view model's
 * selectChapter. The clicked view is unused.
 */
package app.ui.listener3

import android.view.View
import app.ui.callback.ClickCallbacks
import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity

class VideoChapterListSelectListener(val activity: VideoChapterListActivity) :
    ClickCallbacks.PositionCallback {
    override fun onPositionClick(view: View?, position: Int, subPosition: Int) {
        activity.viewModel.selectChapter(position, subPosition)
    }
}
