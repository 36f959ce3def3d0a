/*
 * Read-only shape: there are getters only, so the public fields are the only way to change a
 * value.
 */
package com.norvetec.baodian.entity;

/**
 * Envelope of the "look at the answers" response of a paper: status, message and the answers as
 * the server sends them.
 */
public class LookAnswerBean {

    /**
     * Typed as Object, so a reader must cast or convert it to the shape it expects.
     */
    public Object data;
    public String msg;
    public int status;

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
