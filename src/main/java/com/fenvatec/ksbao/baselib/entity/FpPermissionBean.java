/*
 * Response envelope with a status code, a message and a list of DataBean entries. Each entry holds
 * a name, a JSON string, price text, group and version numbers, two int flags and an untyped
 * SubList. The class only stores values; nothing here checks status or parses VerJson.
 */
package com.fenvatec.ksbao.baselib.entity;

import java.util.List;

public class FpPermissionBean {
    /**
     * Null until set, so callers must check before iterating.
     */
    public List<DataBean> data;
    public String msg;
    public int status;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so entries can be created without an outer instance.
     */
    public static class DataBean {
        public String VerName;
        public String VerJson;
        /**
         * Held as an int, not a boolean; getIsVip returns the raw value, leaving callers to decide
         * which numbers count as true.
         */
        public int isVip;
        public int BuyListHide;
        /**
         * Price is text and is not parsed here.
         */
        public String Price;
        public int Group;
        public int AppVer;
        /**
         * Typed Object, so this class does not fix its shape and callers must cast or inspect it.
         */
        public Object SubList;

        public int getAppVer() {
            return AppVer;
        }

        public int getBuyListHide() {
            return BuyListHide;
        }

        public int getGroup() {
            return Group;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getPrice() {
            return Price;
        }

        public Object getSubList() {
            return SubList;
        }

        public String getVerJson() {
            return VerJson;
        }

        public String getVerName() {
            return VerName;
        }

        public void setAppVer(int appVer) {
            AppVer = appVer;
        }

        public void setBuyListHide(int buyListHide) {
            BuyListHide = buyListHide;
        }

        public void setGroup(int group) {
            Group = group;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public void setSubList(Object subList) {
            SubList = subList;
        }

        public void setVerJson(String verJson) {
            VerJson = verJson;
        }

        public void setVerName(String verName) {
            VerName = verName;
        }

        @Override
        public String toString() {
            // AppVer and SubList are left out of the printed form.
            return "DataBean{" +
                    "VerName='" + VerName + '\'' +
                    ", VerJson='" + VerJson + '\'' +
                    ", isVip=" + isVip +
                    ", BuyListHide=" + BuyListHide +
                    ", Price='" + Price + '\'' +
                    ", Group=" + Group +
                    '}';
        }
    }
}
