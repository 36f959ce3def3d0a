/*
 * Changes the selected left tab. It shows loading and scrolls the right list to the top. It resets
 * every tab to the default colour, then marks only the tapped tab current with a white background.
 * It republishes the tab list and requests right-hand data for that tab. While the list is null,
 * only the loading and scroll steps happen.
 */
package app.injection.membersinjector

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvatec.ksbao.branovan.R
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity

/**
 * 功能 : 左侧Tab
 */
class SubjectTabClickListener(private val activity: SelectSubjectActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.showLoading()
        activity.binding.rightRecyclerView.scrollToPosition(0)
        activity.viewModel.leftDatas.value?.let {
            it.forEach { item ->
                item.isCurrent = false
                item.backgroundColour = ContextCompat.getColor(activity.context, R.color.regExamContextColor)
            }
            it[position].apply {
                isCurrent = true
                backgroundColour = ContextCompat.getColor(activity.context, R.color.whiteColor)
            }
            //下一页数据
            activity.viewModel.leftDatas.value = it
            activity.viewModel.getRightDatas(it[position])
        }
    }
}
