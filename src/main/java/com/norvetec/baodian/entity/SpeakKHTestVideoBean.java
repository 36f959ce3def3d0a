/*
 * Keeps one shared map from a string test id to VideoKHTestBean, reached through the eagerly built
 * static instance. The map is created on first need. The set and refresh methods copy entries in,
 * so later changes to the caller's map do not reach this one.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakKHTestVideoBean {

    public static final SpeakKHTestVideoBean ourInstance = new SpeakKHTestVideoBean();
    public Map<String, VideoKHTestBean> videoList;

    public static SpeakKHTestVideoBean getInstance() {
        return ourInstance;
    }

    public void clear() {
        if (videoList != null) {
            videoList.clear();
        }
    }

    public Map<String, VideoKHTestBean> getVideoList() {
        if (videoList == null) {
            videoList = new HashMap<>();
        }
        return videoList;
    }

    /**
     * Unlike getVideoList this does not create the map, so it returns an empty list before
     * any set or refresh.
     */
    public List<VideoKHTestBean> getVideoListData() {
        List<VideoKHTestBean> list = new ArrayList<>();
        if (videoList != null) {
            list.addAll(videoList.values());
        }
        return list;
    }

    /**
     * Returns false instead of creating the map, so it can be called before any set.
     */
    public boolean hasTestVideo(String TKTestID) {
        if (videoList == null) {
            return false;
        } else {
            return videoList.containsKey(TKTestID);
        }
    }

    /**
     * False both before the map exists and after clear, since clear empties the map but keeps it.
     */
    public boolean hasVideo() {
        return videoList != null && videoList.size() != 0;
    }

    /**
     * A null argument leaves the current entries untouched, unlike setVideoList, which empties the
     * map in that case.
     */
    public void refreshVideoList(Map<String, VideoKHTestBean> videoList) {
        if (videoList != null) {
            if (this.videoList == null) {
                this.videoList = new HashMap<>();
            } else {
                this.videoList.clear();
            }
            this.videoList.putAll(videoList);
        }
    }

    public void setVideoList(Map<String, VideoKHTestBean> videoList) {
        if (this.videoList == null) {
            this.videoList = new HashMap<>();
        } else {
            this.videoList.clear();
        }
        if (videoList != null) {
            this.videoList.putAll(videoList);
        }
    }
}
