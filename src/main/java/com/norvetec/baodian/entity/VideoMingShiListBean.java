/*
 * Holds a teacher-lecture list response: status, msg and a flat list of MingShiDataBean video
 * entries. Each entry combines identity fields with three progress counters and four boolean
 * display flags, all publicly writable. The outer toString prints the list through the list's own
 * toString, which prints each entry in its MingShiDataBean form. The entry's toString leaves out
 * state and the four flags.
 */
package com.norvetec.baodian.entity;

import java.util.List;

//名师讲课列表实体类
public class VideoMingShiListBean {
    public String msg;
    public int status;
    /**
     * Stored by reference and returned as is. It is null when unset, and setData does not copy the
     * list.
     */
    public List<MingShiDataBean> data;

    public List<MingShiDataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<MingShiDataBean> data) {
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
        // msg is wrapped in single quotes while status and data are not. A null msg prints as
        // 'null' inside the quotes, and a null data prints as a bare null.
        return "VideoMingShiListBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public static class MingShiDataBean {
        public int id;
        public int sortID;
        public String videoCode;
        public String videoName;
        public int videoType;
        /**
         * Not printed by this entry's toString, so two entries differing only in state log
         * identically.
         */
        public int state;

        /**
         * Three independent ints that start at 0. Nothing here derives percent from progress and
         * totalProgress; each holds only what its setter was last given.
         */
        public int percent;
        public int totalProgress;
        public int progress;

        /**
         * Start false. Because the fields are named isX, the accessors take the boolean form
         * isChecked() and setChecked(...) rather than getIsChecked.
         */
        public boolean isChecked;
        public boolean isShow;
        public boolean isEnabled;
        public boolean isShowDowlod;



        public int getId() {
            return id;
        }

        public int getPercent() {
            return percent;
        }


        public int getProgress() {
            return progress;
        }


        public int getSortID() {
            return sortID;
        }

        public int getState() {
            return state;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getVideoType() {
            return videoType;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public boolean isShow() {
            return isShow;
        }

        public boolean isShowDowlod() {
            return isShowDowlod;
        }


        /**
         * The parameter checked differs from the field isChecked, so the bare field name on the
         * left already assigns the field without this.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setShowDowlod(boolean showDowlod) {
            isShowDowlod = showDowlod;
        }

        public void setSortID(int sortID) {
            this.sortID = sortID;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }


        @Override
        public String toString() {
            // Prints identity and progress fields only. state, isChecked, isShow, isEnabled and
            // isShowDowlod are left out.
            return "MingShiDataBean{" +
                    "id=" + id +
                    ", sortID=" + sortID +
                    ", videoCode='" + videoCode + '\'' +
                    ", videoName='" + videoName + '\'' +
                    ", videoType=" + videoType +
                    ", percent=" + percent +
                    ", totalProgress=" + totalProgress +
                    ", progress=" + progress +
                    '}';
        }
    }
}
