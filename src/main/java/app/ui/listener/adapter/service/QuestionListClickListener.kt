/*
 * Forwards a question cell click to QuestionListAdapter's listener through onPositionClick,
 * passing the clicked view, the position and the index, both fixed when this listener was built.
 */
package app.ui.listener.adapter.service

import android.view.View
import android.widget.GridLayout
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.QuestionListAdapter

class QuestionListClickListener(private val index: Int,
                                private val adapter: QuestionListAdapter,
                                private val layout: GridLayout,
                                private val list: List<*>,
                                private val position: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        adapter.getItemClickListener()
                .onPositionClick(v, position, index)
    }
}
