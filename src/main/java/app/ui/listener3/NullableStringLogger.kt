/*
 * Shared string observer that logs each non-null value and skips nulls.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import app.log.Logger

/**
 * 打印非空字符串
 * */

object NullableStringLogger : Observer<String> {

    override fun onChanged(t: String?) {
        t?.let {
            Logger.log("", t)
        }

    }
}
