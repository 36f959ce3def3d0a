/*
 * Holds a parsed response whose DataBean pairs a count with a list of DataItemBean entries. Each
 * entry gives a ChapterMenu string, an isFreeChapter int and a videoCode. DataItemBean is declared
 * beside DataBean rather than inside it, but both are non-static inner classes of the outer bean,
 * so each needs a VideoZDALMenuBean instance to be created in code.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoZDALMenuBean {

    public int status;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoZDALMenuBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public class DataBean {

        /**
         * Stored apart from the data list; nothing here keeps it equal to the list size.
         */
        public int count;
        /**
         * Shares the name data with the outer field, so the path to an item is
         * bean.getData().getData().get(i).
         */
        public List<DataItemBean> data;

        public int getCount() {
            return count;
        }

        public List<DataItemBean> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setData(List<DataItemBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "data=" + data +
                    ", count=" + count +
                    '}';
        }
    }

    public class DataItemBean {

        public String ChapterMenu;
        /**
         * Held as an int, not a boolean, so any value fits; this class gives it no meaning.
         */
        public int isFreeChapter;
        public String videoCode;

        public String getChapterMenu() {
            return ChapterMenu;
        }

        public int getIsFreeChapter() {
            return isFreeChapter;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setChapterMenu(String chapterMenu) {
            ChapterMenu = chapterMenu;
        }

        public void setIsFreeChapter(int isFreeChapter) {
            this.isFreeChapter = isFreeChapter;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        @Override
        public String toString() {
            return "DataItemBean{" +
                    "ChapterMenu='" + ChapterMenu + '\'' +
                    ", isFreeChapter=" + isFreeChapter +
                    ", videoCode='" + videoCode + '\'' +
                    '}';
        }
    }

}
