// Stands in for io.objectbox.android.AndroidScheduler (io.objectbox:objectbox-android 2.9.1, dropped with the ObjectBox runtime whose JVM native library isn't served for arm64): runs observers on a Looper's thread.
package io.objectbox.android;

import android.os.Handler;
import android.os.Looper;

import io.objectbox.reactive.RunWithParam;
import io.objectbox.reactive.Scheduler;

public class AndroidScheduler extends Handler implements Scheduler {
    public static Scheduler mainThread() {
        // A new scheduler per call; ObjectBox reuses one shared instance.
        return new AndroidScheduler(Looper.getMainLooper());
    }

    public AndroidScheduler(Looper looper) {
        super(looper);
    }

    @Override
    public <T> void run(RunWithParam<T> runnable, T param) {
        post(() -> runnable.run(param));
    }
}
