/*
 * Resolves the authority of the app's own IProvider and writes values into it with
 * ContentResolver.update, under a system path or windows/{path}. The authority is looked up once
 * from PackageManager and cached in a static field; on failure the marker "InitializeERROR" is
 * cached instead, which both writers check before sending and answer with 0. SystemSettings wraps
 * one value in ContentValues by its runtime type, while WindowsSettings passes a caller-built
 * ContentValues through. Both return the count from update, or 0 on any exception.
 */
package com.misarel.antihijack.others.window;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.misarel.antihijack.api.IProvider;
import com.misarel.antihijack.others.log.AppLogger;

/**
 * 通过 IProvider 的 authority 写入 system / windows 设置.
 *
 * Format:
 * - Uri:system:   content://{authority}/system
 * - Uri:windows:  content://{authority}/windows/{path}
 */
public class Settings2 {
    /**
     * Cached after the first lookup, the failure marker included, so a failed lookup is never
     * retried.
     */
    public static String authority;

    public static String getAuthority(Context context) {
        if (authority != null) {
            return authority;
        }
        String msg;
        try {
            ProviderInfo info = context.getPackageManager().getProviderInfo(new ComponentName(context, IProvider.class), PackageManager.MATCH_ALL);
            if (info == null || info.authority == null) {
                throw new Exception("[ProviderInfo] or [ProviderInfo.authority] not found!");
            }
            authority = info.authority;
            msg = "Settings.authority()=>Initialize success: Settings.authority=" + authority;
            AppLogger.log("Settings", msg);
        } catch (Exception e) {
            msg = "Settings.authority()=>Initialize Error";
            AppLogger.error("Settings", msg, e);
            authority = "InitializeERROR";
        }
        return authority;
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + getAuthority(context));
    }

    public static Uri buildUri(Context context, String... pathSegments) {
        Uri.Builder builder = getContentUri(context).buildUpon();
        for (String path : pathSegments) {
            builder.appendPath(path);
        }
        return builder.build();
    }

    final public static class SystemSettings {
        public static int putSystemValue(Context context, String path, Object value) {
            try {
                Uri mUri = buildUri(context, "system");
                // Matched case-insensitively against the marker stored by getAuthority.
                if ("InitializeERROR".equalsIgnoreCase(mUri.getAuthority())) {
                    AppLogger.error("Settings", "Settings.System." + "put{path=" + path + ", value=" + value + "}=> Initialize ERROR");
                    return 0;
                }
                ContentValues values = new ContentValues();
                // A null value is sent as an explicit null, which WindowProvider's system branch
                // treats as removing the key.
                if (value == null) {
                    values.putNull(path);
                } else if (value instanceof Byte) {
                    values.put(path, (Byte) value);
                } else if (value instanceof Long) {
                    values.put(path, (Long) value);
                } else if (value instanceof Float) {
                    values.put(path, (Float) value);
                } else if (value instanceof Short) {
                    values.put(path, (Short) value);
                } else if (value instanceof byte[]) {
                    values.put(path, (byte[]) value);
                } else if (value instanceof Double) {
                    values.put(path, (Double) value);
                } else if (value instanceof String) {
                    values.put(path, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(path, (Boolean) value);
                } else if (value instanceof Integer) {
                    values.put(path, (Integer) value);
                } else {
                    // Types without a matching ContentValues overload are sent as their toString
                    // text.
                    values.put(path, value.toString());
                }

                int flag = context.getContentResolver().update(mUri, values, null, null);
                AppLogger.log("Settings", "Settings.System." + "put{path=" + path + ", value=" + value + "}=" + flag + "; mUri=" + mUri);
                return flag;
            } catch (Exception e) {
                AppLogger.log("Settings", "Settings.System." + "put{path=" + path + ", value=" + value + "} => Error", e);
            }
            return 0;
        }

    }


    final public static class WindowsSettings {
        public static int putWindowValue(Context context, String path, ContentValues values) {
            try {
                // path becomes a single encoded segment, so a value containing '/' is not split
                // into extra segments.
                Uri mUri = buildUri(context, "windows", path);
                if ("InitializeERROR".equalsIgnoreCase(mUri.getAuthority())) {
                    AppLogger.error("Settings", "Settings.Windows." + "put{path=" + path + ", value=" + values + "}=> Initialize ERROR");
                    return 0;
                }
                // A null or empty ContentValues makes WindowProvider drop the whole entry for that
                // window.
                int flag = context.getContentResolver().update(mUri, values, null, null);
                AppLogger.log("Settings", "Settings.Windows." + "put{path=" + path + ", value=" + values + "}=" + flag + "; mUri=" + mUri);
                return flag;
            } catch (Exception e) {
                AppLogger.log("Settings", "Settings.Windows." + "put{path=" + path + ", value=" + values + "} => Error", e);
            }
            return 0;

        }

    }


}
