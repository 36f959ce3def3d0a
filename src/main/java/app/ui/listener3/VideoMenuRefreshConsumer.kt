/*
 * Calls the view model's testClick on each emission, and the Unit value carries no data.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import io.reactivex.functions.Consumer

/**
 * 底部考试入口点击：交给 testClick（VIP 进入练习，否则提示购买）
 * */
class VideoMenuRefreshConsumer(private val activity: VideoMenuActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.viewModel.testClick()
    }
}
