/*
 * Handles taps on child views inside main-screen list items. Every tap first collapses the panel
 * by clearing isShow and shows the down arrow. Only taps on the renew button then pass the item
 * position to the view model.
 */
package app.ui.listener3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

class MainActivityItemChildClickListener(val activity: MainActivity) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (activity.viewModel as MainViewModel).uiData.value!!.isShow.set(false)
        activity.showDownArrow()//显示向下箭头
        // Taps on any other child view just collapse the panel.
        if (view.id == R.id.mainitem_btn_renew) {
            //续费
            activity.viewModel.onClassItemClick(position)
        }
    }

}
