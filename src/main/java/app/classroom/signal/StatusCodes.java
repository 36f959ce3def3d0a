/*
 * Integer status codes for roll call, sign-in and publishing, plus a map keyed by them.
 */
package app.classroom.signal;

import androidx.collection.ArrayMap;

/**
 * 类名：StatusCodes
 */
public final class StatusCodes {
    /*点名开始*/
    public static final int ROLL_CALL_START = 10;
    /*点名结束*/
    public static final int ROLL_CALL_END = 11;
    /*签到开始*/
    public static final int SIGN_IN_START = 12;
    /*签到结束*/
    public static final int SIGN_IN_END = 13;

    /*发布信息*/
    public static final int PUBLISH_INFO = 30;

    /**
     * Each code maps to itself, so the map works as a membership set. For example, get(12) returns
     * 12, while an unlisted code such as 14 returns null.
     */
    public static ArrayMap<Integer, Integer> statusCodeMap = new ArrayMap<>();
    static {
        statusCodeMap.put(ROLL_CALL_START, ROLL_CALL_START);
        statusCodeMap.put(ROLL_CALL_END, ROLL_CALL_END);
        statusCodeMap.put(SIGN_IN_START, SIGN_IN_START);
        statusCodeMap.put(SIGN_IN_END, SIGN_IN_END);
        statusCodeMap.put(PUBLISH_INFO, PUBLISH_INFO);
    }
}
