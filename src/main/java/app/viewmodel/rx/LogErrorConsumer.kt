package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

//失败
object LogErrorConsumer : Consumer<Throwable> {
    
    /**
     * Only logs; the cause is not recorded.
     */
    override fun accept(it: Throwable) {
        c_2.b("失败")
    }
}
