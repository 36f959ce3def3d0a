/*
 * Holds a reply made of a message, a numeric status and a list of per-banner entries. Each entry
 * has a banner ID, a click count and an update time kept as text. Every field is public and also
 * has a plain getter and setter, so both routes read and write the same value.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class BannerClickBean {

    public String msg;
    public int status;
    public List<DataBean> data;


    /**
     * Appends the list's own text form, which calls each entry's toString. A null list prints as
     * null and an empty one as [].
     */
    @Override
    public String toString() {
        return "BannerClickBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public int bannerID;
        public int clickcount;
        /**
         * Stored as a string, so no date parsing or format check happens in this class.
         */
        public String updatetime;

        @Override
        public String toString() {
            return "DataBean{" +
                    "bannerID=" + bannerID +
                    ", clickcount=" + clickcount +
                    ", updatetime='" + updatetime + '\'' +
                    '}';
        }

        public int getBannerID() {
            return bannerID;
        }

        public void setBannerID(int bannerID) {
            this.bannerID = bannerID;
        }

        public int getClickcount() {
            return clickcount;
        }

        public void setClickcount(int clickcount) {
            this.clickcount = clickcount;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
