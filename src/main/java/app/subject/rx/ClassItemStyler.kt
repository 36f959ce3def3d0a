/*
 * Resets one class entry to its unselected look and returns the same instance, mutated in place.
 */
package app.subject.rx

import androidx.core.content.ContextCompat
import com.fenvatec.ksbao.branovan.R
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity
import io.reactivex.functions.Function

class ClassItemStyler(private val activity: SelectSubjectActivity) : Function<AllClassBean.DataBean, AllClassBean.DataBean> {
    override fun apply(it: AllClassBean.DataBean): AllClassBean.DataBean {
        // ClassListSelectConsumer later makes only the first entry current, so each entry starts
        // cleared.
        it.isCurrent = false
        // getColor resolves the resource to a colour int using the activity as context.
        it.backgroundColour = ContextCompat.getColor(activity, R.color.regExamContextColor)
        it.spanSize = 2
        it.itemTag = 1
        return it
    }
}
