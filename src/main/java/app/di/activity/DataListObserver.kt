/*
 * Switches the activity between its message list and its empty-state text whenever the observed
 * list changes, and loads the adapter with a non-empty list.
 */
package app.di.activity

import android.view.View
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity

class DataListObserver(private val activity: SystemMessageActivity) : Observer<List<SystemMessageBean.DataBean>> {
    override fun onChanged(list: List<SystemMessageBean.DataBean>?) {
        // Null and empty lists are treated the same way: the recycler view leaves the layout and
        // the placeholder text shows.
        if (list.isNullOrEmpty()) {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.systemTvHite.visibility = View.VISIBLE
        } else {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.systemTvHite.visibility = View.GONE
            // toMutableList gives the adapter a new mutable copy instead of the observed list
            // itself.
            activity.adapter.setNewData(list.toMutableList())
        }
    }
}
