package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 题库页整理考试倒计时数据出错
 */
internal object QuestionBankTimerErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Logs the message only.
        Logger.error("题库页整理考试倒计时数据出错:  %s", throwable.message)
    }
}
