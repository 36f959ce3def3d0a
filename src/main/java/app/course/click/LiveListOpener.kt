/*
 * Opens LiveListActivity from the course fragment each time the stream emits; the emitted value is
 * ignored.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import io.reactivex.functions.Consumer

class LiveListOpener<T>(val fragment: CourseFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.startActivity(Intent(CourseFragment.context(fragment), LiveListActivity::class.java))
    }
}
