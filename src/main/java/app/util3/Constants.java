/*
 * Global, mutable settings shared across the app: service endpoint URLs, the app key, storage
 * directory and file names, handler-name strings and one shared AppConfig. All fields are public
 * static and not final, so any code can reassign them at runtime and later readers see the new
 * value. Derived fields are computed once when the class loads.
 */
package app.util3;

import android.os.Environment;

import java.io.File;

import app.config4.AppConfig;

public class Constants {
    /**
     * The endpoints use full URLs, and some end with "/", "?" or nothing, so callers append paths
     * or query text to suit each one.
     */
    public static String AUTH_URL = "https://api.vendor.example/api/room/authinfo";
    public static String AUTH_URL_V4 = "https://api.vendor.example/api/v4/room/authinfo";
    public static String SDK_LOG_URL = "https://log.vendor.example/vendor-client/sdk-android";
    public static String STATUS_LOG_URL = "http://log.vendor.example/vendor-client/status";
    public static String STATIC_SLIDES_URL = "http://static2.vendor.example/slides_pic/";
    public static String DOCS_SLIDES_URL = "http://docs-source.vendor.example/slides_pic";
    public static String APP_KEY = "YOUR_APP_KEY";
    public static String PLAYBACK_URL = "http://playback2.vendor.example";
    public static String CONTAINER_URL = "https://api.vendor.example/dcw/app/container";
    public static String CONTAINER_URL_CN = "https://api.vendor-cn.example/dcw/app/container";
    public static String CONTAINER_URL_DEV = "http://api_dev.vendor.example/dcw/app/container";
    public static String IFRAME_TEST_URL = "http://api_dev.vendor.example/test/dcw/iframe";
    public static String ENTER_ROOM_URL = "http://api.vendor.example/api/v3/room/enter?";
    public static String RESOURCE_URL = "http://vnd-resource-android.vendor.example/";
    public static String DATA_CENTER_URL = "https://data-center.vendor.example/";
    public static String CLIENT_CONF_URL ="http://api.vendor.example/clientconf/";


    //文件路径
    public static String SD_ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "vendor" + File.separator;
    /**
     * These directory names begin and end with a separator, so they can be joined straight onto a
     * base path and a file name.
     */
    public static String BACK_DIR = File.separator + "vendor_online_back" + File.separator;
    public static String BACK_TEMP_DIR = File.separator + "vendor_online_back_temp" + File.separator;
    /**
     * A file name with no path; callers join it onto a directory.
     */
    public static String PLAYBACK_FILE_NAME = "playback.dat";
    public static String TEST_DIR_NAME = "vndtest";

    public static String HANDLER_PREFIX = "call.handler.";

    public static String SEND_TO_CLIENT_HANDLER_NAME = "clientSendToClient";
    /**
     * Built from HANDLER_PREFIX once at class load, so reassigning HANDLER_PREFIX later does not
     * change this value.
     */
    public static String SEND_TO_CLIENT_HANDLER = HANDLER_PREFIX + "sendToClient";
    public static String DOWN_HAND_HANDLER = HANDLER_PREFIX + "downHand";

    public static String JNI_LOG_FILE_NAME = "android_jni.log";//jni日志文件的名称
    /**
     * One AppConfig is created when this class is first used and shared by every reader of this
     * field.
     */
    public static AppConfig config = new AppConfig();

}
