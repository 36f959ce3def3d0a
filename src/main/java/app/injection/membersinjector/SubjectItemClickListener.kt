/*
 * Reads the tapped item from the view model's right-hand list, ignoring taps while that list is
 * null. An item with id 1 opens the details screen, passing its resourceId and name as extras
 * under keys taken from string resources. Any other id pushes the item's courseType as the new
 * subject.
 */
package app.injection.membersinjector

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvatec.ksbao.branovan.R
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity

/**
 * 功能 : 右侧Item点击事件
 */
class SubjectItemClickListener(private val activity: SelectSubjectActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.viewModel.rightDatas.value?.apply {
            this[position].run {
                when (id) {
                    1 -> {
                        activity.startActivity(Intent(activity.context, SubjectDetailsActivity::class.java).apply {
                            putExtra(activity.resources.getString(R.string.intent_tag_id), resourceId)
                            putExtra(activity.resources.getString(R.string.intent_tag_name), name)

                        })
                    }
                    else -> {
                        // Indexing the list again gives the same item as the run receiver, so this
                        // is that item's courseType.
                        activity.viewModel.pushNewSubject(this@apply[position].courseType)
                    }
                }
            }
        }
    }
}
