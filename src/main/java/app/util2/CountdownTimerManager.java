/*
 * Runs one app-wide countdown at a time and forwards its ticks and its end to a single
 * TimerListener. getInstance creates the shared manager on first use. startTimer cancels any
 * running countdown before starting a new one, and cancelling also drops the listener, so
 * setListener must be called after startTimer, not before.
 */
package app.util2;

import android.os.CountDownTimer;

public class CountdownTimerManager {
    public static CountdownTimerManager instance;
    public final String TAG = CountdownTimerManager.class.getSimpleName();
    public CountDownTimer mTimer;
    public TimerListener listener;

    public static CountdownTimerManager getInstance() {
        if (instance == null) {
            instance = new CountdownTimerManager();
        }
        return instance;
    }

    public void startTimer(long time) {
        // Defaults to one tick per 1000 ms, so startTimer(60000) reports about once a second for a
        // minute.
        startTimer(time, 1000);
    }

    public void startTimer(long time, long tickTime) {
        cancelTimer();
        mTimer = new TickCountdownTimer(time, tickTime).start();
    }

    public void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            listener = null;
            mTimer = null;
        }
    }


    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    private class TickCountdownTimer extends CountDownTimer {


        private TickCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (listener != null) {
                listener.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if (listener != null) {
                listener.onFinish();
                listener = null;
            }
        }
    }
}
