/*
 * Holds one chapter and its video list as VideoInfoData; the chapter id stays a string, so any
 * numeric use needs parsing by the caller, and both flags are plain values with no logic.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * One chapter of a lecture book's catalogue: its id (a numeric string) and name, whether it holds new
 * videos, isPlay (1 when its videos may be played) and its videos.
 */
public class ChapterData {

    public String chapterID;
    public String chapterName;
    public boolean newVideo;
    public int isPlay;
    public ArrayList<VideoInfoData> names;

    public String getChapterID() {
        return chapterID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean getNewVideo() {
        return newVideo;
    }

    public void setNewVideo(boolean newVideo) {
        this.newVideo = newVideo;
    }

    /**
     * Despite its is prefix this returns the int as stored, so test it against 1 rather than
     * treating it as a boolean; 0 is also the value when unset.
     */
    public int isPlay() {
        return isPlay;
    }

    public void setPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public ArrayList<VideoInfoData> getNames() {
        return names;
    }

    public void setNames(ArrayList<VideoInfoData> names) {
        this.names = names;
    }
}
