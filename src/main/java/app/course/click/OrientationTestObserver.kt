/*
 * Forwards each emitted Boolean to the orientation test adapter only when pagerType is 3, 4 or 5;
 * other page types ignore it.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class OrientationTestObserver(val mainBean: MainUiBean,
                              val fragment: QuestionFragment) :
    Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (mainBean.pagerType.get() == 3 || mainBean.pagerType.get() == 4 || mainBean.pagerType.get() == 5)
            // The !! throws on a null value.
            fragment.orientationTestAdapter.setNewData(t!!)
    }
}
