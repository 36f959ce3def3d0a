/*
 * Opens the class search screen from the subject selection screen on each Unit event, using an
 * explicit Intent built from that activity's context.
 */
package app.injection.membersinjector

import android.content.Intent
import com.fenvatec.ksbao.branovan.view.SearchClassActivity
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity
import io.reactivex.functions.Consumer

/**
 * 功能 : 打开搜索页面
 */
class OpenSearchConsumer(private val activity: SelectSubjectActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.startActivity(Intent(activity.context, SearchClassActivity::class.java))
    }
}
