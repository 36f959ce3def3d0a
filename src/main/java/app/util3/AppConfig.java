/*
 * Static constants shared across the app: remote endpoints for room auth, log upload, slide
 * images, playback, containers, resources and client config, plus local storage paths, handler
 * names and one shared room info object. Most fields are final. slidePicUrl, docSlidePicUrl,
 * playbackUrl and roomInfo are not, so any class can reassign them at runtime and later readers
 * see the new value.
 */
package app.util3;

import android.os.Environment;

import java.io.File;

/**
 * app工程中的一些常量定义
 */
public class AppConfig {
    /**
     * The two room auth addresses differ only by the v4 path segment.
     */
    public static final String roomAuthUrl = "http://api.vendor.example/api/room/authinfo";
    public static final String roomAuthUrlV4 = "http://api.vendor.example/api/v4/room/authinfo";

    // send log
    public static final String sdkLogUrl = "http://log.vendor.example/vendor-client/sdk-android";
    public static final String statusLogUrl = "http://log.vendor.example/vendor-client/status";

    // ppt图片请求路径
    public static String slidePicUrl = "http://static2.vendor.example/slides_pic/";
    /**
     * Unlike slidePicUrl, this value has no trailing slash, so code appending a file name must add
     * the separator itself.
     */
    public static String docSlidePicUrl = "http://docs-source.vendor.example/slides_pic";

    public static final String appKey = "YOUR_APP_KEY";

    public static String playbackUrl = "http://playback2.vendor.example"; // 回放默认地址
    public static final String containerUrl = "https://api.vendor.example/dcw/app/container"; // 正式
    public static final String containerUrlCn = "https://api.vendorcloud.example/dcw/app/container"; // 正式
    public static final String containerDevUrl = "http://api_dev.vendor.example/dcw/app/container"; // 开发
    public static final String iframeTestUrl = "http://api_dev.vendor.example/test/dcw/iframe"; // iframe测试地址
    public static final String enterRoomUrl = "http://api.vendor.example/api/v3/room/enter?";

    // 服务器上的资源定位设定
    public static final String resourceUrl = "http://vendor-resource-android.vendor.example/";
    public static final String dataCenterUrl = "https://data-center.vendor.example/";
    public static final String clientConfUrl = "http://api.vendor.example/clientconf/";

    // basePath
    public static final String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "vendor" + File.separator;
    /**
     * Both back directories start and end with the separator, so they are fragments meant to be
     * appended to a base directory such as baseDir.
     */
    public static final String backDir = File.separator + "vendor_online_back" + File.separator;
    public static final String tempBackDir = File.separator + "vendor_online_back_temp" + File.separator;

    public static final String playbackDataFile = "playback.dat";
    public static final String testDirName = "vendortest";
    public static final String callHandlerPrefix = "call.handler.";
    public static final String clientSendName = "clientSendToClient";
    /**
     * Built from callHandlerPrefix, so this yields "call.handler.sendToClient", and
     * downHandHandler yields "call.handler.downHand".
     */
    public static final String sendToClientHandler = callHandlerPrefix + "sendToClient";
    public static final String downHandHandler = callHandlerPrefix + "downHand";
    public static final String jniLogFile = "android_jni.log";
    /**
     * Created once when this class loads and shared by every reader. The fully qualified name is
     * needed because the simple name is the same as this class.
     */
    public static app.config4.AppConfig roomInfo = new app.config4.AppConfig();


}
