/*
 * Feeds each emitted ad list to homeWonderfulAdapter.setNewData on the fragment, while
 * HomeAdsObserver sends the same item type to homeBannerAdapter.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

// 广告栏
class AdsBannerObserver(
    private val fragment: HomeFragment,
) : Observer<List<ADSItemBeans>> {
    override fun onChanged(it: List<ADSItemBeans>) {
        fragment.homeWonderfulAdapter.setNewData(it)
    }
}
