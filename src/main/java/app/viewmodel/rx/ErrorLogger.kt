/*
 * Logs any stream error through Timber at error level, prefixed with dashes.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e("----$t")
    }
}
