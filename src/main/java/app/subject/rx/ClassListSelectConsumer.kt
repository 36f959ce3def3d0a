/*
 * Takes the finished class list, highlights its first entry, publishes the list as left-side data
 * and asks the view model for that entry's right-side data.
 */
package app.subject.rx

import androidx.core.content.ContextCompat
import com.fenvatec.ksbao.branovan.R
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

class ClassListSelectConsumer(private val viewModel: SelectSubjectViewModel, private val activity: SelectSubjectActivity) : Consumer<List<AllClassBean.DataBean>> {
    override fun accept(t: List<AllClassBean.DataBean>) {
        // The highlight is applied before publishing, so observers see it on the first update; an
        // empty list throws here.
        t[0].isCurrent = true
        t[0].backgroundColour = ContextCompat.getColor(activity, R.color.whiteColor)
        // setValue, so this must run on the main thread.
        viewModel.leftDatas.value = t
        viewModel.getRightDatas(t[0])
    }
}
