/*
 * Any click asks the shared activity stack manager to finish all the activities it tracks.
 */
package app.ui.listener3

import android.view.View
import app.manager.ActivityStackManager

object GlobalActionClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityStackManager.getInstance().finishAllActivities()
    }
}
