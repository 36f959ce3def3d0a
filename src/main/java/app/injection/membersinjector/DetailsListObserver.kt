/*
 * Copies each emitted list into a new mutable list, hands it to the details screen's adapter, then
 * tells the adapter that all of its rows changed.
 */
package app.injection.membersinjector

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity

/**
 * 功能 : 右侧列表数据监听
 */
class DetailsListObserver(private val activity: SubjectDetailsActivity) : Observer<List<AbaseBean>> {

    override fun onChanged(it: List<AbaseBean>) {
        activity.adapter.setNewData(it.toMutableList())
        activity.adapter.notifyDataSetChanged()
    }
}
