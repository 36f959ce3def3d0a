package app.ui.listener3

import io.reactivex.functions.Consumer
import log.core.Logger

object ErrorToastConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("提交按钮的失败")
    }

}
