/*
 * Exposes status, message and data through getters only, so values arrive by direct field writes;
 * data nests one int, userType.
 */
package com.norvetec.baodian.entity;

/**
 * Answer of the phone-binding check: status, message, and in data the account type (userType 1:
 * a phone is bound).
 */
public class IsBindPhone {

    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when not set; check it before reading userType.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int userType;

        public int getUserType() {
            return userType;
        }
    }
}
