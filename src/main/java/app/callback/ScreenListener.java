/*
 * Two-method listener for screen-on and screen-off events.
 */
package app.callback;

public interface ScreenListener {
    void onScreenOn();
    void onScreenOff();
}
