/*
 * Performs one-time SDK startup through a lazily created singleton. It records the context, reads
 * memory and package info, installs the crash handler, syncs a remote config, picks a log
 * directory and queues log upload and cache cleanup. Online, the sync checks version.txt, then
 * fetches and saves that version's config; offline, or when either request fails, the saved config
 * file is parsed instead. The task and callback classes keep a reference to the instance and reach
 * its private steps through static bridge methods. initWithDbNet or initWithFlags must run first,
 * because the later steps read context.
 */
package app.diagnostics;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.util3.AppConfig;
import app.util3.CommonUtils;
import app.util3.Constants;
import app.util3.CrashHandler;
import app.util3.HttpClient;
import app.classroom.util.JsonUtils;
import app.util3.NetworkUtils2;
import app.util3.PermissionUtils2;
import app.util3.PreferenceUtils;
import app.util3.ThreadPoolManager;
import app.imageloader.log.Logger;

import com.lanberio.bean.NormalLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

public class SdkInitializer {
    /**
     * APP_NAME, appVersion and APP_LABEL are filled by loadPackageInfo and keep these defaults
     * until then.
     */
    public static String APP_LABEL = "";
    public static String APP_NAME = "defalut";
    public static String appVersion;
    /**
     * Preference keys; initContext writes the literal "package", which matches PACKAGE_KEY.
     */
    public static final String PACKAGE_KEY = "package";
    public static final String VERSION_CODE_KEY = "VERSIONCODE";

    /**
     * Available memory from readMemoryInfo; it stays 0 until that runs.
     */
    public int availMemory = 0;

    /**
     * File name of the saved config; loadLocalConfig looks for it under the app's files directory.
     */
    public String configFileName = "verconfigfile";
    public Context context;
    public boolean debugEnabled = false;
    public boolean useDbNet = false;
    
    /**
     * Config version last seen; VersionCheckCallback reloads it from preferences and compares it
     * with the server value.
     */
    public String versionCode;

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily and the JVM's class-initialization rules make the creation thread-safe.
     */
    static class SdkInitializerHolder {
        public static SdkInitializer INSTANCE = new SdkInitializer();
    }

    public static SdkInitializer getInstance() {
        return SdkInitializerHolder.INSTANCE;
    }

    /**
     * Static bridges let the helper tasks and callbacks call this instance's private upload, load
     * and fetch steps.
     */
    public static boolean uploadLogs(SdkInitializer owner, StringBuffer stringBuffer) {
        return owner.uploadBuffer(stringBuffer);
    }

    public static void flushConfig(SdkInitializer owner) {
        owner.loadLocalConfig();
    }

    public static String getVersionCode(SdkInitializer owner) {
        return owner.versionCode;
    }

    public static void checkVersion(SdkInitializer owner) {
        owner.fetchConfig();
    }

    public static String getConfigFileName(SdkInitializer owner) {
        return owner.configFileName;
    }

    /**
     * Returns the value it stored, so a caller can use the value in the same expression.
     */
    public static String setVersionCode(SdkInitializer owner, String versionCode) {
        owner.versionCode = versionCode;
        return versionCode;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isUseDbNet() {
        return useDbNet;
    }

    public int getAvailMemory() {
        return availMemory;
    }

    public Context getContext() {
        return context;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * With a network the version check decides whether to download; without one the saved config,
     * if present, is parsed.
     */
    private void checkAndSync() {
        if (NetworkUtils2.isNetworkAvailable(this.context)) {
            fetchVersion();
            return;
        }
        loadLocalConfig();
    }

    private void fetchConfig() {
        // For a versionCode of "12" the URL ends in "/config-12.json", so each version has its own
        // config file on the server.
        String url = Constants.CLIENT_CONF_URL + '/' + "config-" + this.versionCode + ".json";
        HttpClient.getInstance().getWithUserAgent(url, new ConfigFetchCallback(this));
    }

    private void fetchVersion() {
        String url = Constants.CLIENT_CONF_URL + '/' + "version.txt";
        HttpClient.getInstance().getWithUserAgent(url, new VersionCheckCallback(this));
    }

    private boolean hasStoragePermission() {
        // Both read and write storage permissions must be granted; otherwise initStorageDir uses
        // the cache fallback.
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        return PermissionUtils2.hasPermissions(this.context, permissions);
    }

    /**
     * Sets the context first, because every step below reads it.
     */
    private void initContext(Context context) {
        this.context = context;
        String savedProcess = PreferenceUtils.getString(this.context, "package");
        String currentProcessName = getCurrentProcessName(this.context);
        // An empty saved name counts as unset. If the process name could not be found, "" is
        // stored, and the next run records its own name instead.
        if (savedProcess == null || "".equals(savedProcess)) {
            PreferenceUtils.putString(this.context, "package", currentProcessName);
            savedProcess = currentProcessName;
        }
        // Only the first recorded process performs the initialization
        if (!savedProcess.equals(currentProcessName)) {
            return;
        }
        // initStorageDir queues the log upload before initLogTask queues cache cleanup; both run
        // on the shared thread pool, so they may finish in any order.
        readMemoryInfo();
        loadPackageInfo();
        CrashHandler.getInstance().init(this.context);
        checkAndSync();
        initStorageDir();
        initLogTask();
    }

    /**
     * Queues only the cache-size check; the log upload is queued separately by initStorageDir.
     */
    private void initLogTask() {
        ThreadPoolManager.getInstance().execute(new CacheCleanTask(this));
    }

    /**
     * Checks for the file on the calling thread and parses it on the pool; with no saved file
     * nothing is loaded.
     */
    private void loadLocalConfig() {
        if (new File(this.context.getFilesDir().getPath() + File.separator + this.configFileName).exists()) {
            ThreadPoolManager.getInstance().execute(new ConfigLoadTask(this));
        }
    }

    /**
     * A new MemoryInfo reports 0 available, so availMemory stays 0 when no ActivityManager is
     * returned.
     */
    private void readMemoryInfo() {
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        this.availMemory = (int) memoryInfo.availMem;
    }

    /**
     * Prefers the external cache directory, then a private "dby-android-sdk" directory from
     * getDir; without a context it returns null, which initStorageDir then skips.
     */
    private String cacheFallbackDir() {
        if (this.context == null) {
            return null;
        }
        return this.context.getExternalCacheDir() != null
                ? this.context.getExternalCacheDir().getAbsolutePath()
                : this.context.getDir("dby-android-sdk", Context.MODE_PRIVATE).getAbsolutePath();
    }

    /**
     * The shared "dby-android-sdk" folder on external storage is used only when permission is
     * granted, storage is mounted and its root is non-null; every other case uses the cache
     * fallback.
     */
    public void initStorageDir() {
        String dir;
        if (!hasStoragePermission()) {
            dir = cacheFallbackDir();
        } else if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = cacheFallbackDir();
        } else if (Environment.getExternalStorageDirectory() != null) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "dby-android-sdk";
        } else {
            dir = cacheFallbackDir();
        }
        // The chosen directory becomes the Logger's output folder, and any logs already in it are
        // queued for upload.
        if (!TextUtils.isEmpty(dir)) {
            Logger.setLogDir(dir);
            uploadLogDir(dir);
        }
    }

    /**
     * Passes the current debugEnabled value back in, so this overload leaves the debug flag
     * unchanged.
     */
    public void initWithDbNet(Context context, boolean useDbNet) {
        setUseDbNet(useDbNet);
        setDebugEnabled(this.debugEnabled);
        initContext(context);
    }

    public void initWithFlags(Context context, boolean useDbNet, boolean debugEnabled) {
        setUseDbNet(useDbNet);
        setDebugEnabled(debugEnabled);
        initContext(context);
    }

    /**
     * APP_NAME is set before the PackageManager null check, so it is filled even when the label
     * and version cannot be read.
     */
    public void loadPackageInfo() {
        try {
            APP_NAME = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return;
            }
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(APP_NAME, 0);
            appVersion = packageManager.getPackageInfo(APP_NAME, 0).versionName;
            APP_LABEL = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // ignored
        }
    }

    /**
     * When true, each AppConfig field's value is copied into the Constants field of the same name.
     * Names with no match are logged and skipped without stopping the loop. Passing false copies
     * nothing back.
     */
    public void setUseDbNet(final boolean useDbNet) {
        this.useDbNet = useDbNet;
        if (useDbNet) {
            Field[] fields = AppConfig.class.getDeclaredFields();
            for (final Field field : fields) {
                field.setAccessible(true);
                final String name = field.getName();
                try {
                    final Field constantsField = Constants.class.getDeclaredField(name);
                    constantsField.setAccessible(true);
                    // The object arguments to get and set matter only for instance fields; for
                    // static fields Java ignores them.
                    constantsField.set(constantsField, field.get(AppConfig.class));
                } catch (NoSuchFieldException e) {
                    Logger.logError("setUseDBNet NoSuchFieldException->", e.toString());
                } catch (IllegalAccessException e) {
                    Logger.logError("setUseDBNet IllegalAccessException->", e.toString());
                }
            }
        }
    }

    public void uploadLogDir(String logDir) {
        ThreadPoolManager.getInstance().execute(new LogUploadTask(this, logDir));
    }

    /**
     * Wraps the log text and device info in a NormalLog and sends it as JSON in the "result" form
     * field. An IOException returns false, so LogUploadTask keeps the files.
     */
    private boolean uploadBuffer(StringBuffer stringBuffer) {
        boolean uploaded = false;
        try {
            NormalLog normalLog = new NormalLog();
            normalLog.setMsg(stringBuffer.toString());
            normalLog.setPhoneInfo(CommonUtils.getDeviceInfo());
            uploaded = CrashHandler.sendEncodedForm(Constants.SDK_LOG_URL, "result", JsonUtils.toJson(normalLog));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uploaded;
    }

    /**
     * Finds this process by matching its pid among the running processes; it returns "" when there
     * is no manager, no process list or no match.
     */
    private String getCurrentProcessName(Context context) {
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!(activityManager == null || activityManager.getRunningAppProcesses() == null)) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                if (runningAppProcessInfo.pid == myPid) {
                    Log.e("dbysdkCurrentProcess", "getCurProcessName: " + runningAppProcessInfo.processName);
                    return runningAppProcessInfo.processName;
                }
            }
        }
        return "";
    }
}
