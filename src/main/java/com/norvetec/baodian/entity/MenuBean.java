/*
 * Read-only view of the mistakes menu, with getters only and one DataBean per paper group.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Answer of the mistakes side menu (wenguMenu): one row per paper group with its name, the number
 * of questions and the chapter ids the group covers.
 */
public class MenuBean {

    public String msg;
    public int status;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        public String names;
        /**
         * An unset value reads 0, the same as a group with no questions.
         */
        public int numbers;
        /**
         * One string holding the group's chapter ids. This class fixes no separator for them, so
         * splitting the string is up to the reader.
         */
        public String chpeterIds;

        public String getNames() {
            return names;
        }

        public int getNumbers() {
            return numbers;
        }

        public String getChpeterIds() {
            return chpeterIds;
        }
    }
}
