/*
 * Listener for connection states: connecting, connected, failed, disconnected and reconnecting.
 */
package app.callback;

public interface ConnectionListener {
    void onConnected();
    void onConnectFailed();
    void onConnecting();
    void onDisconnected();
    void onReconnecting();
}
