/*
 * Holds one answer in three nested levels: the envelope with status and msg, DataBean with the
 * subject list, and one SubjectBean per class. Every field is public and also has a plain getter
 * and setter, so readers may use either. Nothing is checked or converted on set.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The live classes asked for by id, soonest first. data is null when none was found.
 */
public class LiveTwoData {

    public int status;
    public String msg;
    /**
     * Check this for null before calling getSubject() on it.
     */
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
         * The classes in the order the answer gives them. The list is stored and returned by
         * reference, so edits made through getSubject() change this bean.
         */
        public List<SubjectBean> subject;

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        /**
         * One live class; openTime and endTime are ISO times.
         */
        public static class SubjectBean {

            public int id;
            public String name;
            public String appEName;
            /**
             * Kept as text; no accessor parses it, so any comparison or formatting needs parsing
             * first.
             */
            public String openTime;
            public String endTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAppEName() {
                return appEName;
            }

            public void setAppEName(String appEName) {
                this.appEName = appEName;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
