/*
 * Fills the main course list from each emission, changing the list's height only when it holds
 * more than 4 entries.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class MainActivityClassesObserver(val activity: MainActivity)
    : Observer<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
    override fun onChanged(t: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>?) {
        // With 5 entries the height is set to 240 dp converted to pixels; 4 or fewer leave any
        // earlier height in place.
        if ((t?.size ?: 0) > 4) {
            val params = activity.binding.recyclerView.layoutParams
            params.height = AutoSizeUtils.dp2px(activity.mSelf, 240f)
            activity.binding.recyclerView.layoutParams = params
        }
        activity.adapter.setNewData(t?.toMutableList())
        activity.adapter.notifyDataSetChanged()
    }

}
