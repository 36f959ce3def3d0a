package com.misarel.antihijack.others.window;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;

import com.misarel.antihijack.base.json.JsonObject;
import com.misarel.antihijack.others.log.AppLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <provider>
 * 作用: 缓存每个被保护窗口的状态; 焦点变化时显示或取消风险提示
 */
public class WindowProvider extends ContentProvider {
    public static final String TAG = "WindowProvider";
    /**
     * Match codes are 11 for windows/{name} and 20 for system; an unmatched URI gives -1.
     */
    public UriMatcher URI_MATCHER = new UriMatcher(-1);
    /**
     * Keyed by the last path segment of the update URI; an entry is dropped once it is neither
     * alive nor focused.
     */
    public Map<String, JsonObject> windows = new HashMap<>();
    public JsonObject system = new JsonObject();
    public EventDispatcher mEventDispatcher;

    //-----------------------------------------------------------------------------

    private void evaluateRisk(String key, JsonObject obj, Object previousValue) {
        boolean enabled = obj.optBoolean("MessageEnabled", false);
        boolean windowFocused = obj.optBoolean("WindowFocused", false);
        if (windowFocused && !Boolean.TRUE.equals(previousValue)) {
            String msg = "WINDOW_FOCUS_CHANGED #" + " " + key + " => " + "Focus-Obtain" + "{ WindowFocus=[" + previousValue + "->" + windowFocused + "], MessageEnabled=" + enabled + " }";
            AppLogger.log(TAG, msg);
            mEventDispatcher.cancelMessage();
            return;
        }

        // Only a true-to-false transition can queue a warning; repeated false reports are ignored.
        if (!windowFocused && Boolean.TRUE.equals(previousValue)) {
            String msg = "WINDOW_FOCUS_CHANGED #" + " " + key + " => " + "Focus-Lost" + "{ WindowFocus=[" + previousValue + "->" + windowFocused + "], MessageEnabled=" + enabled + " }";
            AppLogger.log(TAG, msg);
            if (enabled) {
                mEventDispatcher.showMessage();
            }
        }
    }

    private void printTrace() {
        String msg = "windows.size=" + windows.size() + "; system.size=" + system.size() + "";
        AppLogger.log(TAG, msg);
    }


    public boolean isEnableMessage() {
        // DisabledRealtime is an elapsedRealtime deadline: with the clock at 10000 and 15000
        // stored, warnings stay suppressed for 5000 more ms; when absent it reads as 0 and never
        // blocks.
        long mDisabledTimstamp = system.optLong("DisabledRealtime", 0);
        if (mDisabledTimstamp > SystemClock.elapsedRealtime()) {
            AppLogger.log(TAG, "isEnableMessage()=>FALSE, Because#{ targetTime> SystemClock.elapsedRealtime()}");
            return false;
        }
        //遍历所有窗口, 进行最终焦点判断
        for (String key : windows.keySet()) {
            JsonObject obj = windows.get(key);
            if (obj == null) {
                continue;
            }
            boolean isFocus = obj.optBoolean("WindowFocused", false);
            //存在焦点, 不显示提示
            if (isFocus) {
                AppLogger.log(TAG, "isEnableMessage()=>" + " FALSE, Because#{key=" + key + "; value=true} =>" + true);
                return false;
            }
        }
        AppLogger.log(TAG, "isEnableMessage()=>TRUE, Because{Empty}");
        return true;
    }

    //-----------------------------------------------------------------------------
    @Override
    public boolean onCreate() {
        AppLogger.log(TAG, "onCreate()");
        // Created first because the dispatcher calls back into this provider for its context and
        // for isEnableMessage.
        this.mEventDispatcher = new EventDispatcher(this);
        Context context = getContext();
        // This call also fills the authority cached in Settings2, so the writers and this matcher
        // use the same value.
        String authority = Settings2.getAuthority(context);
        URI_MATCHER.addURI(authority, "windows/*", 11);
        URI_MATCHER.addURI(authority, "system", 20);
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int ret = URI_MATCHER.match(uri);
        /**
         * 11: windows
         */
        if (ret == 11) {
            String window = uri.getLastPathSegment();
            JsonObject oldValue;
            // Null or empty values remove the window entry outright and still return 1 when there
            // was none.
            if (values == null || values.size() < 1) {
                oldValue = windows.remove(window);
                AppLogger.log(TAG, "windows.update.remove(" + window + ")=" + values + ", previousValue=" + oldValue);
                printTrace();
                return 1;
            }

            if (!windows.containsKey(window)) {
                windows.put(window, new JsonObject());
            }
            AppLogger.log(TAG, "windows.update.set(" + window + ")={" + values + "}");

            JsonObject obj = windows.get(window);
            if (values.containsKey("MessageEnabled")) {
                obj.set("MessageEnabled", values.get("MessageEnabled"));
            }
            if (values.containsKey("WindowAlive")) {
                obj.set("WindowAlive", values.get("WindowAlive"));
            }
            if (values.containsKey("WindowFocused")) {
                // Read before the overwrite so evaluateRisk sees the old-to-new transition.
                Object previousFocused = obj.get("WindowFocused");
                obj.set("WindowFocused", values.get("WindowFocused"));
                evaluateRisk(window, obj, previousFocused);
            }
            //清理，减少窗口堆积
            if (!obj.optBoolean("WindowAlive", false) && !obj.optBoolean("WindowFocused", false)) {
                windows.remove(window);
                AppLogger.log(TAG, "windows.update.auto_remove(" + window + ")");
            }
            printTrace();
            return 1;
        }
        /**
         * 20: system
         */
        if (ret != 20) {
            return 0;
        }

        Set<Map.Entry<String, Object>> entries = values.valueSet();
        for (Map.Entry<String, Object> mapEntry : entries) {
            String key = mapEntry.getKey();
            Object value = mapEntry.getValue();
            if (value != null) {
                system.set(key, value);
                AppLogger.log(TAG, "settings.update.put(" + key + ")=" + value);
            } else {
                system.remove(key);
                AppLogger.log(TAG, "settings.update.remove(" + key + ")=" + value);
            }

            // An action key whose value is activityDestroyed, in any case, also cancels a pending
            // or shown warning; the value itself is still stored above.
            if ("action".equalsIgnoreCase(key) && "activityDestroyed".equalsIgnoreCase(value + "")) {
                mEventDispatcher.cancelMessage();
            }
        }
        printTrace();
        return 1;

    }


}
