/*
 * Does nothing on click; the video delete dialog's cancel button uses it.
 */
package app.ui.listener3

import android.view.View

object EmptyClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
