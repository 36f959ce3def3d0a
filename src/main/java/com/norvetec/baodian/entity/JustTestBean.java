/*
 * Holds a status, a message and a DataBean with the menu as raw JSON text; DataJsonBean is the
 * shape of each entry once that text is parsed, but nothing here parses it.
 */
package com.norvetec.baodian.entity;

/**
 * A sprint menu. menuJson is the menu as a JSON text: a list of DataJsonBean.
 */
public class JustTestBean {

    public int status;
    public String msg;
    /**
     * data is null until set, so check it before reading menuJson.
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

        public String menuJson;

        public String getMenuJson() {
            return menuJson;
        }

        public void setMenuJson(String menuJson) {
            this.menuJson = menuJson;
        }
    }

    /**
     * One menu entry: its name and the chapter id its pictures are asked by.
     */
    public static class DataJsonBean {

        /**
         * Both fields are strings, the id included, and stay null until set.
         */
        public String ID;
        public String name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
