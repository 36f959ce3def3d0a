/*
 * RxJava error consumer that swallows any Throwable without reacting.
 */
package app.welrivo.ui

import io.reactivex.functions.Consumer

object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
