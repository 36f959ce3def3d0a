/*
 * Reads and writes the system brightness mode and level through Settings.System, sets a brightness
 * override on one Activity window, and caches the screen size in static fields. applyBrightness
 * and restoreBrightness form a pair on one instance. applyBrightness switches the system to manual
 * mode and records in wasAutoBrightness that automatic mode had been on, so restoreBrightness can
 * switch it back later. The static screen size is filled lazily by the two dimension getters on
 * first use and then reused.
 */
package app.util3;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessUtils  {
    /**
     * Set only by applyBrightness and never cleared here, so once true it stays true for this
     * instance; restoreBrightness reads it to choose which mode to write back.
     */
    public boolean wasAutoBrightness = false;


    /**
     * Zero means not yet measured; both dimension getters call initScreenSize while either field
     * is still zero.
     */
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    /**
     * 判断是否开启了自动亮度调节
     *
     * @return boolean 如果是自动调节则返回true，否则返回false
     */
    public static boolean isAutoBrightness(ContentResolver aContentResolver) {
        boolean automicBrightness = false;
        try {
            // Mode value 1 equals SCREEN_BRIGHTNESS_MODE_AUTOMATIC; if the setting is absent, the
            // exception is printed and the method reports false.
            automicBrightness = Settings.System.getInt(aContentResolver, "screen_brightness_mode") == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    /**
     * 获取屏幕的亮度
     *
     * @param aContext
     * @return
     */
    public static int getBrightness(Activity aContext) {
        int nowBrightnessValue = 0;
        ContentResolver resolver = aContext.getContentResolver();
        try {
            // Any failure is printed and leaves the result at 0.
            nowBrightnessValue = Settings.System.getInt(resolver,
                    "screen_brightness");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return nowBrightnessValue;
    }

    /**
     * 开启屏幕自动调整亮度
     *
     * @param activity
     */
    public static void setAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    /**
     * 关闭屏幕自动调整亮度
     *
     * @param paramActivity
     */
    public static void setManualBrightness(Activity paramActivity) {
        Settings.System.putInt(paramActivity.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * 设置窗口亮度
     * @param activity context
     * @param progress value
     */
    public static void setWindowBrightness(Activity activity, int progress) {
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // Maps a 0–255 progress onto the 0.0–1.0 window scale: 255 gives about 1.0f and 128 about
        // 0.502f; this changes only this window, not the system setting.
        localLayoutParams.screenBrightness = ((float) progress * 0.003921569f);
        // The edited attributes must be set back on the window for the new brightness to take
        // effect.
        activity.getWindow().setAttributes(localLayoutParams);
    }

    /**
     * 调整亮度
     * @param completeContext
     * @param progress
     */
    public void applyBrightness(Activity completeContext, int progress) {
        final boolean autoAutoBrightness = isAutoBrightness(completeContext.getContentResolver());
        if (autoAutoBrightness) {
            wasAutoBrightness = true;
            // The system is put into manual mode before the window override is applied;
            // restoreBrightness later undoes this.
            setManualBrightness(completeContext);
        }
        setWindowBrightness(completeContext, progress);
    }


    /**
     * 改变屏幕亮度使用时需要权限
     * 注意加上<uses-permission Android:name="
     * android.permission.WRITE_SETTINGS"/>这个权限
     *
     * @param aContentResolver   写入到provider的ContentResolver
     * @param progress 系统亮度，数值在0～255
     */
    public static void setSystemBrightness(ContentResolver aContentResolver, int progress) {
        Uri systemBrightnessUri = Settings.System
                .getUriFor(Settings.System.SCREEN_BRIGHTNESS);

        // The URI is looked up first so that observers registered on this setting can be notified
        // right after the write.
        Settings.System.putInt(aContentResolver, Settings.System.SCREEN_BRIGHTNESS, progress);
        aContentResolver.notifyChange(systemBrightnessUri, null);//刷新系统
    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28.
        return (int) (dp * density + 0.5f);
    }


    public void restoreBrightness(Activity activity) {
        // If applyBrightness never saw automatic mode, the system is left in manual mode.
        if (wasAutoBrightness) {
            setAutoBrightness(activity);
        } else {
            setManualBrightness(activity);
        }
    }


    public static void initScreenSize(Context aContext) {
        WindowManager wm = (WindowManager) aContext.getSystemService(Context.WINDOW_SERVICE);
        // Uses the default display's size at the time of the call, so the cached values follow the
        // orientation of the first call.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    public static int getScreenDimension(Context context, boolean basedWidth) {
        if (screenHeight == 0 || screenWidth == 0) {
            initScreenSize(context);
        }
        // basedWidth true returns the longer side and false the shorter: on a 1080x1920 screen,
        // true gives 1920 and false gives 1080 in either orientation.
        int result = basedWidth ? Math.max(screenHeight, screenWidth) : Math.min(screenHeight, screenWidth);

        return result;
    }

    public static int getScreenExtent(Context context, boolean forMin) {
        if (screenHeight == 0 || screenWidth == 0) {
            initScreenSize(context);
        }
        // Gives the same values as getScreenDimension with the flag reversed: forMin true gives
        // the shorter side.
        int result = forMin ? Math.min(screenHeight, screenWidth) : Math.max(screenHeight, screenWidth);

        return result;
    }
}
