/*
 * Handles taps on whole main-screen list items. It collapses the panel by clearing the shared
 * isShow flag, shows the matching down arrow, and then asks the view model to check the tapped
 * item by its position.
 */
package app.ui.listener3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

class MainActivityItemClickListener(val activity: MainActivity) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (activity.viewModel as MainViewModel).uiData.value!!.isShow.set(false)
        activity.showDownArrow()//显示向下箭头
        activity.viewModel.checkUserClassItem(position)
    }

}
