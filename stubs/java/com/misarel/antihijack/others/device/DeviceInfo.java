// Stand-in for the anti-hijack SDK's device facts (com.misarel.antihijack.others.device): the EMUI version
// (a Huawei system property, empty elsewhere) and whether the app may draw over other apps.
package com.misarel.antihijack.others.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo {

    public static String getEmuiVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class)
                    .invoke(null, "ro.build.version.emui", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
