package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * This is a singleton that only logs failures when saving the permission data.
 */
class PermissionSaveErrorLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        c_2.b("保存功能点权限出错:  %s", throwable.message)
    }

    companion object {
        val instance = PermissionSaveErrorLogger()
    }
}
