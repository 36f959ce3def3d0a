// Stands in for Umeng's com.umeng.commonsdk.UMConfigure (com.umeng.umsdk:common), plain: no statistics are
// collected or sent. The served jar can't be loaded on a JVM: its classes say class version 51 but carry no
// StackMapTable (built for Android's dex, which needs none), so the verifier refuses them (VerifyError).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        // The flag is only stored here; the SDK prints its debug log when it is set.
        logEnabled = enabled;
    }

    /** Keeps the key and channel; nothing is started. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }
}
