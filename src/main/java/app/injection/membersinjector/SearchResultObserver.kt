/*
 * Replaces the search screen adapter's data with a mutable copy of each emitted result list, then
 * notifies the adapter so that every row redraws.
 */
package app.injection.membersinjector

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.view.SearchClassActivity

/**
 * 功能 :   搜索结果监听
 */
class SearchResultObserver(private val activity: SearchClassActivity) : Observer<List<FinalClassBean.DataBean>> {

    override fun onChanged(it: List<FinalClassBean.DataBean>) {
        activity.adapter.setNewData(it.toMutableList())
        activity.adapter.notifyDataSetChanged()
    }
}
