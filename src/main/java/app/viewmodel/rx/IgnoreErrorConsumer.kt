/*
 * Error consumer that swallows every Throwable, so a subscriber using it has no error side effect.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer

class IgnoreErrorConsumer private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {}

    companion object {
        val instance = IgnoreErrorConsumer()
    }
}
