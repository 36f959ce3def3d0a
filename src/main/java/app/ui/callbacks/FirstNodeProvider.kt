/*
 * Draws and handles clicks for first-level rows (view type 1) of a node tree whose children are
 * SecondNode rows. A full bind sets the name, the grey colour and the arrow, switches to the
 * primary colour when any child is marked isShow, and sets the arrow angle without animation,
 * while the payload bind only animates the arrow. A click collapses an open group or expands it
 * while closing the others.
 */
package app.ui.callbacks

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.model.entity.FirstNode
import com.fenvatec.ksbao.meldaro.model.entity.SecondNode

class FirstNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_node_first

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val entity = data as FirstNode
        helper.setText(R.id.tv_one, entity.name)
            .setImageResource(R.id.dial_iv_ic, R.mipmap.arrow_down_show)
            .setTextColor(
                R.id.tv_one,
                ContextCompat.getColor(context, R.color.textColorUnchecked)
            )

        // Becomes true when at least one child is the selected row, so the group shows that it
        // holds the active item.
        var isShowAll = false
        for (secondNode in entity.childNode as MutableList<SecondNode>) {
            if (secondNode.isShow) {
                isShowAll = true

            }
        }
        if (isShowAll) {
            helper.setTextColor(
                R.id.tv_one,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )

        }


        // A full rebind sets the angle at once; animation is left to the payload path.
        rotateArrow(helper, data, false)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode, payloads: List<Any>) {
        for (o in payloads) {
            // Only an Int payload of 110 is acted on; any other payload leaves the row untouched.
            if (o is Int && o.toInt() == 110) {
                rotateArrow(helper, data, true)
            }
        }
    }

    /**
     * Expanded groups show the arrow at 0 degrees and collapsed ones at 90, turning over 200 ms
     * when animated.
     */
    private fun rotateArrow(holder: BaseViewHolder, node: BaseNode, animation: Boolean) {
        val firstNode = node as FirstNode
        val ivIcon = holder.getView<ImageView>(R.id.dial_iv_ic)
        if (firstNode.isExpanded) {
            if (animation) {
                ViewCompat.animate(ivIcon).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(0f).start()
            } else {
                ivIcon.rotation = 0f
            }
        } else {
            if (animation) {
                ViewCompat.animate(ivIcon).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(90f).start()
            } else {
                ivIcon.rotation = 90f
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val firstNode = data as FirstNode
        if (firstNode.isExpanded) {
            getAdapter()!!.collapse(position)
        } else {
            // Expanding closes the other groups, so at most one group is open at a time.
            getAdapter()!!.expandAndCollapseOther(position)
        }
    }
}
