/*
 * Swallows every throwable it receives, without logging or rethrowing it.
 */
package app.course.click

import io.reactivex.functions.Consumer

object IgnoredErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
