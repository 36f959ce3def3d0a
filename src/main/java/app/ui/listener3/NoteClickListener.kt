/*
 * Click handler that moves the PPT pager forward one page, with animation, until it reaches the
 * last slide. On the last slide it clears the uiBean's isNext flag instead. Nothing happens while
 * the view model's PPT list is still null.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity
import com.norvetec.baodian.mvp.viewmodel.LiveReviewPlayViewModel

/**
 * 描述：下一步
 * */
class NoteClickListener(private val activity: LiveReviewPlayActivity) :
        View.OnClickListener {

    override fun onClick(p0: View?) {
        val list = (activity.viewModel as LiveReviewPlayViewModel).currentPPTList.value
        if (list != null) {
            val index = activity.binding.pptPager.currentItem
            // Example: with 5 slides, indices 0 to 3 move forward by one page, and index 4 (size
            // minus 1) takes the else branch and sets isNext to false.
            if (index < list.size - 1) activity.binding.pptPager.setCurrentItem(index + 1, true)
            else activity.binding.uiBean!!.isNext.set(false)
        }
    }
}
