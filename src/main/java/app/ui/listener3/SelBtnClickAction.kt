/*
 * Rx consumer that passes each select button click to the view model's onSelBtnClick.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import io.reactivex.functions.Consumer

class SelBtnClickAction(private val activity: VideoListActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.viewModel.onSelBtnClick()
    }
}
