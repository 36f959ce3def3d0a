// Stand-in for the Aliyun player SDK's VidAuth (com.aliyun.player.source), which is not on Maven Central.
package com.aliyun.player.source;

/**
 * A VOD video named by its id, with the play auth that opens it and the quality asked for.
 */
public class VidAuth {

    private String mVid;

    private String mPlayAuth;

    private String mQuality;

    private boolean mForceQuality;

    public String getVid() {
        return mVid;
    }

    public void setVid(String vid) {
        mVid = vid;
    }

    public String getPlayAuth() {
        return mPlayAuth;
    }

    public void setPlayAuth(String playAuth) {
        mPlayAuth = playAuth;
    }

    public String getQuality() {
        return mQuality;
    }

    public boolean isForceQuality() {
        return mForceQuality;
    }

    public void setQuality(String quality, boolean forceQuality) {
        mQuality = quality;
        mForceQuality = forceQuality;
    }
}
