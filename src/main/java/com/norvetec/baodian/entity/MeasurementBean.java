/*
 * Holds a reply made of a status code, a message and a list of DataBean records, each a set of
 * counts, a score and times for one entry. Fields are public and also have plain getters and
 * setters, so both routes read and write the same values. Nothing is checked or converted: an
 * unset list or string is null and an unset int is 0.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class MeasurementBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    public List<DataBean> data;
    public String msg;
    /**
     * Stored as given; no value is interpreted here.
     */
    public int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One record. The counts are ints, while duration, score and the two times are strings, so any
     * arithmetic or date handling needs the caller to parse them first.
     */
    public static class DataBean {

        public int cptID;
        public int anwerCount;
        public String duration;
        public int errorReplyCount;
        /**
         * Kept as a string, so sorting scores as text puts "9" after "10", since the character 1
         * sorts before 9.
         */
        public String score;
        public String updateTime;
        public int type;
        public int rightReplyCount;
        public int appID;
        public int userID;
        public String createTime;

        public int getCptID() {
            return cptID;
        }

        public void setCptID(int cptID) {
            this.cptID = cptID;
        }

        public int getAnwerCount() {
            return anwerCount;
        }

        public void setAnwerCount(int anwerCount) {
            this.anwerCount = anwerCount;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getErrorReplyCount() {
            return errorReplyCount;
        }

        public void setErrorReplyCount(int errorReplyCount) {
            this.errorReplyCount = errorReplyCount;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRightReplyCount() {
            return rightReplyCount;
        }

        public void setRightReplyCount(int rightReplyCount) {
            this.rightReplyCount = rightReplyCount;
        }

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
