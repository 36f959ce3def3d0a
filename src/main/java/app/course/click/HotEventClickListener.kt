/*
 * Handles a throttled hot-event tap. The item index comes from the view's tag, not from the
 * position argument.
 */
package app.course.click

import android.view.View
import app.click.ThrottleClickListener
import app.util.StatisticsReporter
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class HotEventClickListener(val fragment: HomeFragment) : ThrottleClickListener() {

    override fun onThrottledClick(v: View, position: Int) {
        // The tag must hold an Int, or the cast throws.
        var index:Int=v.tag as Int
        var data=fragment.viewModel.uiData.value!!.hotEventsDatas.value!![index]
        // Items with id -1 are skipped entirely: nothing is reported, forwarded or opened.
        if(data.id!=-1) {
            StatisticsReporter.getInstance().reportClick(fragment.mainActivity, "",data.sign+"-活动（进入）"
            )
            fragment.forwardBannerClick(data.id.toString())
            fragment.mainActivity.advertisementJump(data)
        }
    }
}
