/*
 * Forwards a grid cell click to FunctionGridAdapter's item click listener, passing the clicked
 * view and the position fixed at construction.
 */
package app.ui.listener.adapter.service

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter

class FunctionGridClickListener(private val adapter: FunctionGridAdapter<*>,
                                private val position: Int):View.OnClickListener{
    override fun onClick(view: View?) {
        adapter.getItemClickListener().onItemClick(view, position)
    }
}
