/*
 * Swaps the course page's consultation icon between two drawables, depending on whether the
 * received integer is zero. The fragment's show-icon flag records which image is currently shown,
 * so Glide reloads only when the state actually changes.
 */
package app.course.click

import com.bumptech.glide.Glide
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import io.reactivex.functions.Consumer

class CourseImageToggler<T>(val fragment: CourseFragment) : Consumer<Int?> {
    override fun accept(t: Int?) {
        // A null value also takes this branch, since null != 0 is true in Kotlin, so it selects
        // the alpha image.
        if (t != 0) {
            if (CourseFragment.isShowIc(fragment)) {
                CourseFragment.setShowIc(fragment, false)
                Glide.with(CourseFragment.context(fragment))
                    .load(R.drawable.xxghs_alpha)
                    .into(CourseFragment.getBinding(fragment).courseIvConsultation)
            }
        } else if (!CourseFragment.isShowIc(fragment)) {
            CourseFragment.setShowIc(fragment, true)
            Glide.with(CourseFragment.context(fragment)).load(R.drawable.xxghs).into(CourseFragment.getBinding(fragment).courseIvConsultation)
        }
    }
}
