package app.injection.membersinjector

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity

/**
 * 功能 : 右侧列表监听
 */
class DetailsItemClickListener(private val activity: SubjectDetailsActivity) : OnItemClickListener {

    /**
     * Loads subject info for the tapped row's courseType; nothing happens while the list is null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        activity.viewModel.rightDatas.value?.apply {
            this[position].run {
                activity.viewModel.loadSubjectInfo(courseType)
            }
        }
    }
}
