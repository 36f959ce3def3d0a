/*
 * Click handler that closes the activity held by its NetworkErrorObserver owner.
 */
package app.welrivo.ui

import android.view.View

class BackClickListener(
    private val owner: NetworkErrorObserver
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.finish()
    }
}
