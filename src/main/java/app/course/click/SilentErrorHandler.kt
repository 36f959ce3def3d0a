/*
 * Discards every throwable it receives; nothing is logged or rethrown.
 */
package app.course.click

import io.reactivex.functions.Consumer

object SilentErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
