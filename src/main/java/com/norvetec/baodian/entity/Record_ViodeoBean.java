/*
 * Holds a msg/status/data result whose data part carries bookID, chapterID, knowledgeID and
 * videoID ints plus a chapterMenu string. Both the outer bean and DataBean expose public fields
 * alongside plain getters and setters that accept any value.
 */
package com.norvetec.baodian.entity;

/**
 * 加载最近播放的视频的bean
 */

public class Record_ViodeoBean {

    public String msg;
    public DataBean data;
    /**
     * An int, so an absent status reads as 0.
     */
    public int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Record_ViodeoBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean {

        /**
         * The four ids are ints defaulting to 0, so an unset id looks the same as an id of 0.
         */
        public int bookID;
        public int chapterID;
        public int knowledgeID;
        /**
         * Kept as one String; nothing here splits or parses it.
         */
        public String chapterMenu;
        public int videoID;

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public int getChapterID() {
            return chapterID;
        }

        public void setChapterID(int chapterID) {
            this.chapterID = chapterID;
        }

        public int getKnowledgeID() {
            return knowledgeID;
        }

        public void setKnowledgeID(int knowledgeID) {
            this.knowledgeID = knowledgeID;
        }

        public String getChapterMenu() {
            return chapterMenu;
        }

        public void setChapterMenu(String chapterMenu) {
            this.chapterMenu = chapterMenu;
        }

        public int getVideoID() {
            return videoID;
        }

        public void setVideoID(int videoID) {
            this.videoID = videoID;
        }

        /**
         * Prints only bookID, chapterID and knowledgeID; chapterMenu and videoID do not appear in
         * the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "bookID=" + bookID +
                    ", chapterID=" + chapterID +
                    ", knowledgeID=" + knowledgeID +
                    '}';
        }
    }
}
