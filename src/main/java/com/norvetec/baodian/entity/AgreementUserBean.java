/*
 * Holds the server's answer about the agreement in plain public fields, with getters and setters
 * that read and write them directly. It and its DataBean are Serializable, so the whole object can
 * be passed in an Intent or Bundle. data is described only for status 200, so a caller checks
 * status before reading it.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 * The user's exam agreement state for a bought class: 200 signed (data holds the signer's name,
 * id number and state), 201 still to sign, 202 none needed.
 */
public class AgreementUserBean implements Serializable {

    public int status;
    public String msg;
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

    /**
     * Prints data through DataBean.toString, so the output includes the signer's name, id and
     * stat.
     */
    @Override
    public String toString() {
        return "AgreementUserBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Must be Serializable too, because Java serialization of the outer object writes this field
     * and fails with NotSerializableException on a value that is not serializable.
     */
    public static class DataBean implements Serializable {

        public String name;
        public String id;
        public int stat;

        /**
         * Leaves name and id null and stat 0 until the setters fill them.
         */
        public DataBean() {
        }

        public DataBean(String name, String id, int stat) {
            this.name = name;
            this.id = id;
            this.stat = stat;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStat() {
            return stat;
        }

        public void setStat(int stat) {
            this.stat = stat;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    ", stat=" + stat +
                    '}';
        }
    }
}
