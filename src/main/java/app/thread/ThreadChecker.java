/*
 * Tells whether the caller runs on the main thread by comparing Loopers.
 */
package app.thread;

import android.os.Looper;

public class ThreadChecker {
    public ThreadChecker() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
