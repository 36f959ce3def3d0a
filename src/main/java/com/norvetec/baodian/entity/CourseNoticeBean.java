/*
 * Holds a status, a message and the list of notices; each DataBean carries an id, the subject's
 * app id and the notice text, and toString prints those three fields.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The subject's course notices. data is null when the subject has none.
 */
public class CourseNoticeBean {

    public int status;
    public String msg;
    /**
     * A null here and an empty list both mean no notice to show.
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

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice: its id and subject (together they mark a notice closed once) and its text.
     */
    public static class DataBean {

        public int id;
        public int appID;
        public String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            // content is quoted, so a null one prints as 'null'; the two ints always print, 0 when
            // unset.
            return "DataBean{" +
                    "id=" + id +
                    ", appID=" + appID +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
