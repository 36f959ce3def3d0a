/*
 * Logs errors from saving function-point permissions, with the throwable's message; the companion
 * holds the only instance.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

class PermissionSaveErrorLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("保存功能点权限出错:  %s", throwable.message)
    }

    companion object {
        val instance = PermissionSaveErrorLogger()
    }
}
