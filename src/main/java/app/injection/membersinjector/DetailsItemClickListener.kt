package app.injection.membersinjector

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity

/**
 * 功能 : 右侧列表监听
 */
class DetailsItemClickListener(private val activity: SubjectDetailsActivity) : OnItemClickListener {

    /**
     * Picks the subject of the tapped row's courseType; nothing happens while the list is null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.viewModel.rightDatas.value?.apply {
            this[position].run {
                activity.viewModel.pushNewSubject(courseType)
            }
        }
    }
}
