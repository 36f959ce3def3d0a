/*
 * Two-method listener for open and close events.
 */
package app.callback;

public interface SimpleListener {
    void onOpen();
    void onClose();
}
