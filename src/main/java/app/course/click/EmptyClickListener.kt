package app.course.click

import android.view.View

// Click listener that deliberately does nothing
object EmptyClickListener : View.OnClickListener {

    /**
     * Left empty so a view can consume taps without reacting to them.
     */
    override fun onClick(view: View?) {

    }

}
