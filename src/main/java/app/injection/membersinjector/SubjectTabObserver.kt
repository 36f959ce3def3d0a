/*
 * Replaces the left tab adapter's data with a mutable copy of each emitted class list, then
 * notifies the adapter so that every tab redraws.
 */
package app.injection.membersinjector

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity

/**
 * 功能 : 左侧科目列表监听
 */
class SubjectTabObserver(private val activity: SelectSubjectActivity) : Observer<List<AllClassBean.DataBean>> {

    override fun onChanged(it: List<AllClassBean.DataBean>) {
        activity.leftAdapter.setNewData(it.toMutableList())
        activity.leftAdapter.notifyDataSetChanged()
    }
}
