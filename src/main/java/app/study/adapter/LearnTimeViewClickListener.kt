/*
 * Forwards a view click to LearnTimeAdapter's item click listener, passing the clicked view and
 * the position fixed at construction; ignored when no listener is set.
 */
package app.study.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.LearnTimeAdapter
import com.norvetec.baodian.mvp.ui.holder.LearnTimeHolder

class LearnTimeViewClickListener(private val adapter: LearnTimeAdapter,
                                 private val holder: LearnTimeHolder,
                                 private val position: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        if (null != adapter.getItemClickListener()) {
            adapter.getItemClickListener()!!.onItemClick(v, position)
        }
    }
}
