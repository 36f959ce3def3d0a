/*
 * Handles a course banner click. It passes the banner it was built with to advertisementJump on
 * the owning fragment's context.
 */
package app.course.click

import android.view.View
import app.ui.callback.ViewClickCallback
import com.norvetec.baodian.entity.ADSItemBeans

class BannerClickListener2(private val owner: CourseAdObserver,
                           private val banner: ADSItemBeans) : ViewClickCallback {

    override fun onViewClick(view: View?) {
        owner.fragment.context.advertisementJump(banner)
    }

}
