/*
 * A click listener that does nothing, used for the submit dialog's second button.
 */
package app.address.view

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
