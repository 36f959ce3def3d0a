/*
 * Unlike the book catalogue, data here is a list of VideoInfoData directly, with no chapter level
 * in between.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * The answer of the free course's catalogue (/api/video_catalogue for SpeakPointFree): status, msg
 * and the free videos, one flat list.
 */
public class VideoFreeNetDataBean {

    public int status;
    public String msg;
    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this bean.
     */
    public ArrayList<VideoInfoData> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<VideoInfoData> getData() {
        return data;
    }

    public void setData(ArrayList<VideoInfoData> data) {
        this.data = data;
    }
}
