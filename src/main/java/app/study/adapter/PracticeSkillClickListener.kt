/*
 * Forwards a click to PracticeSkillAdapter's item click listener with the captured position;
 * skipped when no listener is set.
 */
package app.study.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.PracticeSkillAdapter

class PracticeSkillClickListener(private val adapter: PracticeSkillAdapter,
                                private val position: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        if (null != adapter.getItemClickListener()) {
            adapter.getItemClickListener()!!
                    .onItemClick(v, position)
        }
    }
}
