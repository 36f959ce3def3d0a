/*
 * Feeds each emitted ad list to the fragment's homeBannerAdapter through setNewData, while
 * AdsBannerObserver targets homeWonderfulAdapter instead.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

// 首页广告
class HomeAdsObserver(
    private val fragment: HomeFragment,
) : Observer<List<ADSItemBeans>> {
    override fun onChanged(it: List<ADSItemBeans>) {
        fragment.homeBannerAdapter.setNewData(it)
    }
}
