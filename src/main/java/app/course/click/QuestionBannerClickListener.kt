/*
 * Opens the question-page banner at the clicked position. It first reports an entry event for the
 * banner's sign, then hands the banner to the main activity's advertisementJump.
 */
package app.course.click

import android.view.View
import app.click.ThrottleClickListener
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class QuestionBannerClickListener(private val fragment: QuestionFragment) : ThrottleClickListener() {

    override fun onThrottledClick(v: View, position: Int) {
        // position indexes the banner list directly. Null ui data or a null banner list throws,
        // and an out-of-range position throws IndexOutOfBoundsException.
        val bannerBean: ADSItemBeans =
            fragment.viewModel.uiData.value!!.bannerDatas.value!![position]
        // The reported event is the banner's sign with "(进入)" appended.
        fragment.callAdBuryingPoint(bannerBean.sign + "(进入)")
        fragment.mainActivity.advertisementJump(bannerBean)
    }

}
