// Stands in for the NetEase Qiyu customer-service SDK's com.qiyukf.unicorn.api.Unicorn (com.qiyukf.unicorn:unicorn), plain: keeps the settings, opens no chat.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public class Unicorn {
    private static Context sContext;
    private static String sAppKey;
    private static YSFOptions sOptions;
    private static UnicornImageLoader sImageLoader;
    private static YSFUserInfo sUserInfo;

    private Unicorn() {
    }

    /**
     * Only keeps the settings and returns true, unlike the Qiyu SDK, whose init starts its
     * customer-service client.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
        sOptions = options;
        sImageLoader = imageLoader;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        sUserInfo = userInfo;
        return true;
    }

    public static void logout() {
        sUserInfo = null;
    }

    /** No chat service here: shows the title in a toast instead. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Context target = context != null ? context : sContext;
        if (target != null) {
            Toast.makeText(target, title, Toast.LENGTH_SHORT).show();
        }
    }
}
