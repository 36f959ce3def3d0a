/*
 * Routes taps on the first two rows of SixtyFractionActivity's list to FractionTwoActivity. Both
 * rows send the same exam point id and title; they differ only in the tag extra. Taps on any other
 * row do nothing.
 */
package app.injection.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class SixtyItemClickListener(private val activity: SixtyFractionActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                             view: View,
                             position: Int) {
        when (position) {
            0 -> {
                val intent = Intent(activity.self, FractionTwoActivity::class.java)
                // Row 0 sends tag 1 and row 1 sends tag 2, the same value
                // ThreeFractionItemClickListener uses.
                intent.putExtra(activity.self.resources.getString(R.string.intent_tag_tag), 1)
                intent.putExtra(activity.self.resources.getString(R.string.intent_tag_id), activity.viewModel.uiData.cptID.get()) // 考点id
                intent.putExtra(activity.self.resources.getString(R.string.intent_tag_name), activity.titleName) // 考点名称
                // Because it is started for a result with request code 0x1, the outcome comes back
                // to this activity's onActivityResult.
                activity.startActivityForResult(intent, 0x1)
            }
            1 -> {
                val intent = Intent(activity.self, FractionTwoActivity::class.java)
                intent.putExtra(activity.self.resources.getString(R.string.intent_tag_tag), 2)
                intent.putExtra(activity.self.resources.getString(R.string.intent_tag_id), activity.viewModel.uiData.cptID.get()) // 考点id
                intent.putExtra(activity.self.resources.getString(R.string.intent_tag_name), activity.titleName) // 考点名称
                activity.startActivityForResult(intent, 0x1)
            }
            else -> {
            }
        }
    }
}
