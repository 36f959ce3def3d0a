// Stand-in for the Aliyun player SDK's ErrorInfo (com.aliyun.player.bean), which is not on Maven Central.
package com.aliyun.player.bean;

/**
 * An error reported by the player or the downloader.
 */
public class ErrorInfo {

    private ErrorCode mCode;

    private String mMsg;

    private String mExtra;

    public ErrorCode getCode() {
        return mCode;
    }

    public void setCode(ErrorCode code) {
        mCode = code;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public String getExtra() {
        return mExtra;
    }

    public void setExtra(String extra) {
        mExtra = extra;
    }
}
