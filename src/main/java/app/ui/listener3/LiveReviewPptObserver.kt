/*
 * Loads a new PPT page list into the pager adapter and resets the pager to its first page.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.PPTItemBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity

/**
 * PPT
 * */
class LiveReviewPptObserver(private val activity: LiveReviewPlayActivity) : Observer<ArrayList<PPTItemBean>> {
    override fun onChanged(t: ArrayList<PPTItemBean>) {
        activity.pptPagerAdapter.setData(t)
        // This runs after setData so that index 0 refers to the new list, and false skips the
        // scroll animation.
        activity.binding.pptPager.setCurrentItem(0, false)
    }
}
