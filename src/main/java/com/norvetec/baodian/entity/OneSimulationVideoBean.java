/*
 * Holds a status, a message and a flat list of videos, each with an id, a name and a code, behind
 * plain getters and setters that neither copy nor check.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The videos of a course's chapters.
 */
public class OneSimulationVideoBean {

    public int status;
    public String msg;
    /**
     * Held by reference and null until set, so changes made through getData() change this bean.
     */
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

    public static class DataBean {

        public int id;
        public String videoName;
        /**
         * A text code kept apart from the numeric id; neither is derived from the other here.
         */
        public String videoCode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }
    }
}
