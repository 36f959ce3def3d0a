/*
 * Calls the view model's handleBack with true, then finishes the chapter list screen.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity

class VideoChapterListCloseClickListener(val activity: VideoChapterListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.handleBack(true)
        activity.finish()
    }
}
