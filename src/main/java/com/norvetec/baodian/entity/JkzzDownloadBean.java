/*
 * Wraps a status, a message and a DataBean holding one pdfUrl string; the url is stored as given,
 * with no check of its form.
 */
package com.norvetec.baodian.entity;

/**
 * The download of a sprint package: where its PDF is.
 */
public class JkzzDownloadBean {

    public int status;
    public String msg;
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
         * Reached only through data, which is null until set, so check data first.
         */
        public String pdfUrl;

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }
    }
}
