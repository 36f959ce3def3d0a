package com.lanberio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Playback description. url and chatRecords start non-null, but both constructors overwrite them
 * with the arguments, so null can still get in.
 */
public class PlayInfoBean implements Serializable {
    public String url = "";
    public long startTime = 0;
    public long endTime = 0;
    public long duration = 0;
    public long timestamp = 0;
    /**
     * Holds org.json JSONObject, which is not Serializable, so serializing a bean with records in
     * it throws NotSerializableException.
     */
    public List<JSONObject> chatRecords = new ArrayList<>();

    public PPTBean pptInfo;

    /**
     * Left null by the first constructor; only the second constructor or setPptIds fills it.
     */
    public ArrayList<String> pptIds;

    /**
     * Stores the caller's list reference directly, so later changes to that list show up here.
     */
    public PlayInfoBean(String url, long startTime, long endTime, long duration, long timestamp, List<JSONObject> chatRecords, PPTBean pptInfo) {
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.timestamp = timestamp;
        this.chatRecords = chatRecords;
        this.pptInfo = pptInfo;
    }

    public void setPptIds(ArrayList<String> pptIds) {
        this.pptIds = pptIds;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<JSONObject> getChatRecords() {
        return chatRecords;
    }

    public PPTBean getPptInfo() {
        return pptInfo;
    }

    public long getStartTime() {
        return startTime;
    }

    public ArrayList<String> getPptIds() {
        return pptIds;
    }

    public void setPptInfo(PPTBean pptInfo) {
        this.pptInfo = pptInfo;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setChatRecords(List<JSONObject> chatRecords) {
        this.chatRecords = chatRecords;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PlayInfoBean(String url, long startTime, long endTime, long duration, long timestamp, List<JSONObject> chatRecords, PPTBean pptInfo, ArrayList<String> pptIds) {
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.timestamp = timestamp;
        this.chatRecords = chatRecords;
        this.pptInfo = pptInfo;
        this.pptIds = pptIds;
    }
}
