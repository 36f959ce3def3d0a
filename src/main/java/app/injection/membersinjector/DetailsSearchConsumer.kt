/*
 * Opens the class search screen from the subject details screen on each Unit event, using an
 * explicit Intent built from the activity's context.
 */
package app.injection.membersinjector

import android.content.Intent
import com.fenvatec.ksbao.branovan.view.SearchClassActivity
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity
import io.reactivex.functions.Consumer

/**
 * 功能 : 搜索页面
 */
class DetailsSearchConsumer(private val activity: SubjectDetailsActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.startActivity(Intent(activity.context, SearchClassActivity::class.java))
    }
}
