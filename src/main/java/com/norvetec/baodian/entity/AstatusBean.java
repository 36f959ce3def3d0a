/*
 * Holds one status and message pair with no checks; the public fields and their accessors reach
 * the same storage, and an unset status reads 0.
 */
package com.norvetec.baodian.entity;

/**
 * Plain status answer of the submit calls (subject change, exam date, agreements): a status code
 * and a message, no payload.
 */
public class AstatusBean {

    public int status;
    public String msg;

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

    @Override
    public String toString() {
        // A null msg prints as 'null' inside the quotes.
        return "AstatusBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
