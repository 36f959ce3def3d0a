package app.error.listener

import androidx.lifecycle.Observer

import k.a.c_2

/**
 * 请求失败
 */
object FailureLogObserver : Observer<String> {

    override fun onChanged(value: String?) {
        value?.let {
            // Null messages are skipped and nothing is logged.
            c_2.b("失败    %s", it)
        }
    }
}
