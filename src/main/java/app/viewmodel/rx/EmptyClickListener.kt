/*
 * Shared, stateless click listener whose onClick has no effect.
 */
package app.viewmodel.rx

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // do nothing
    }
}
