/*
 * Holds a status code and a message in public fields that also have getters and setters; toString
 * prints both and quotes the message.
 */
package com.fenvatec.ksbao.branovan.model.entity;

/**
 * Plain status answer of the subject choice (setting the user's current subject): a status code
 * and a message.
 */
public class StateBean {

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
        // A null msg prints as msg='null'.
        return "StateBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
