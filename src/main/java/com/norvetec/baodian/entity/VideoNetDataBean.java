/*
 * Three layers: the envelope, DataBean with the level and the entries, then one MenuCommonBean per
 * entry, which itself nests for chapters.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * A course's catalogue. directoryLevel 1 is a flat list of videos, 2 a list of chapters each
 * holding its videos in videoResult.
 */
public class VideoNetDataBean {

    public int status;
    public String msg;
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Decides how data is read. With 1 each entry is a video, and with 2 each entry is a
         * chapter whose videos sit in videoResult. An unset value reads 0, which is neither.
         */
        public int directoryLevel;
        /**
         * Null until set, and returned by reference.
         */
        public List<MenuCommonBean> data;

        public int getDirectoryLevel() {
            return directoryLevel;
        }

        public void setDirectoryLevel(int directoryLevel) {
            this.directoryLevel = directoryLevel;
        }

        public List<MenuCommonBean> getData() {
            return data;
        }

        public void setData(List<MenuCommonBean> data) {
            this.data = data;
        }
    }
}
