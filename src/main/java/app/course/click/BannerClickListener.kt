/*
 * On a throttled banner tap, reports the tapped banner and passes it to the main activity's
 * advertisement jump.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import app.click.ThrottleClickListener
import app.util.StatisticsReporter

class BannerClickListener(val fragment: HomeFragment) : ThrottleClickListener() {

    override fun onThrottledClick(v: View, position: Int) {
        // The position indexes bannerDatas directly, and both LiveData values must already be set
        // or the !! throws.
        var data=fragment.viewModel.uiData.value!!.bannerDatas.value!![position]
        StatisticsReporter.getInstance().reportClick(fragment.mainActivity, "首页",data.sign+"-banner（进入）"
        )
        fragment.mainActivity.advertisementJump(data)
    }
}
