/*
 * Pushes each new function-point list into the course fragment's adapter. A non-null list is
 * copied into a mutable list, and a null list is passed on as null.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment

class CourseFunPointsObserver(private val fragment: CourseFragment) : Observer<List<FunPointUiBean>> {

    override fun onChanged(funPoints: List<FunPointUiBean>?) {
        fragment.adapter.setNewData(funPoints?.toMutableList())
    }

}
