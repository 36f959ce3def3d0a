/*
 * Single-method callback that reports an error as a string.
 */
package app.callback;

public interface ErrorCallback {
    void onError(String error);
}
