/*
 * Wraps a status, a message and the list of LiveReviewDataBean entries, stored by reference;
 * nothing here filters or sorts them.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * The ended live classes asked for by id, one entry per class whose replays can be watched.
 */
public class LiveReviewNetData {

    public int status;
    public String msg;
    /**
     * Null until set; the entries keep the order received.
     */
    public ArrayList<LiveReviewDataBean> data;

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

    public ArrayList<LiveReviewDataBean> getData() {
        return data;
    }

    public void setData(ArrayList<LiveReviewDataBean> data) {
        this.data = data;
    }
}
