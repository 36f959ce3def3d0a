/*
 * Holds a parsed response whose data field is directly a list of DataItem entries, alongside a
 * status and a message. Each DataItem holds an id, sortID, videoType, the video name and code,
 * progress counters, a state and four boolean flags that start false. The accessors read and write
 * the public fields with no checks, so a field and its getter always agree. DataItem is a
 * non-static inner class, so building one in code needs an enclosing bean, as in outer.new
 * DataItem().
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoZDALListBean {

    public int status;
    public String msg;
    /**
     * The list sits directly in data with no wrapper object. It is null until assigned, and
     * getData returns the same reference.
     */
    public List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataItem> data) {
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
        // Prints data before msg, so the order here differs from the declaration order.
        return "VideoZDALListBean{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public class DataItem {

        public int id;
        /**
         * Only stored; no Comparable or sorting code in this class uses it.
         */
        public int sortID;
        public int videoType;
        public String videoName;
        public String videoCode;
        public int progress;
        public int totalProgress;
        /**
         * Kept apart from progress and totalProgress, and nothing recomputes it. Setting progress
         * to 30 with a totalProgress of 60 leaves percent at whatever it held before, not 50.
         */
        public int percent;
        public boolean isEnabled;
        public boolean isChecked;
        public boolean isShow;
        public boolean isShowDowlod;
        public int state;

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
         * Pairs isChecked() with setChecked() in the JavaBeans boolean form, so the property name
         * is checked.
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
            // Stops after percent, so isEnabled, isChecked, isShow, isShowDowlod and state do not
            // appear when an item is printed.
            return "DataItem{" +
                    "id=" + id +
                    ", sortID=" + sortID +
                    ", videoType=" + videoType +
                    ", videoName='" + videoName + '\'' +
                    ", videoCode='" + videoCode + '\'' +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    ", percent=" + percent +
                    '}';
        }
    }
}
