/*
 * Holds a parsed response for a list of video items: a status code and message, then a DataBean
 * with an isVip flag and a list of ResultItemBean entries. Each level is a plain holder whose
 * getters and setters read and write the public fields directly, so filling a field or calling its
 * setter has the same effect. DataBean and ResultItemBean are non-static inner classes, so
 * building them in code needs an enclosing instance, as in outer.new DataBean() and then data.new
 * ResultItemBean(). The toString methods nest, so printing the outer object also prints every item
 * in result.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoSprintListBean {

    /**
     * A plain int, so it reads 0 until something assigns it; a missing status cannot be told apart
     * from a zero one.
     */
    public int status;
    public String msg;
    /**
     * Null until set; getData and toString do not guard it, and string concatenation prints it as
     * data=null in that case.
     */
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
        return "VideoSprintListBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Declared without static, so each instance keeps a hidden reference to the
     * VideoSprintListBean that created it.
     */
    public class DataBean {

        public int isVip;
        /**
         * May be null or empty, and nothing here checks it; toString prints it with the list's own
         * toString, which calls each item's toString in turn.
         */
        public List<ResultItemBean> result;

        public int getIsVip() {
            return isVip;
        }

        public List<ResultItemBean> getResult() {
            return result;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setResult(List<ResultItemBean> result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "isVip=" + isVip +
                    ", result=" + result +
                    '}';
        }

        /**
         * Also non-static, so a ResultItemBean is tied to a DataBean instance, which is in turn
         * tied to the outer bean.
         */
        public class ResultItemBean {

            public String chapterID;
            public int isFree;
            public String videoName;
            public String videoCode;
            /**
             * progress, totalProgress and percent are stored independently, and no method here
             * derives percent from the other two. A caller that changes progress must therefore
             * update percent itself.
             */
            public int progress;
            public int totalProgress;
            public int percent;
            public String parent;
            public int state;
            /**
             * The four boolean fields start false and follow the JavaBeans pattern for booleans,
             * where isShow() pairs with setShow(). As a result the bean property name is show, not
             * isShow.
             */
            public boolean isShow;
            public boolean isEnabled;
            public boolean isChecked;
            public boolean isShowDowlod;
            public int id;

            public String getChapterID() {
                return chapterID;
            }

            public int getId() {
                return id;
            }

            public int getIsFree() {
                return isFree;
            }

            public String getParent() {
                return parent;
            }

            public int getPercent() {
                return percent;
            }

            public int getProgress() {
                return progress;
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

            public void setChapterID(String chapterID) {
                this.chapterID = chapterID;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setEnabled(boolean enabled) {
                isEnabled = enabled;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public void setParent(String parent) {
                this.parent = parent;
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

            @Override
            public String toString() {
                // Prints id first although it is declared last, and wraps each String field in
                // single quotes, so a null videoName prints as videoName='null'.
                return "ResultItemBean{" +
                        "id=" + id +
                        ", isFree=" + isFree +
                        ", videoName='" + videoName + '\'' +
                        ", videoCode='" + videoCode + '\'' +
                        ", progress=" + progress +
                        ", totalProgress=" + totalProgress +
                        ", percent=" + percent +
                        ", parent='" + parent + '\'' +
                        ", chapterID='" + chapterID + '\'' +
                        ", state=" + state +
                        ", isShow=" + isShow +
                        ", isEnabled=" + isEnabled +
                        ", isChecked=" + isChecked +
                        ", isShowDowlod=" + isShowDowlod +
                        '}';
            }
        }
    }
}
