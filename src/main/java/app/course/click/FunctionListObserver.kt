/*
 * Feeds each emitted list of function-point beans to the fragment's homeFunctionAdapter through
 * setNewData, with no filtering done here.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

// 功能列表变化监听
class FunctionListObserver(
    private val fragment: HomeFragment,
) : Observer<List<FunPointUiBean>> {
    override fun onChanged(it: List<FunPointUiBean>) {
        fragment.homeFunctionAdapter.setNewData(it)
    }
}
