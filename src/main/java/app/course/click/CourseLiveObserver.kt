/*
 * Reveals the live-course panel on the course fragment and fills its two text views with the
 * emitted bean's name and title.
 */
package app.course.click

import android.view.View
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment

class CourseLiveObserver(val fragment: CourseFragment) : Observer<AbaseBean> {
    override fun onChanged(abaseBean: AbaseBean?) {
        fragment.binding.courseClLive.visibility=View.VISIBLE
        // The !! throws if a null value is emitted.
        fragment.binding.courseTvLiveOne.text = abaseBean!!.name
        fragment.binding.courseTvLiveTwo.text = abaseBean.title
    }
}
