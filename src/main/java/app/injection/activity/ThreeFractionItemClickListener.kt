/*
 * Only row 0 of FractionThreeActivity's list does anything: it opens FractionTwoActivity in mode 2
 * for the same cptId and closes the current screen. Unlike SixtyItemClickListener, it sends no
 * title extra and does not ask for a result.
 */
package app.injection.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.view.FractionThreeActivity
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity

class ThreeFractionItemClickListener(private val activity: FractionThreeActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                             view: View,
                             position: Int) {
        when (position) {
            0 -> {
                val intent = Intent(activity, FractionTwoActivity::class.java)
                intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), 2)
                // The id extra is the chapter this result belongs to.
                intent.putExtra(activity.resources.getString(R.string.intent_tag_id), activity.cptId) // 考点id
                activity.startActivity(intent)
                // Finishing after startActivity replaces this screen, so Back from the new one
                // skips it.
                activity.finish()
            }
        }
    }
}
