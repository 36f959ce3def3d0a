/*
 * Swallows every touch on the view it is set on by returning true.
 */
package app.ui.listener3

import android.view.MotionEvent
import android.view.View

object ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
