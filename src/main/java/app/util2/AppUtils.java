/*
 * Static helpers built on the Context they are handed: dp-to-pixel rounding, starting the purchase
 * screen with the caller's intent, package lookups through PackageManager, and switches read from
 * BuildConfig flags. None of them keeps state.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import app.config3.BuildConfig;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

/**
 * 应用相关工具：尺寸换算、打开购买页、查询安装的应用和本应用的信息
 */
public class AppUtils {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    //dp转化像素
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 打开购买页，intent 中已放入的参数一并带过去
     */
    public static void launchUserBuyActivity(Context context, Intent intent) {
        intent.setClass(context, UserBuyActivity.class);
        // A start from an application or service context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws. An Activity context keeps the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startUserBuyActivity(Context context, Intent intent) {
        // setClass changes the caller's intent in place, so an intent reused after this call still
        // targets UserBuyActivity.
        launchUserBuyActivity(context, intent);
    }

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra details. Only NameNotFoundException tells that the package
            // is absent, and it is also thrown for a package the app is not allowed to see.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAlipayInstalled(Context context) {
        return isAppInstalled(context, ALIPAY_PACKAGE);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 here, and "" in getVersionName, mean the lookup of the app's own package failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 应用名称（桌面上显示的名字）
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getStackTrace(Throwable throwable) {
        // Gives "" for a null throwable, and also when the cause chain holds an
        // UnknownHostException.
        return Log.getStackTraceString(throwable);
    }

    public static boolean isSdcardAvailable() {
        // True only when storage is mounted read-write. MEDIA_MOUNTED_READ_ONLY counts as
        // unavailable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 是否写调试日志文件
     */
    public static boolean isDebug() {
        return BuildConfig.ENABLE_LOGGING;
    }

    /**
     * 是否启用崩溃收集与上报
     */
    public static boolean isEnabled(Context context) {
        return BuildConfig.ENABLE_CRASH_REPORTING;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
