/*
 * Wraps the guide pictures in a status, a message and a list of DataBean, each carrying only an
 * image address.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The guide pages: one picture each, in page order.
 */
public class MainGuideBean {

    public int status;
    public String msg;
    /**
     * The list index is the page position, from 0. The field has no initial value, so check it for
     * null before iterating.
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
         * Kept as given; no accessor checks or rewrites the address.
         */
        public String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
