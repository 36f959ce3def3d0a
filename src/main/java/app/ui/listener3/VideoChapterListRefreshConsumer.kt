/*
 * Each event calls handleBack with false, unlike the close button, which passes true and finishes
 * the screen.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity
import io.reactivex.functions.Consumer

class VideoChapterListRefreshConsumer(val activity: VideoChapterListActivity) : Consumer<Unit>{
    override fun accept(t: Unit?) {
        activity.viewModel.handleBack(false)
    }

}
