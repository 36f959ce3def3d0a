/*
 * Chinese tip texts for classroom states such as teacher presence, muting, camera or microphone
 * permission failures and an audio-video link timeout.
 */
package app.classroom.signal;

/**
 * 类名：ClassroomTips
 */

public class ClassroomTips {
    public static final String NORMAL_CLOSE = "";//正常关闭
    public static final String TEACHER_ONLINE = "老师上线了";
    public static final String TEACHER_OFFLINE = "老师下线了";
    public static final String ALL_MUTED = "全员禁言";
    public static final String MUTED_BY_TEACHER = "你被老师禁言了";
    /*android摄像头打开失败*/
    public static final String CAMERA_OPEN_FAILED = "摄像头打开失败，请检查是否开启摄像头权限";
    /*android麦克风打开失败*/
    public static final String MIC_OPEN_FAILED = "麦克风打开失败，请检查是否开启录音权限";
    public static final String AV_LINK_TIMEOUT = "音视频链接超时";
}
