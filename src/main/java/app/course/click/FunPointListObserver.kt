/*
 * Hands each emitted function point list straight to the question fragment's list adapter, passing
 * null through unchanged.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class FunPointListObserver(val fragment: QuestionFragment) : Observer<List<FunPointUiBean>> {

    override fun onChanged(t: List<FunPointUiBean>?) {
        fragment.fPListAdapter.setNewData(t)
    }
}
