/*
 * Holds a status, a message and one int data, with getters, setters and a toString.
 */
package com.norvetec.baodian.entity;

/**
 * Answer of the share checks and share saves: data is 0 while the user has not shared yet, any
 * other value once the share is recorded.
 */
public class SharingBean {

    public String msg;
    public int status;
    /**
     * 0 is also what an unset field reads, so a missing value counts as "not shared yet".
     */
    public int data;

    public int getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints, for example, SharingBean{msg='ok', status=200, data=1}.
        return "SharingBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }
}
