/*
 * Stateless no-op click listener, used as the positive button handler of the expiry dialog.
 */
package app.ui.listener3

import android.view.View

object  EmptyClickListener4: View.OnClickListener {
    override fun onClick(p0: View?) {
    }
}
