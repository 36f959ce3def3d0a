/*
 * Decides whether the video menu may open. A bean whose nested data list is non-empty yields true
 * at once; otherwise the answer comes from the view model's checkFunctionOpen observable.
 */
package app.course.click

import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import io.reactivex.Observable
import io.reactivex.functions.Function

class VideoMenuChecker<T, R>(val owner: CourseItemClickListener) : Function<VideoZDALMenuBean, Observable<Boolean>> {
    override fun apply(it: VideoZDALMenuBean): Observable<Boolean> {
        if (it.data != null && it.data.data != null && it.data.data.size > 0) {
            return Observable.just(true)
        }
        return CourseFragment.viewModel(owner.fragment).checkFunctionOpen()
    }
}
