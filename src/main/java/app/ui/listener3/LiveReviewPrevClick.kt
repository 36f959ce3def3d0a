/*
 * Steps the PPT pager back one page, but only once a PPT list has loaded in the view model.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity

/**
 * 上一张ppt点击
 * */
class LiveReviewPrevClick(private val activity: LiveReviewPlayActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.viewModel.currentPPTList.value != null) {
            val index: Int = activity.binding.pptPager.currentItem
            // From page 3 this animates to page 2. On page 0 it clears isPre on the bound UI bean
            // instead, and that bean must already be set or the !! throws.
            if (index > 0) {
                activity.binding.pptPager.setCurrentItem(index - 1, true)
            } else {
                val bean = activity.binding.uiBean!!
                bean.isPre.set(false)
            }
        }
    }
}
