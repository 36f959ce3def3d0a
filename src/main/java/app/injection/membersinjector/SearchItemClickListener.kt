/*
 * Handles a tap on a search result by hiding the soft keyboard and then selecting the subject
 * whose appID sits at the tapped position in the view model's result list.
 */
package app.injection.membersinjector

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvatec.ksbao.branovan.view.SearchClassActivity

class SearchItemClickListener(private val activity: SearchClassActivity) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        KeyboardUtils.hideSoftInput(activity.context)
        // While the result list is null, the tap only hides the keyboard and selects nothing.
        activity.viewModel.dataList.value?.let { value ->
            activity.viewModel.selectSubject(value[position].appID)
        }
    }
}
