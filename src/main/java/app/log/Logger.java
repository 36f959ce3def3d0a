/*
 * Thin static wrapper over android.util.Log under one fixed tag. The vararg overloads format the
 * message first; the single-argument ones print the text as given.
 */
package app.log;

import android.util.Log;

/**
 * 应用日志：输出到 Logcat。带参数时按 String.format 格式化消息，不带参数时原样输出
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    /**
     * A null format gives "null". With no args the text is returned untouched, so e("50%") prints
     * 50% instead of making String.format throw on the lone percent sign.
     */
    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        return (args == null || args.length == 0) ? format : String.format(format, args);
    }
}
