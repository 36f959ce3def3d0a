/*
 * Static logging front end that routes every call through log(int, String, Object...). When
 * debugEnabled is true, levels 1–6 go to Android Logcat via logToPlatform and LEVEL_FILE goes to
 * LogSink.write; when false, every level, LEVEL_FILE included, is formatted by writeEntry and
 * queued to the FileLogger singleton. In both paths buildLogParts supplies three strings: the tag
 * (or the caller's file name when no tag is given), the formatted parameters, and a "[
 * (File.java:line)#Method ] " location taken from the call stack. File output is only written once
 * setLogDir has given FileLogger a directory.
 */
package app.imageloader.log;

import android.util.Log;

import java.util.Date;

/**
 * 日志工具：输出到 Logcat，或写入日志文件
 */
public class Logger {
    /**
     * Label used by formatParams for each entry when more than one parameter is passed.
     */
    private static final String PARAM_TAG = "Param";
//   值 作用是 打印时的值为 null 时 打印的内容
    private static final String NULL_STRING = "null";
//   栈深度
    private static final int MAX_STACK_DEPTH = 4;
//  参数为 null 时 打印的内容
    private static final String NULL_OBJECT_MSG = "打印的object是null";
    /**
     * Priority constant for the println method; use Log.v.
     */
    public static final int LEVEL_VERBOSE = 1;
    /**
     * Priority constant for the println method; use Log.d.
     */
    public static final int LEVEL_DEBUG = 2;
    /**
     * Priority constant for the println method; use Log.i.
     */
    public static final int LEVEL_INFO = 3;
    /**
     * Priority constant for the println method; use Log.w.
     */
    public static final int LEVEL_WARN = 4;
    /**
     * Priority constant for the println method; use Log.e.
     */
    public static final int LEVEL_ERROR = 5;
    /**
     * Priority constant for the println method; use Log.wtf.
     */
    public static final int LEVEL_WTF = 6;
    /**
     * Priority constant for the println method.
     */
    public static final int LEVEL_FILE = 7;

    private static final boolean LOG_ENABLED = true;

    public static final String LIVE_PLAY_PREFIX = "TYPE_LIVE_PLAY : ";
    public static final String ONLINE_LIVE_PLAY_PREFIX = "TYPE_ONLineLive_PLAY : ";
    public static final String OFFLINE_PLAY_PREFIX = "TYPE_OFFLine_PLAY : ";
    public static final String REMOTE_VIDEO_PREFIX = "TYPE_REMOTE_VIDEO : ";
    public static final String LOCAL_VIDEO_PREFIX = "TYPE_LOCAL_VIDEO : ";
    public static final String REMOTE_AUDIO_PREFIX = "TYPE_REMOTE_AUDIO : ";
    public static final String LOCAL_AUDIO_PREFIX = "TYPE_LOCAL_ADDIO : ";
    public static final String LOCAL_MP4_PREFIX = "TYPE_LOCAL_MP4 : ";


    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

//    为 true 时输出到 Logcat，否则写入日志文件
    public static boolean debugEnabled = false;

//  设置日志文件目录
    public static void setLogDir(String logDir) {
        FileLogger.getInstance().setLogDir(logDir);
    }


    /**
     * The single Object is wrapped into a one-element varargs array, so a null argument prints as
     * "null" rather than NULL_OBJECT_MSG.
     */
    public static void verbose(Object params) {
        log(LEVEL_VERBOSE, null, params);
    }

    public static void debug(Object params) {
        log(LEVEL_DEBUG, null, params);
    }

    public static void info(Object params) {
        log(LEVEL_INFO, null, params);
    }

    public static void warn(Object params) {
        log(LEVEL_WARN, null, params);
    }

    public static void error(Object params) {
        log(LEVEL_ERROR, null, params);
    }

    public static void wtf(Object params) {
        log(LEVEL_WTF, null, params);
    }

//    提供 设置 tag 的log 接口
    public static void verbose(String tag, Object... params) {
        // With a tag, that tag replaces the caller's file name as the Logcat tag or the first line
        // of the file entry.
        log(LEVEL_VERBOSE, tag, params);
    }


    public static void debug(String tag, Object... params) {
        log(LEVEL_DEBUG, tag, params);
    }

    public static void info(String tag, Object... params) {
        log(LEVEL_INFO, tag, params);
    }

    public static void warn(String tag, Object... params) {
        log(LEVEL_WARN, tag, params);
    }

    public static void error(String tag, Object... params) {
        log(LEVEL_ERROR, tag, params);
    }

    public static void wtf(String tag, Object... params) {
        log(LEVEL_WTF, tag, params);
    }

    /**
     * 将日志直接写入文件
     */
    public static void logToFile(String content) {
        // Goes to LogSink only when debugEnabled is true; otherwise it takes the same FileLogger
        // path as every other level.
        log(LEVEL_FILE, null, content);
    }

//  将日志直接写入文件 并使用tag来标识
    public static void logToFileWithTag(String tag, String content) {
        log(LEVEL_FILE, tag, content);
    }

//  带类型前缀（如 REMOTE_VIDEO_PREFIX）的调试日志
    public static void log(String prefix, String content) {
        // Prefix and content are joined before formatting, e.g. REMOTE_VIDEO_PREFIX + "start" logs
        // "TYPE_REMOTE_VIDEO : start" at debug level.
        log(LEVEL_DEBUG, null, prefix + content);
    }

//  错误日志：描述 + 错误信息
    public static void logError(String msg, String error) {
        log(LEVEL_ERROR, null, msg + error);
    }

    public static String[] buildLogParts(String tag, Object... params) {
        // 获取 部分栈帧 trace = 跟踪
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Starts at index MAX_STACK_DEPTH + 1 = 5 and skips any further Logger frames, such as the
        // extra layer added by writeEntry. Removing a wrapper layer changes which frame is reported.
        int depth = MAX_STACK_DEPTH + 1;
        while (depth < trace.length - 1 && Logger.class.getName().equals(trace[depth].getClassName())) {
            depth++;
        }
        final String fileName = trace[depth].getFileName();
        final String method = trace[depth].getMethodName();
        final int line = trace[depth].getLineNumber();
        // Capitalises only the first letter for display, e.g. "onCreate" becomes "OnCreate".
        final String methodName = method.substring(0, 1).toUpperCase() + method.substring(1);

        String[] logParts = new String[3];
        logParts[0] = (tag == null) ? fileName : tag; // 日志标记

        // params is null only when the varargs array itself is null, as with info(tag, (Object[])
        // null); the single-Object overloads always pass a non-null array.
        if (params != null) {
            logParts[1] = formatParams(params); // 打印内容
        } else {
            logParts[1] = NULL_OBJECT_MSG;
        }

        // Location part, e.g. "[ (MainActivity.java:42)#OnCreate ] "; for Logcat it is placed in
        // front of the message.
        StringBuilder StringBuilder = new StringBuilder("[ (");
        StringBuilder.append(fileName).append(":").append(line)
                .append(")#").append(methodName).append(" ] ");
        logParts[2] = StringBuilder.toString();

        return logParts;
    }
//    打印参数
    public static String formatParams(Object... params) {
        // Example: ("a", null) gives "\nParam[0] = a\nParam[1] = null\n"; a single argument is
        // printed bare, and an empty array gives null.
        if (params.length > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            for (int i = 0; i < params.length; i++) {
                if (params[i] == null) {
                    sb.append(PARAM_TAG).append("[").append(i).append("]").append(" = ").append(NULL_STRING).append("\n");
                } else {
                    sb.append(PARAM_TAG).append("[").append(i).append("]").append(" = ").append(params[i].toString()).append("\n");
                }
            }
            return sb.toString();
        } else if (params == null || params.length < 1) {
            return null;
        } else {
            Object param = params[0];
            return (param == null) ? NULL_STRING : param.toString();
        }
    }

    /**
     * Each call takes exactly one path: Logcat or LogSink when debugEnabled is true, the
     * FileLogger queue otherwise. Levels outside 1–7 are dropped in debug mode but still written
     * with their number in file mode.
     */
    public static void log(int level, String tag, Object... params) {
        if (debugEnabled) {
            final String[] logParts = buildLogParts(tag, params);
            final String logString = logParts[0];
            final String logMessage = logParts[1];
            final String logMethod = logParts[2];
            switch (level) {
                case LEVEL_VERBOSE:
                case LEVEL_DEBUG:
                case LEVEL_INFO:
                case LEVEL_WARN:
                case LEVEL_ERROR:
                case LEVEL_WTF:
                    // The location is prefixed to the message text; the tag goes in Logcat's tag
                    // field.
                    logToPlatform(level, logString, logMethod + logMessage);
                    break;
                case LEVEL_FILE:
                    LogSink.write(logString, logMessage, logMethod);
                    break;
                default:
                    break;
            }
        } else {
            writeEntry(tag, level, params);
        }
    }

    /**
     * 将日志格式化后写入日志文件
     */
    public static void writeEntry(String tag, int level, Object... arguments) {
        final String[] logParts = buildLogParts(tag, arguments);

        final StringBuffer sb = new StringBuffer();
        // Example entry: "<Date.toString()> ,type :2, MyTag\r\nhello\r\n[ (A.java:10)#Run ] \r\n";
        // a null message from formatParams is appended as "null".
        sb.append(new Date()).append(" ,type :").append(level).append(", ");
        for (String part : logParts) {
            sb.append(part).append("\r\n");
        }
        FileLogger.getInstance().log(sb.toString());
    }

    /**
     * Levels outside 1–6, LEVEL_FILE included, write nothing here.
     */
    public static void logToPlatform(int level, String tag, String logMessage) {
        switch (level) {
            case LEVEL_VERBOSE:
                Log.v(tag, logMessage);
                break;
            case LEVEL_DEBUG:
                Log.d(tag, logMessage);
                break;
            case LEVEL_INFO:
                Log.i(tag, logMessage);
                break;
            case LEVEL_WARN:
                Log.w(tag, logMessage);
                break;
            case LEVEL_ERROR:
                Log.e(tag, logMessage);
                break;
            case LEVEL_WTF:
                Log.wtf(tag, logMessage);
                break;
        }
    }

}
