/*
 * Ignores each final list, because all the work happens in earlier steps.
 */
package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Consumer

object NoOpListConsumer : Consumer<List<DbVideoBean>> {
    override fun accept(t: List<DbVideoBean>) {}
}
