/*
 * Empty ValueCallback that discards the Boolean a WebView call reports.
 */
package app.welrivo.ui

import android.webkit.ValueCallback

object DiscardBooleanCallbackThree : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {}
}
