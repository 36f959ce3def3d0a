/*
 * Holds the groups answer as a nullable list of DataBean entries, each holding a single string.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The WeChat groups of the app; each entry carries the group number to show the user.
 */
public class getWechatBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a string, so leading zeros and any non-digit characters in the group number are
         * preserved.
         */
        public String wxGroup;

        public String getWxGroup() {
            return wxGroup;
        }

        public void setWxGroup(String wxGroup) {
            this.wxGroup = wxGroup;
        }
    }
}
