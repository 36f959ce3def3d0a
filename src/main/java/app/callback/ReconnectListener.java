/*
 * Listener for reconnect outcomes: start, success, failure, timeout and giving up.
 */
package app.callback;

public interface ReconnectListener {
    void onReconnectFailed();
    void onReconnectGiveUp();
    void onReconnectStart();
    void onReconnectSuccess();
    void onReconnectTimeout();
}
