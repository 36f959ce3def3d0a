/*
 * Closes the subject details screen each time the stream it is subscribed to emits a Unit event.
 */
package app.injection.membersinjector

import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity
import io.reactivex.functions.Consumer

/**
 * 功能 : 退出
 */
class DetailsFinishConsumer(private val activity: SubjectDetailsActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.finish()
    }
}
