/*
 * Pushes emitted banner ad items into the question fragment's banner adapter, but only while the
 * MainUiBean's pagerType is 3, 4 or 5.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class HomeBannerObserver(
    val mainBean: MainUiBean,
    val fragment: QuestionFragment,
) : Observer<MutableList<ADSItemBeans>> {


    override fun onChanged(t: MutableList<ADSItemBeans>?) {
        if (mainBean.pagerType.get() == 3 || mainBean.pagerType.get() == 4 || mainBean.pagerType.get() == 5)
            // The !! throws on a null list in those modes.
            fragment.bannerAdapter.setNewData(t!!)
    }
}
