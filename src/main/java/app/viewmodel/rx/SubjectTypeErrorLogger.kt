package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

class SubjectTypeErrorLogger private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Logs only the message; the stream has already terminated.
        c_2.b("整理用户选择科目类型出错:  ${t.message}")
    }

    companion object {
        val instance = SubjectTypeErrorLogger()
    }
}
