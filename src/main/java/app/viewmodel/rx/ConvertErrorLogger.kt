package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * 数据转换异常处理
 */
class ConvertErrorLogger private constructor() : Consumer<Throwable> {

    /**
     * This is a singleton that only logs conversion errors.
     */
    override fun accept(throwable: Throwable) {
        c_2.b("数据转换错误:   " + throwable.message)
    }

    companion object {
        val instance = ConvertErrorLogger()
    }
}
