/*
 * Wraps the single isPopup value in the usual status, message and data layers.
 */
package com.norvetec.baodian.entity;

/**
 * Whether the orientation test is offered to the user: isPopup 1 shows its entry, 2 asks with a
 * dialog, anything else shows nothing.
 */
public class OrientationTestBean {

    public int status;
    public String msg;
    /**
     * Can be null, so check it before reading isPopup.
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
         * An int, so an unset value reads 0. Since 0 is neither 1 nor 2, it falls under "anything
         * else" and shows nothing.
         */
        public int isPopup;

        public int getIsPopup() {
            return isPopup;
        }

        public void setIsPopup(int isPopup) {
            this.isPopup = isPopup;
        }
    }
}
