/*
 * Holds a status, a message and two ShowBean groups, onShow and endShow, each with a count and an
 * id list; the same ShowBean type serves both, so only the field decides which state an id belongs
 * to.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The subject's live classes by state: the ids of those on show (not yet over) and of those that
 * ended (their replays).
 */
public class LiveListShowBean {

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

        /**
         * Either group may be null until set.
         */
        public ShowBean onShow;
        public ShowBean endShow;

        public ShowBean getOnShow() {
            return onShow;
        }

        public void setOnShow(ShowBean onShow) {
            this.onShow = onShow;
        }

        public ShowBean getEndShow() {
            return endShow;
        }

        public void setEndShow(ShowBean endShow) {
            this.endShow = endShow;
        }

        public static class ShowBean {

            /**
             * count is kept apart from the id list, so nothing here makes it equal the list's
             * size.
             */
            public int count;
            /**
             * Boxed Integers; null when absent, and unboxing a null element throws.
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
