/*
 * Each emitted event asks the view model to reload the chapters. The Unit payload is ignored.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity
import io.reactivex.functions.Consumer

class VideoChapterListReloadConsumer(val activity: VideoChapterListActivity) : Consumer<Unit>{
    override fun accept(t: Unit?) {
        activity.viewModel.reloadChapters()
    }


}
