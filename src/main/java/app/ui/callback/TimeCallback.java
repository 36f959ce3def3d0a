/*
 * Reports current and total as longs, plus a completion flag.
 */
package app.ui.callback;

public interface TimeCallback {
    void onTimeChanged(long current, long total, boolean isCompleted);
}
