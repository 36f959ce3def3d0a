/*
 * LiveData observer that binds each new VideoListDataUiBean to the layout and pushes its search
 * list into the menu adapter. A null or empty list leaves the adapter's data unchanged. A null
 * bean is bound first and then throws at the !!.
 */
package app.ui.listener3

import com.norvetec.baodian.entity.VideoListDataUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity

class ItemsObserver(private val activity: VideoListActivity) :
    androidx.lifecycle.Observer<VideoListDataUiBean> {
    override fun onChanged(t: VideoListDataUiBean?) {
        activity.binding.data = t
        if (t!!.searchList.value != null && t.searchList.value!!.isNotEmpty()) {
            activity.menuAdapter.setData(t.searchList.value!!)
        }
    }
}
