/*
 * Holds one video's identity, permission and progress as plain fields: id and bookID tie it to its
 * book, videoCode and videoName name it, and the last four ints are kept as given with no range
 * checks or links between them.
 */
package com.norvetec.baodian.entity;

/**
 * One video of a book's chapter: its code, name, play permission and the user's progress.
 */
public class KnowledgeVideoData {

    public int id;
    public int bookID;
    public String videoCode;
    public String videoName;
    /**
     * An int code, not a boolean; unset reads 0.
     */
    public int videoPlayPermission;
    /**
     * percent is stored, not worked out from progress and totalProgress, so the three can disagree
     * unless the writer keeps them in step.
     */
    public int percent;
    public int progress;
    public int totalProgress;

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
}
