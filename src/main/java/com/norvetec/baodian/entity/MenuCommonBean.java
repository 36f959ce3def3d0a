/*
 * One class serves both levels of a course catalogue tree. A chapter entry uses chapterMenu and
 * videoResult, and a video entry uses the video fields. The fields an entry does not use keep
 * their defaults, null or 0. Because videoResult holds MenuCommonBean too, the tree nests through
 * the same type. Accessors neither copy nor check.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * One entry of a course catalogue: a chapter (chapterMenu, its videos in videoResult) or a video
 * (its code, name, play permission and the user's progress).
 */
public class MenuCommonBean {

    public int id;
    public String chapterMenu;
    /**
     * Null on a video entry. The list is stored and returned by reference, so edits made through
     * the getter change this entry.
     */
    public ArrayList<MenuCommonBean> videoResult;
    public String videoCode;
    public String videoName;
    /**
     * An int, not a boolean; which numbers allow play is decided by the code that reads it.
     */
    public int videoPlayPermission;
    /**
     * percent, progress and totalProgress are stored separately and never derived from one another
     * here, so setting one leaves the others as they were.
     */
    public int percent;
    public int progress;
    public int totalProgress;
    public int allTestID;
    public int childTableID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChapterMenu() {
        return chapterMenu;
    }

    public void setChapterMenu(String chapterMenu) {
        this.chapterMenu = chapterMenu;
    }

    public ArrayList<MenuCommonBean> getVideoResult() {
        return videoResult;
    }

    public void setVideoResult(ArrayList<MenuCommonBean> videoResult) {
        this.videoResult = videoResult;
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

    public int getAllTestID() {
        return allTestID;
    }

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    public int getChildTableID() {
        return childTableID;
    }

    public void setChildTableID(int childTableID) {
        this.childTableID = childTableID;
    }
}
