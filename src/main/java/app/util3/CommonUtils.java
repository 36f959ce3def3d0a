/*
 * Static helpers for time strings, screen metrics, device info, drawing and server URL choice.
 * parseDurationMillis and formatDuration convert between "HH:mm:ss" text and milliseconds, and
 * parseDurationMillis rejects input that fails isValidTimeFormat. parsePoints turns a map of
 * numeric-string keys into coordinate pairs, and buildSmoothPath draws a smooth curve through such
 * points on a 640x480 grid scaled to the view. pickBaseUrl chooses a server URL from a backup list
 * by retry count and is used by RetryInterceptor. The methods keep no state between calls.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.os.Build;
import android.util.DisplayMetrics;

import com.lanberio.bean.DrawPointBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用工具类
 *
 */
public class CommonUtils {


    //根据提供的时间字符串，获取毫秒数表示的时间
    //如，传入 "00:00:03",返回 3000 (毫秒)
    public static long parseDurationMillis(String time) {
        // The format is checked before splitting, so split always yields three numeric parts here;
        // a bad string ends in a RuntimeException instead of a parse error.
        if (!isValidTimeFormat(time)) {
            throw new RuntimeException("你传入的课程时间格式不对");
        }
        String[] split = time.split(":");
        // Example: "01:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms. The sum is done in
        // int, and the largest valid input "99:59:59" gives 359,999,000, which fits.
        long duration = Integer.parseInt(split[0]) * 60 * 60 * 1000
                + Integer.parseInt(split[1]) * 60 * 1000
                + Integer.parseInt(split[2]) * 1000;
        return duration;
    }

    public static String formatDuration(long duration) {
        int validDigits = 24;
        if (duration < 0) {
            // Any negative duration prints as all zeros.
            return String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0);
        } else {
            // Example: 3,723,000 ms gives 3723 s, so 03 seconds, 02 minutes and 01 hour. Hours
            // wrap at 24, so 90,000,000 ms (25 h) prints as "01:00:00".
            long seconds = duration / 1000 % 60;
            long minutes = duration / 1000 / 60 % 60;
            long hours = duration / 1000 / 60 / 60 % validDigits;
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    public static int getScreenHeight(Context context) {
        // A null context returns 0 instead of throwing; getScreenWidth does the same.
        if (context == null) return 0;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int realDH = displayMetrics.heightPixels;// 屏幕实际物理高度
        return realDH;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int realDW = displayMetrics.widthPixels;//屏幕实际物理宽度
        return realDW;
    }

    //时间戳格式化为 "HH:mm:ss" 类型
    public static String formatTime(long timestamp) {
        Date date = new Date(timestamp);
        // A new formatter is built on each call and uses the default time zone, so the same
        // timestamp can print differently on other devices.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    public static boolean isValidTimeFormat(String time) {
        // Hours may be 00 to 99, while minutes and seconds must be 00 to 59. matches() needs the
        // whole string to fit, so "1:02:03" and "01:02:03x" fail.
        String regex = "[0-9][0-9]:[0-5][0-9]:[0-5][0-9]";
        Pattern pattern = Pattern.compile(regex);
        // Pattern.matcher throws a NullPointerException on a null string, so callers must not pass
        // null.
        Matcher matcher = pattern.matcher(time);
        return matcher.matches();
    }

    public static String currentDate() {
        Date date = new Date();
        // No locale is given, so the default locale's digits are used.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 判断横竖屏
     * @return
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static String getDeviceInfo() {
        long timeLog  = System.currentTimeMillis();
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        // The result is a JSON object with two string keys, "ua" holding brand, model and OS
        // release, and "mic".
        JSONObject jsonObject = new JSONObject();
        String sdkVer = "2.5.9.6_0";
        String sysInfo = "sys="+ brand + "_" + model + "_" + version+",sdkversion="+sdkVer;
        try {
            jsonObject.put("ua",sysInfo);
            jsonObject.put("mic","specker");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static ArrayList<DrawPointBean> parsePoints(HashMap<String, String> points) {
        // Null input gives null, but an odd number of keys gives an empty list, so callers must
        // handle both.
        if (points == null) return null;
        ArrayList<DrawPointBean> drawPoints = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>();
        keys.addAll(points.keySet());
        if (keys.size() % 2 != 0) return drawPoints;
        // Keys must parse as integers. They are sorted by value and taken in pairs, so keys
        // 0,1,2,3 give the points (v0,v1) and (v2,v3).
        Collections.sort(keys, new NumericStringComparator());
        int size = keys.size();
        for (int i = 0; i < size; i += 2) {
            // Float.valueOf throws NumberFormatException if a value is not a number, and a null
            // value fails too.
            float xpoint = Float.valueOf(points.get(keys.get(i)));
            float ypoint = Float.valueOf(points.get(keys.get(i+1)));
            DrawPointBean point = new DrawPointBean(xpoint,ypoint);
            drawPoints.add(point);
        }
        return drawPoints;
    }


    //像素转化dp
    public static int pxToDp(Context context,float px){
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. For example px 31 at density 2 gives
        // 15.5 + 0.5, which is 16.
        return (int)(px/scale+0.5f);
    }
    public static Path buildSmoothPath(Path path,List<DrawPointBean> points, float viewW, float viewH) {

        // With no points the path is returned unchanged, and with one point only the moveTo is
        // added.
        if (points == null || points.size() <= 0) return path;

        int tempIndex = 0;
        int cureentIndex = 0;
        DrawPointBean tempPoint = null;
        DrawPointBean currentPoint = null;
        DrawPointBean nextPoint = null;
        DrawPointBean firsPoint = points.get(0);
        // 当前点之前的第二个点
        DrawPointBean prePrePoint = firsPoint;
        // 当前点之前的一个点
        DrawPointBean tempPointD = firsPoint;

        int size = points.size();
        // Points are on a 640x480 grid and each coordinate is scaled to the view size. For example
        // x 320 in a 1280-wide view becomes 640.
        path.moveTo(firsPoint.x * viewW / 640, firsPoint.y * viewH / 480);

            for (int i = 1; i < size; i++) {

                // The point at i was already loaded as the "next" point in the previous iteration,
                // so it is reused instead of read again.
                if (tempIndex != i) {
                    tempPoint = points.get(i);
                }
                currentPoint = tempPoint;
                cureentIndex = i + 1;
                // For the last point no next point exists, so the next point is the current point
                // itself, which flattens the end of the curve.
                if (cureentIndex < points.size()) {
                    tempIndex = cureentIndex;
                } else {
                    tempIndex = i;
                }

                tempPoint = points.get(tempIndex);
                nextPoint = tempPoint;
                // The first control point is the previous point moved 0.2 of the way from the
                // point before it toward the current point. The second is the current point moved
                // back by 0.2 of the vector from the previous to the next point. This gives a
                // smooth curve through every point.
                path.cubicTo(tempPointD.x * viewW / 640 + (currentPoint.x - prePrePoint.x) * 0.2f * viewW / 640, (tempPointD.y * viewH / 480 + (currentPoint.y - prePrePoint.y) * 0.2f * viewH / 480),
                        currentPoint.x * viewW / 640 - (nextPoint.x - tempPointD.x) * 0.2f * viewW / 640, currentPoint.y * viewH / 480 - (nextPoint.y - tempPointD.y) * 0.2f * viewH / 480,
                        currentPoint.x * viewW / 640, currentPoint.y * viewH / 480);
                // Shifting the window this way keeps prePrePoint and tempPointD one and two steps
                // behind the next current point.
                prePrePoint = tempPointD;
                tempPointD = currentPoint;
            }



        return path;
    }

    //dp转化像素
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 10 dp at density 1.5 gives 15 + 0.5, which casts to 15.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 选择baseUrl
     *
     * @param baseUrl
     * @param urlsBak
     * @param retryNum
     * @return
     */
    public static String pickBaseUrl(String baseUrl, List<String> urlsBak, int retryNum) {
        // A trailing "/" is added in every branch.
        if (urlsBak == null || urlsBak.size() <= 0) {
            return baseUrl + "/";
        } else {
            // With a single backup that URL is always used and baseUrl is ignored.
            if (urlsBak.size() == 1) {
                return urlsBak.get(0) + "/";
            } else {
                int index;
                // For a non-negative retryNum both branches give retryNum modulo the list size.
                // For example, 3 backups and retryNum 4 give index 1, so the list is cycled.
                if (retryNum < urlsBak.size()) {
                    index = retryNum;
                } else {
                    index = retryNum % urlsBak.size();
                }
                return urlsBak.get(index) + "/";
            }
        }
    }

    /**
     * 当前设备是否支持OpenGL ES 2.0.
     */
    public static boolean supportsOpenGlEs2(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 stands for ES
        // 2.0.
        return activityManager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

}
