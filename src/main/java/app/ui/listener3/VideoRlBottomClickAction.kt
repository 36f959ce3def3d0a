/*
 * Rx consumer that passes each bottom bar click to the view model's onRlBottomClick.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import io.reactivex.functions.Consumer

class VideoRlBottomClickAction(private val activity: VideoListActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.viewModel.onRlBottomClick()
    }
}
