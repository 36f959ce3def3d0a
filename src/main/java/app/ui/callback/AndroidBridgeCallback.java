/*
 * A single-method callback that passes one string to its listener.
 */
package app.ui.callback;

public interface AndroidBridgeCallback {
    void toAndroidListener(String str);
}
