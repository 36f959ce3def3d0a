package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import io.reactivex.functions.Consumer

/**
 * 事件触发后刷新数据
 * */
class VideoMenuRefreshConsumer(private val activity: VideoMenuActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.viewModel.refreshData()
    }
}
