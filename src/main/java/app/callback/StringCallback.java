/*
 * Single-method callback that delivers one string value.
 */
package app.callback;

public interface StringCallback {
    void onString(String value);
}
