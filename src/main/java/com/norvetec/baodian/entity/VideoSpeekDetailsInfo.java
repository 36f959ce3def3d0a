/*
 * Maps differently named answer keys onto its own fields with Gson's SerializedName: ID becomes
 * knowledgeID, ChapterID becomes bookID, videoName becomes summary and status becomes state.
 * Fields without the annotation take their key from the field name.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Details of a point-explaining video course; KnowledgeBeanData is one of its videos, as the free
 * list (VideoFreeBean) also hands them out.
 */
public class VideoSpeekDetailsInfo {

    public static class KnowledgeBeanData {

        @SerializedName("ID")
        public int knowledgeID;
        /**
         * The key read here is ChapterID even though the field is named bookID, so any code that
         * sets or reads bookID is dealing in that chapter value.
         */
        @SerializedName("ChapterID")
        public int bookID;
        /**
         * bookName and videoCode carry no annotation, so only answer keys spelled exactly as these
         * field names fill them; any other spelling leaves them null.
         */
        public String bookName;
        public String videoCode;
        /**
         * The title shown for the video.
         */
        @SerializedName("videoName")
        public String summary;
        /**
         * 1 while it is the video playing.
         */
        @SerializedName("status")
        public int state;

        public int getKnowledgeID() {
            return knowledgeID;
        }

        public void setKnowledgeID(int knowledgeID) {
            this.knowledgeID = knowledgeID;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
