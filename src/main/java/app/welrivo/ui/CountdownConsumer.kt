package app.welrivo.ui

import com.fenvatec.ksbao.modulethree.view.WebViewActivity
import io.reactivex.functions.Consumer

/**
 * Marks the page as failed on the tick matching count minus one, if no result was
 * recorded.
 */
class CountdownConsumer(
    private val activity: WebViewActivity
) : Consumer<Long> {
    override fun accept(t: Long?) {
        var countDownSecond = activity.count
        // Local copy only; the activity's value is unchanged. Example: count 10 fires at
        // tick 9.
        countDownSecond -= 1
        // On the last tick, a page that has not reported a result counts as failed
        if (t != null && countDownSecond == t && activity.errMsg.value == null) {
            activity.errMsg.value = false
        }
    }
}
