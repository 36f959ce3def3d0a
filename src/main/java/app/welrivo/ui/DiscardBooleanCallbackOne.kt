/*
 * No-op ValueCallback for WebView calls whose Boolean result is ignored.
 */
package app.welrivo.ui

import android.webkit.ValueCallback

object DiscardBooleanCallbackOne : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {}
}
