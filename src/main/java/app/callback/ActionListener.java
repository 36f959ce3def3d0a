/*
 * Callback with two notifications: a plain action, and one carrying a string value.
 */
package app.callback;

public interface ActionListener {
    void onAction();
    void onActionWithValue(String value);
}
