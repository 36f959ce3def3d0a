/*
 * Opens or closes the start-side drawer to match each posted Boolean.
 */
package app.injection.activity

import android.view.Gravity
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class DrawerStateObserver(private val activity: SixtyFractionActivity) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // The !! assertion means a null value throws NullPointerException instead of changing the
        // drawer.
        if (it!!) activity.binding.drawerLayout.openDrawer(Gravity.START) else activity.binding.drawerLayout.closeDrawer(Gravity.START)
    }
}
