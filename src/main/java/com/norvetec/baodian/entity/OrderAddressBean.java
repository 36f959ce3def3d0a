/*
 * Holds an int status, a message and a list of order entries, each with a count, order and log
 * details and its own int Status; all members are plain fields behind pass-through getters and
 * setters.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class OrderAddressBean {

    /**
     * This top-level status is separate from each entry's Status; one can be set without touching
     * the other.
     */
    public int status;
    public String msg;
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public int Count;
        /**
         * DeliverTime and ExpressInfo are typed Object, so they accept any value and callers must
         * check the runtime type before using them as text or structures.
         */
        public Object DeliverTime;
        public Object ExpressInfo;
        /**
         * LogTime stays a String; no date parsing occurs here.
         */
        public String LogTime;
        public String OrderID;
        public int Status;
        public String UserInfo;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public Object getDeliverTime() {
            return DeliverTime;
        }

        public void setDeliverTime(Object DeliverTime) {
            this.DeliverTime = DeliverTime;
        }

        public Object getExpressInfo() {
            return ExpressInfo;
        }

        public void setExpressInfo(Object ExpressInfo) {
            this.ExpressInfo = ExpressInfo;
        }

        public String getLogTime() {
            return LogTime;
        }

        public void setLogTime(String LogTime) {
            this.LogTime = LogTime;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(String UserInfo) {
            this.UserInfo = UserInfo;
        }
    }
}
