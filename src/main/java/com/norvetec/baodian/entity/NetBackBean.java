/*
 * A status and message pair with plain accessors and a toString that prints both.
 */
package com.norvetec.baodian.entity;

/**
 * The plain answer of the app's endpoints that return no data worth reading: a status code (200 is
 * success) and a message.
 */
public class NetBackBean {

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
        // Prints, for example, NetBackBean{status=200, msg='ok'}; a null msg prints as msg='null'.
        return "NetBackBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
