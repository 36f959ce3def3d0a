/*
 * Keeps one log file, named after the app plus ".log", either in the app's internal files
 * directory or in a fixed directory under the external storage root, with save, lookup and delete
 * operations. The single instance from getInstance holds the application context used to build
 * paths and get the app name. Internal saves always replace the file, while sdcard saves can
 * append. Both save methods encode the text as UTF-8 and return false for an empty log.
 */
package app.util3;

import app.util2.AppUtils;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the app's log to one file named after the app, either in internal storage or in a
 * "lanberio" directory on external storage.
 */
public class LogFileWriter {

    /**
     * Tag for this class's own logcat messages.
     */
    public static final String TAG = "c.i.o.C";

    /**
     * log file suffix
     */
    public static final String LOG_SUFFIX = ".log";
    public static final String CHARSET_NAME = "UTF-8";

    public Context appContext;
    public LogFileWriter(Context appContext) {
        // Keeps the application context rather than the given one, so the singleton does not hold
        // on to an Activity.
        this.appContext = appContext.getApplicationContext();
    }

    public static LogFileWriter instance = null;

    /**
     * The first caller's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static synchronized LogFileWriter getInstance(Context appContext) {
        if (instance==null) {
            instance = new LogFileWriter(appContext);
        }
        return instance;
    }


    /**
     * 返回sdcard上的log目录
     */
    private File getSdcardLogDir() {
        // The path is the external storage root plus a fixed directory name; this method does not
        // create the directory.
        String path = Environment.getExternalStorageDirectory().getPath()
                + File.separator + "lanberio";
        File logPath = new File(path);
        Log.d(TAG, logPath.getPath());
        return logPath;
    }

    public boolean deleteInternalLog() {
        File file = new File(appContext.getFilesDir(), AppUtils.getAppName(appContext) + LOG_SUFFIX);
        // Returns false if the file does not exist or could not be deleted.
        return file.delete();
    }

    /**
     * @return 如果没有保存到internal文件, 则返回null
     */
    public File getInternalLogFile() {
        // Returns null both when there is no context and when no internal log has been saved yet.
        if (appContext == null) {
            return null;
        }
        File logPath = appContext.getFilesDir();
        File logFile = new File(logPath, AppUtils.getAppName(appContext) + LOG_SUFFIX);
        if (logFile.exists()) {
            return logFile;
        } else {
            return null;
        }
    }

    /**
     * 将log保存到/data/data/pkg/files/下
     */
    public boolean saveToInternal(String log) {
        // Null and empty strings both count as empty.
        if (TextUtils.isEmpty(log)) { //过滤其中的null
            return false;
        }

        FileOutputStream output = null;
        try {
            File root = appContext.getFilesDir();
            if (!root.exists()) {
                root.mkdirs();
            }
            File logFile = new File(root, AppUtils.getAppName(appContext) + LOG_SUFFIX);
            // false truncates the file, so each save replaces the previous log instead of adding
            // to it.
            output = new FileOutputStream(logFile, false);
            output.write(log.getBytes(CHARSET_NAME));
        } catch (Exception e) {
            Log.e(TAG, "saveLogFile2Internal failed!");
            e.printStackTrace();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "saveLogFile2Internal failed!");
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * 将log保存到sdcard, 如果sdcard不存在或log为空, 则返回false
     */
    public boolean saveToSdcard(String log, boolean append) {
        // An unavailable sdcard and an empty log both return false, and both log the same message.
        if(!AppUtils.isSdcardAvailable() || TextUtils.isEmpty(log)){
            Log.e(TAG, "sdcard not exist");
            return false;
        }

        FileOutputStream output = null;
        try {
            File logPath = getSdcardLogDir();
            if (!logPath.exists()) {
                // If the directory cannot be created, opening the stream throws and the method
                // returns false.
                logPath.mkdirs();
            }
            File logFile = new File(logPath, AppUtils.getAppName(appContext) + LOG_SUFFIX);
            Log.e(TAG, logFile.getPath());
            // append true adds to the existing file; false replaces its contents.
            output = new FileOutputStream(logFile, append);
            output.write(log.getBytes(CHARSET_NAME));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "saveLogFile2SDcard failed!");
            return false;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "saveLogFile2SDcard failed!");
                return false;
            }

        }
        return true;
    }

    public void deleteSdcardLog() {
        // Errors are caught and logged, and delete's boolean result is dropped, so callers cannot
        // tell whether a file was removed.
        File file = new File(getSdcardLogDir(), AppUtils.getAppName(appContext) + LOG_SUFFIX);
        try{
            file.delete();
        }catch (Exception e){
            Log.d(TAG, "deleteSdcardLog fail!");
            e.printStackTrace();
        }

    }
}
