/*
 * A click listener that does nothing, for places that need a non-null listener.
 */
package app.course.click

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
