/*
 * Holds a status code, a message and a list of DataBean records, each giving one entry's int IDs,
 * code strings and text fields. Accessors only store and return field values. The list passed to
 * setData is kept by reference, so the caller and this object share it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class UpdateVideoSeckendBean {

    public int status;
    public String msg;
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data; its ID fields are ints that default to 0, so an entry whose ID was never
     * set reads as ID 0.
     */
    public static class DataBean {

        /**
         * knowledgeID starts lowercase while the other fields start uppercase; the accessors are
         * still named getKnowledgeID and setKnowledgeID.
         */
        public int knowledgeID;
        public int BookID;
        public int MaterialCptID;
        public String videoCode;
        public String CCID;
        public int VideoType;
        /**
         * Diffculty is typed Object and keeps whatever was stored, so readers must check its
         * runtime type before casting; its accessors use the same spelling.
         */
        public Object Diffculty;
        public String Summary;
        public String KnowledgeText;
        public int PermissionID;

        public int getKnowledgeID() {
            return knowledgeID;
        }

        public void setKnowledgeID(int knowledgeID) {
            this.knowledgeID = knowledgeID;
        }

        public int getBookID() {
            return BookID;
        }

        public void setBookID(int BookID) {
            this.BookID = BookID;
        }

        public int getMaterialCptID() {
            return MaterialCptID;
        }

        public void setMaterialCptID(int MaterialCptID) {
            this.MaterialCptID = MaterialCptID;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public String getCCID() {
            return CCID;
        }

        public void setCCID(String CCID) {
            this.CCID = CCID;
        }

        public int getVideoType() {
            return VideoType;
        }

        public void setVideoType(int VideoType) {
            this.VideoType = VideoType;
        }

        public Object getDiffculty() {
            return Diffculty;
        }

        public void setDiffculty(Object Diffculty) {
            this.Diffculty = Diffculty;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getKnowledgeText() {
            return KnowledgeText;
        }

        public void setKnowledgeText(String KnowledgeText) {
            this.KnowledgeText = KnowledgeText;
        }

        public int getPermissionID() {
            return PermissionID;
        }

        public void setPermissionID(int PermissionID) {
            this.PermissionID = PermissionID;
        }
    }
}
