/*
 * Three layers: the envelope, DataBean, then the list of BookVipSingle. Accessors store and return
 * by reference.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * The answer of /api/user/getuserbookvip: the books the user holds a VIP purchase of.
 */
public class SingBookNetBean {

    public int status;
    public String msg;
    /**
     * Null until set, so check it before reading bookvip.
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
         * Null when never set. The getter returns the stored list itself, not a copy.
         */
        public ArrayList<BookVipSingle> bookvip;

        public ArrayList<BookVipSingle> getBookvip() {
            return bookvip;
        }

        public void setBookvip(ArrayList<BookVipSingle> bookvip) {
            this.bookvip = bookvip;
        }
    }
}
