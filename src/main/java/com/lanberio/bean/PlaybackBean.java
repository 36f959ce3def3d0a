/*
 * Holds the media addresses and settings for playing a room, and resolveType reads them to pick a
 * type code.
 */
package com.lanberio.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PlaybackBean implements Serializable{
    public String roomId;
    public String videoUrl;
    public String audioUrl;
    public String recordUrl;
    public String screenUrl;
    public String liveUrl;
    public String replayUrl;
    public int state;
    public int mode;
    /**
     * Equals the upper bound resolveType accepts, so a bean left at this default passes the range
     * check.
     */
    public int timeout=30000;

    public PlaybackBean() {
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public PlaybackBean(String recordUrl, String roomId, int state, int mode, String screenUrl) {
        this.recordUrl = recordUrl;
        this.roomId = roomId;
        this.state = state;
        this.timeout = mode;
        this.screenUrl = screenUrl;
    }

    public PlaybackBean(String videoUrl, String audioUrl, String recordUrl, String roomId, int state, int mode, int timeout) {
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.screenUrl = recordUrl;
        this.roomId = roomId;
        this.state = state;
        this.mode = 2;
        this.timeout = timeout;
    }
    /**
     * 根据已设置的字段判断类型
     *
     * @return 1或0，数据无效时返回-1
     */
    public int resolveType() {
        // An empty roomId, a state of -1, or a timeout outside 0 to 30000 rejects the data before
        // any URL is looked at.
        if (TextUtils.isEmpty(roomId) || state == -1 || timeout < 0 || timeout > 30000) {
            return -1;
        }
        // The first matching branch wins, and recordUrl only needs to be non-null, even empty.
        // E.g. roomId "r1", state 0, timeout 30000, recordUrl null and video, audio and screen
        // URLs all set gives 0.
        if (recordUrl != null) {
            return 1;
        } else if(!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(screenUrl)){
            return 0;
        } else if(!TextUtils.isEmpty(liveUrl)) {
            return 1;
        } else if(!TextUtils.isEmpty(replayUrl)) {
            return 0;
        } else
            return -1;
    }
}
