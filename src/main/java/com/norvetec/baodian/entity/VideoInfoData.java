/*
 * Stores every value as given, with plain accessors that neither check nor convert. The boolean
 * fields are read through getNewVideo() and getDownloading() rather than is-prefixed names. isKey
 * is read through isKey() and written through setKey(), so code looking for the usual bean names
 * will not find these.
 */
package com.norvetec.baodian.entity;

/**
 * One video of a lecture chapter (the names of ChapterData): its id, code, name and summary, play
 * permission, the user's progress, key-point text and flags; downloading and downloadVisible are
 * set on the client from the local download records, not sent by the server.
 */
public class VideoInfoData {

    /**
     * id and videoCode are separate identifiers; neither is derived from the other here.
     */
    public int id;
    public int bookID;
    public String videoCode;
    public String videoName;
    public String summary;
    /**
     * May be null or empty; nothing here fills it in from videoCode.
     */
    public String videoUrl;
    /**
     * An int, not a boolean; which values allow play is up to the code that reads it.
     */
    public int videoPlayPermission;
    /**
     * percent, progress and totalProgress are set separately and never recomputed here, so
     * changing progress leaves percent as it was.
     */
    public int percent;
    public int progress;
    public int totalProgress;
    public String knowledgeText;
    public int knowledgeTestNum;
    public boolean newVideo;
    /**
     * Typed as Object, so the stored value can be of any type. Readers must check its type before
     * using it.
     */
    public Object isKey;
    public boolean downloading;
    /**
     * An int, not a boolean, and it starts at 0. Its other values are chosen by the code that sets
     * it.
     */
    public int downloadVisible;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookID() {
        return bookID;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoPlayPermission() {
        return videoPlayPermission;
    }

    public void setVideoPlayPermission(int videoPlayPermission) {
        this.videoPlayPermission = videoPlayPermission;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public String getKnowledgeText() {
        return knowledgeText;
    }

    public void setKnowledgeText(String knowledgeText) {
        this.knowledgeText = knowledgeText;
    }

    public int getKnowledgeTestNum() {
        return knowledgeTestNum;
    }

    public void setKnowledgeTestNum(int knowledgeTestNum) {
        this.knowledgeTestNum = knowledgeTestNum;
    }

    public boolean getNewVideo() {
        return newVideo;
    }

    public void setNewVideo(boolean newVideo) {
        this.newVideo = newVideo;
    }

    public Object isKey() {
        return isKey;
    }

    public void setKey(Object isKey) {
        this.isKey = isKey;
    }

    public boolean getDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public int getDownloadVisible() {
        return downloadVisible;
    }

    public void setDownloadVisible(int downloadVisible) {
        this.downloadVisible = downloadVisible;
    }
}
