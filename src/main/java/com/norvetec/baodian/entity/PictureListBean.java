/*
 * Nests the picture addresses two levels deep: the envelope, then DataBean, then imgUrls.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The answer of a study pack's picture list: the picture addresses, in order.
 */
public class PictureListBean {

    public int status;
    public String msg;
    /**
     * Null until set, so check it before reaching imgUrls.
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
         * Plain address strings in display order. The list is stored and returned by reference,
         * not copied.
         */
        public List<String> imgUrls;

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }
    }
}
