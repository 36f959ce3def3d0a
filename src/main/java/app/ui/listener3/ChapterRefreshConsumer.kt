/*
 * Rx consumer that asks the chapter list's view model to reload on every emitted event.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity
import io.reactivex.functions.Consumer

internal class ChapterRefreshConsumer(private val activity: VideoChapterListActivity) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.viewModel.reload()
    }
}
