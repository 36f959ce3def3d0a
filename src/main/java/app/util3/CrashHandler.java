/*
 * Installs itself as the process-wide uncaught exception handler. On a crash it builds an
 * ErrorMsgBean from app, device and stack trace data, serializes it to JSON with logSuffix
 * appended, and saves it through LogFileWriter before passing control on. init must run first with
 * a non-null context for which AppUtils.isEnabled is true. init also queues an ErrorMsgUploadTask
 * on ThreadPoolManager to upload the internal log file left by earlier crashes. sendEncodedForm
 * posts a single form field asynchronously through HttpClient.
 */
package app.util3;

import app.util2.AppUtils;
import app.classroom.util.JsonUtils;
import android.content.Context;
import android.os.Build;

import app.config4.CdnNode;

import com.lanberio.bean.ErrorMsgBean;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

/**
 * 统计日志上传, 只发布程序出现的故障日志
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public ErrorMsgBean errorMsg;
    //errorMsg存储的根目录
    public static String rootPath = Constants.SDK_LOG_URL;
    /**
     * Appended after each JSON crash record written in uncaughtException.
     */
    public static final String logSuffix = Constants.APP_KEY;
    public Context context;
    public String filePath;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler instance;
    public static final String TAG = "VendorCrashHandler";

    public static final String resultKey = "result";


    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.context;
    }

    public static String getFilePath(CrashHandler crashHandler) {
        return crashHandler.filePath;
    }

    /**
     * Stores the path on the given instance and returns the same value, so it can be used inline.
     */
    public static String setFilePath(CrashHandler crashHandler, String filePath) {
        crashHandler.filePath = filePath;
        return filePath;
    }

    /**
     * 获取errorLog根目录
     */
    public static String getRootPath() {
        return rootPath;
    }

    public static String getLogSuffix() {

        return logSuffix;
    }

    /**
     * Lazily creates the shared instance; synchronized so two first calls on different threads
     * cannot create two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new CrashHandler();
            return instance;
        }
    }

    public void init(Context context) {

        // The context is stored before the null check, so a call with null also clears any context
        // stored earlier.
        this.context = context;
        if (this.context == null) {
            return;
        }

        // When disabled, neither the handler nor the upload of cached crashes is set up.
        if (!AppUtils.isEnabled(this.context)) {
            return;
        }

        // The previous handler must be captured before replacing it, otherwise uncaughtException
        // would have nothing to chain to.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();  //保存系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);  // 设置CrashHandler为程序的默认处理器

        reportCachedCrashes();
    }

    /**
     * 上传在缓存中的Crash
     */
    public void reportCachedCrashes() {
        // The upload runs on the pool, so init returns without waiting for the network.
        File log = LogFileWriter.getInstance(context).getInternalLogFile();
        ThreadPoolManager.getInstance().execute(new ErrorMsgUploadTask(this, log));
    }


    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public synchronized void uncaughtException(Thread t, Throwable e) {

        // The method is synchronized, so crashes on two threads write their records one after
        // another. The timestamp below uses a two-digit year and has no milliseconds or time zone.
        String versionName = AppUtils.getAppName(context);
        String versionCode = AppUtils.getVersionName(context);
        String osVersion = android.os.Build.VERSION.RELEASE;
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String aid = AppUtils.getDeviceId(context);
        String exceptionStack = AppUtils.getStackTrace(e);
        SimpleDateFormat sf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        String createDate = sf.format(new Date());

        errorMsg = new ErrorMsgBean(versionName, versionCode, osVersion, manufacturer, model,
                aid, createDate, exceptionStack);

        //写入内存
        LogFileWriter.getInstance(context).saveToInternal(JsonUtils.toJson(errorMsg) + CrashHandler.getLogSuffix());
        e.printStackTrace();

        // Chaining keeps the platform's normal crash behaviour. The process is killed only when no
        // earlier handler was saved, so a crashed app never keeps running.
        if (defaultHandler != null) {  //如果定义了系统的UncaughtException处理器，则交给系统处理
            defaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());    //结束异常程序的运行
        }
    }

    /**
     * addEncoded sends key and result without further encoding, so callers must pass text that is
     * already form-encoded. The NoOpCallback ignores the reply, and true is returned as soon as
     * the request is queued, whatever the server answers.
     */
    public static boolean sendEncodedForm(String action, String key, String result) throws IOException {
        List<String> baseDBYUrls = new ArrayList<>();
        if (Constants.config != null && Constants.config.nativeConfig != null && Constants.config.nativeConfig.primaryItems != null) {
            for (CdnNode podNode : Constants.config.nativeConfig.primaryItems) {
                baseDBYUrls.add(podNode.url);
            }
        }
        FormBody.Builder builder = new FormBody.Builder();
        FormBody formBody = builder
                .addEncoded(key, result)
                .build();
        HttpClient.getInstance().postFormAsync(action, formBody, new HttpClient.NoOpCallback());
        return true;
    }

}
