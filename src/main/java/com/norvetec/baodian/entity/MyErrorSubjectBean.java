/*
 * Only the count is kept from data, read through getters only.
 */
package com.norvetec.baodian.entity;

/**
 * Response envelope of the mistake, favourite, note and ranking lists, read for the total count of
 * questions in data.
 */
public class MyErrorSubjectBean {

    public DataBean data;
    public String msg;
    public int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * The total for the requested list. It reads 0 both when the list is empty and when the
         * count was never set.
         */
        public int count;

        public int getCount() {
            return count;
        }
    }
}
