/*
 * Forwards each emitted Boolean straight to the fragment's homeOrientationTestAdapter through
 * setNewData.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class OrientationStateObserver(
    private val fragment: HomeFragment,
) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.homeOrientationTestAdapter.setNewData(it)
    }
}
