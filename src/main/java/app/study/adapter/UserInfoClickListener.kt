/*
 * Forwards a click to UserInfoAdapter's item click listener with the position captured at
 * construction; does nothing when the adapter has no listener set.
 */
package app.study.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.UserInfoAdapter
import com.norvetec.baodian.mvp.ui.holder.UserInfoHolder

class UserInfoClickListener(private val adapter: UserInfoAdapter,
                            private val holder: UserInfoHolder,
                            private val position: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        if (null != adapter.getItemClickListener()) {
            adapter.getItemClickListener()!!.onItemClick(v, position)
        }
    }

}
