/*
 * On any click, navigates to the machine-talk route with an empty parameter map.
 */
package app.ui.listener3

import android.view.View
import app.util2.RouteNavigator

object DefaultActionClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouteNavigator.navigateToMachineTalk(emptyMap())
    }
}
