/*
 * Logs errors from arranging the user's chosen subject type at error level, using only the
 * throwable's message.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

class SubjectTypeErrorLogger private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("整理用户选择科目类型出错:  ${t.message}")
    }

    companion object {
        val instance = SubjectTypeErrorLogger()
    }
}
