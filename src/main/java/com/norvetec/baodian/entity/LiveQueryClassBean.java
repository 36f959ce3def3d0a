/*
 * Holds a status, a message and a list of DataBean, one per class with an int id, a name and three
 * text fields; nothing is checked or changed on the way in.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The live classes asked for by id: banner, QQ group and the poster of their recording.
 */
public class LiveQueryClassBean {

    public int status;
    public String msg;
    /**
     * Null until set; the order of entries is kept as received.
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

        /**
         * 0 until set, the int default.
         */
        public int id;
        public String name;
        public String banner;
        /**
         * Kept as text, so leading zeros or other characters survive.
         */
        public String qq;
        /**
         * Null until set, so a missing poster reads as null rather than an empty string.
         */
        public String posterUrl;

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

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }
    }
}
