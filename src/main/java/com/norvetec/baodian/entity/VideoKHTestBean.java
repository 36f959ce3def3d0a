/*
 * Describes one video in an after-class test list: its test, app, chapter and record ids, the
 * video's id, name and code, an int status and a prePosition. It can be built empty and filled
 * through setters or the public fields, or built in one step with the nine-argument constructor.
 */
package com.norvetec.baodian.entity;

/**
 * 课后视频测试实体
 */

public class VideoKHTestBean {


    /**
     * AllTestID : 57583
     * AppID : 1010
     * ChapterID : 1306
     * ID : 11123
     * videoID : a48eaf923d8e4faa9a3873d60bca8b05
     * videoName : 06 艾丽斯‧沃克斯
     * videoCode : main_1306_6_mooc
     * status : 0
     * prePosition : 0
     */

    public int AllTestID;
    public int AppID;
    public int ChapterID;
    public int ID;
    public String videoID;
    public String videoName;
    public String videoCode;
    public int status;
    /**
     * Int, 0 in the sample; setPrePosition stores any value with no bounds check.
     */
    public int prePosition;

    public int getAllTestID() {
        return AllTestID;
    }

    public void setAllTestID(int AllTestID) {
        this.AllTestID = AllTestID;
    }

    public int getAppID() {
        return AppID;
    }

    public void setAppID(int AppID) {
        this.AppID = AppID;
    }

    public int getChapterID() {
        return ChapterID;
    }

    public void setChapterID(int ChapterID) {
        this.ChapterID = ChapterID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    @Override
    public String toString() {
        return "VideoKHTestBean{" +
                "AllTestID=" + AllTestID +
                ", AppID=" + AppID +
                ", ChapterID=" + ChapterID +
                ", ID=" + ID +
                ", videoID='" + videoID + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoCode='" + videoCode + '\'' +
                ", status=" + status +
                ", prePosition=" + prePosition +
                '}';
    }

    /**
     * Arguments follow neither field nor toString order. prePosition comes fifth, before videoID,
     * videoName and videoCode, and status comes last. With five leading ints, two int arguments
     * swapped by mistake still compile. Example: new VideoKHTestBean(57583, 1010, 1306, 11123, 0,
     * id, name, code, 0) sets AllTestID, AppID, ChapterID, ID and prePosition, then the three
     * strings, then status.
     */
    public VideoKHTestBean(int allTestID, int appID, int chapterID, int ID, int prePosision, String videoID, String videoName, String videoCode, int status) {
        AllTestID = allTestID;
        AppID = appID;
        ChapterID = chapterID;
        // Needs "this." because the parameter has the field's exact name; the other int parameters
        // differ from their fields in case and are assigned directly.
        this.ID = ID;
        this.videoID = videoID;
        this.videoName = videoName;
        this.videoCode = videoCode;
        this.status = status;
        this.prePosition = prePosision;
    }

    /**
     * Leaves the ints at 0 and the strings null until they are set.
     */
    public VideoKHTestBean() {
    }
}
