/*
 * Static helpers read and set the music-stream volume through AudioManager, and the screen
 * brightness through system settings and the activity window. A brightness change turns
 * auto-brightness off, writes the system setting, then sets the window's own brightness so the
 * change shows at once. Writing system settings needs the write-settings permission.
 * setScreenBrightness logs any failure, while the enable and disable helpers let it propagate.
 */
package player.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

/**
 * 一些关于声音、亮度调节的公用方法
 **/
public class PlayerDeviceUtils {

    public static final String TAG = "PlayerUtils";

    /**
     * 获取当前手机（系统）音量
     **/
	public static int getVolume(AudioManager audioManager) {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取系统(手机)的最大音量
     **/
    public static int getMaxVolume(AudioManager audioManager) {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置手机（系统）音量
     **/
    public void setVolume(AudioManager am, int index) {
        int max = getMaxVolume(am);
        // The index is clamped into 0..max; with max 15, 20 becomes 15 and -3 becomes 0. Flags 0
        // shows no volume UI.
        if (index < 0) index = 0;
        else if (index > max) index = max;
        am.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
    }

    /**
     * 获取系统亮度，未设置时返回 -1
     **/
    public static int getScreenBrightness(Activity activity) {
        ContentResolver cr = activity.getContentResolver();
        return Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, -1);
    }

    /**
     * 设置屏幕亮度
     */
    public static void setScreenBrightness(Activity activity, int brightness) {
        // 首先要判断是否是自动亮度
        try {
            if (isAutoBrightnessEnabled(activity)) disableAutoBrightness(activity);

            Settings.System.putInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, brightness);
            WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
            // Window brightness is a 0..1 fraction of 255, and values of 0 or below are raised to
            // 1. So 128 gives about 0.502 and 0 gives about 0.0039, and the window value never
            // reaches 0.
            wl.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255.0F;
            activity.getWindow().setAttributes(wl);
        } catch (Exception e) {
            Log.e(TAG, "无法改变屏幕亮度:" + e.toString());
        }
    }

    /**
     * 启动屏幕自动调节屏幕亮度功能
     */
    public static void enableAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    /**
     * 停止屏幕自动调节屏幕亮度功能
     */
    public static void disableAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * 判断是否开启了自动亮度调节
     */
    public static boolean isAutoBrightnessEnabled(Activity activity) {
        boolean automicBrightness = false;
        ContentResolver aContentResolver = activity.getContentResolver();
        try {
            // getInt without a default throws SettingNotFoundException when the mode is unset. The
            // catch then leaves the result false.
            automicBrightness = Settings.System.getInt(aContentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Exception e) {
            Log.e(TAG, "判断是否开启了自动亮度调节失败:" + e.toString());
        }
        return automicBrightness;
    }
}
