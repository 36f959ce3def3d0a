/*
 * Cancels the search by closing the search screen whenever its stream emits.
 */
package app.injection.membersinjector

import com.fenvatec.ksbao.branovan.view.SearchClassActivity
import io.reactivex.functions.Consumer

/**
 * 功能 : 取消搜索,退出页面
 */
class SearchFinishConsumer(private val activity: SearchClassActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.finish()
    }
}
