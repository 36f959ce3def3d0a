/*
 * Passes each emitted question time bean, null included, to the question fragment's time adapter.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class QuestionTimeObserver(val fragment: QuestionFragment) :
    Observer<QuestionTimeUiBean> {

    override fun onChanged(t: QuestionTimeUiBean?) {
        fragment.timeAdapter.setUiBean(t)
    }
}
