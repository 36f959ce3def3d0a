/*
 * Bundles what playback of a recorded session needs: a media URL, start, end and duration values,
 * a timestamp, chat records as JSON objects, slide deck info and a list of slide ids. Default
 * serialization covers everything except the chat records, which take a custom path through
 * writeObject and readObject; those two methods define one stream layout and must be changed
 * together.
 */
package com.lanberio.bean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayInfoBean implements Serializable {
    public String url = "";
    public long startTime = 0;
    public long endTime = 0;
    public long duration = 0;
    public long timestamp = 0;
    /**
     * Holds org.json JSONObject, which is not Serializable, so the records are written as JSON
     * text by writeObject and parsed back by readObject.
     */
    public transient List<JSONObject> chatRecords = new ArrayList<>();

    public PPTBean pptInfo;

    public ArrayList<String> pptIds;

    /**
     * Stores the chatRecords list as passed, so the caller's later edits show through; pptIds
     * stays null with this constructor.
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

    /**
     * After the default fields the stream holds an int count, -1 for a null list, then one String
     * per record, null for a null entry; two records give 2 followed by two JSON strings.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        if (chatRecords == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(chatRecords.size());
        for (JSONObject record : chatRecords) {
            out.writeObject(record == null ? null : record.toString());
        }
    }

    /**
     * Deserialization runs no field initializers for this class, so the transient list would stay
     * null; it is rebuilt here from the count and strings that writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        // A negative count marks a list that was null when written, so null is restored rather
        // than an empty list.
        if (size < 0) {
            chatRecords = null;
            return;
        }
        chatRecords = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String record = (String) in.readObject();
            try {
                chatRecords.add(record == null ? null : new JSONObject(record));
            } catch (JSONException e) {
                // A record that no longer parses as JSON surfaces as an IOException, keeping the
                // parse error as its cause.
                throw new IOException(e.getMessage(), e);
            }
        }
    }
}
