/*
 * Throttles item clicks: onItemClick compares wall-clock time with lastClickTime and passes the
 * click to onThrottledClick only when the gap exceeds Interval, then records the accepted time.
 */
package app.click

import android.view.View
import app.ui.listener.OnItemClickListener2

// Drops clicks that arrive within Interval milliseconds of the last accepted one
abstract class ThrottleClickListener(@JvmField var Interval: Long = 500) : OnItemClickListener2 {
    @JvmField
    var lastClickTime: Long = 0
    override fun onItemClick(view: View, position: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - lastClickTime
        // The check is strictly greater, so with Interval 500 a click exactly 500 ms after the
        // last one is dropped, and because lastClickTime starts at 0 the first click goes through.
        if (interval > this.Interval) {
            this.onThrottledClick(view, position)
            lastClickTime = currentTimeMillis
        }
    }

    abstract fun onThrottledClick(view: View, position: Int)
}
