/*
 * Receives CountdownTimerManager's per-tick remaining milliseconds and its single end
 * notification.
 */
package app.util2;

public interface TimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
