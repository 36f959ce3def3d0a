/*
 * Expands or collapses a clicked item. The content section's current visibility decides which
 * state comes next, and the item's backgrounds are swapped to match.
 */
package app.di.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.brametra.R
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity

class ItemClickListener(private val activity: SystemMessageActivity) : OnItemClickListener {

    override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>, view:
            View,
            position: Int
    ) {

        // All three ids must exist in the clicked item's layout, because a missing view comes back
        // as null and the visibility access then throws.
        val content = view.findViewById<RelativeLayout>(R.id.simulationexam_rl_tag)
        val title = view.findViewById<RelativeLayout>(R.id.simulationexam_rl_title)
        val beijing = view.findViewById<LinearLayout>(R.id.fla_ll_beijing)
        // 展开或收起条目内容
        if (content.visibility == View.VISIBLE) {
            // Collapsing restores the shaped drawable on the title only, and the background set on
            // beijing while expanded stays in place.
            title.background = ContextCompat.getDrawable(activity, R.drawable.simulation_exam_shape)
            content.visibility = View.GONE
        } else {
            // Expanding gives the title a plain colour and puts the shaped drawable on the outer
            // container.
            title.setBackgroundColor(ContextCompat.getColor(activity, R.color.whiteColor))
            beijing.background = ContextCompat.getDrawable(activity, R.drawable.simulation_exam_shape)
            content.visibility = View.VISIBLE
        }

    }

}
