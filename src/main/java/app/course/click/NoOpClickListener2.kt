/*
 * A click-listener singleton whose onClick ignores the view and does nothing.
 */
package app.course.click

import android.view.View

object NoOpClickListener2 : View.OnClickListener {
    override fun onClick(view: View?) {}
}
