/*
 * Advances the guide pager when a page's next button is clicked; clicks on other child views are
 * ignored.
 */
package app.ui.listener3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.GuideActivity

//下一页点击监听
class GuideActivityNextClickListener(val activity: GuideActivity)
    : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        activity.run {
            if (view.id == R.id.guide_btn_next) {
                // The target page comes from the adapter position, e.g. a click at position 2
                // moves the pager to item 3.
                binding.viewPager.currentItem = position + 1
            }
        }
    }
}
