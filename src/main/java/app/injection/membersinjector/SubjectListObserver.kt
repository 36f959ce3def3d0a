/*
 * Loads each emitted list into the selection screen's right adapter as a mutable copy, then
 * notifies the adapter that all of its data changed.
 */
package app.injection.membersinjector

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity

class SubjectListObserver(private val activity: SelectSubjectActivity) : Observer<List<AbaseBean>> {

    override fun onChanged(it: List<AbaseBean>) {
        activity.rightAdapter.setNewData(it.toMutableList())
        activity.rightAdapter.notifyDataSetChanged()
    }
}
