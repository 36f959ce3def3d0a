// Stand-in for the anti-hijack SDK's timeout (com.misarel.antihijack.others.timer): after the user leaves
// the app on purpose (home key, screen off) the warning stays off for the given time, through the
// watcher's "DisabledRealtime" setting that WindowProvider.isEnableMessage reads.
package com.misarel.antihijack.others.timer;

import android.os.SystemClock;

import com.misarel.antihijack.api.UihijackSDK;
import com.misarel.antihijack.others.window.Settings2;

public class TimeoutScheduler {

    public static void schedule(long millis) {
        if (UihijackSDK.context != null) {
            Settings2.SystemSettings.putSystemValue(UihijackSDK.context, "DisabledRealtime",
                    SystemClock.elapsedRealtime() + millis);
        }
    }
}
