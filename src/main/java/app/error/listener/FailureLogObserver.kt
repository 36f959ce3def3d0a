/*
 * Logs each non-null failure message at error level through Timber; null values are ignored.
 */
package app.error.listener

import androidx.lifecycle.Observer

import timber.log.Timber

/**
 * 请求失败
 */
object FailureLogObserver : Observer<String> {

    override fun onChanged(value: String?) {
        value?.let {
            Timber.e("失败    %s", it)
        }
    }
}
