// Stand-in for the anti-hijack SDK's entry class (com.misarel.antihijack.api), whose sources are not in the
// project: the application context the watcher works in and the app's optional result callback.
package com.misarel.antihijack.api;

import android.content.Context;

public class UihijackSDK {

    /** Told the warning instead of the built-in one when the app sets it. */
    public static Callback mCallback;

    /** The application, set when the watcher's provider starts (IProvider). */
    public static Context context;

    public interface Callback {
        void onResult(String message);
    }
}
