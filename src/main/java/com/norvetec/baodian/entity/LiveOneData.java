/*
 * Holds a status, a message and a DataBean with one OnShowBean, a count plus an id list; it has
 * the same shape as onShow in LiveListShowBean but as its own classes, so the two are not
 * interchangeable.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The subject's live classes not yet over: how many and their ids.
 */
public class LiveOneData {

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

    public static class DataBean {

        public OnShowBean onShow;

        public OnShowBean getOnShow() {
            return onShow;
        }

        public void setOnShow(OnShowBean onShow) {
            this.onShow = onShow;
        }

        public static class OnShowBean {

            /**
             * Stored apart from the id list, so it need not equal id.size().
             */
            public int count;
            /**
             * Boxed Integers; a null element throws when unboxed to int.
             */
            public List<Integer> id;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<Integer> getId() {
                return id;
            }

            public void setId(List<Integer> id) {
                this.id = id;
            }
        }
    }
}
