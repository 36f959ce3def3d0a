/*
 * The envelope around VideoChapterData: status, msg and data, with plain getters and setters.
 */
package com.norvetec.baodian.entity;

/**
 * The answer of a lecture book's chapter catalogue: status, msg and the chapters.
 */
public class VideoChapterDataBean {

    public int status;
    public String msg;
    /**
     * Null until set, so check it before calling isVip() or getChilds() on it.
     */
    public VideoChapterData data;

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

    public VideoChapterData getData() {
        return data;
    }

    public void setData(VideoChapterData data) {
        this.data = data;
    }
}
