/*
 * Forwards a click to LearningPlanAdapter's item click listener with the position captured at
 * construction, and does nothing when the adapter has no listener set.
 */
package app.study.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.LearningPlanAdapter
import com.norvetec.baodian.mvp.ui.holder.LearningPlanHolder

class LearningPlanClickListener(private val adapter: LearningPlanAdapter,
                                private val holder: LearningPlanHolder,
                                private val position: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        if (null != adapter.getItemClickListener()) {
            adapter.getItemClickListener()!!.onItemClick(v, position)
        }
    }
}
