/*
 * Passes each emitted bean, a single AbaseBean despite the parameter name, to
 * homeLearningPlanAdapter.setNewData on the fragment.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class HomeDataObserver(
    private val fragment: HomeFragment,
) : Observer<AbaseBean> {
    override fun onChanged(list: AbaseBean) {
        fragment.homeLearningPlanAdapter.setNewData(list)
    }
}
