/*
 * Wraps a status code, a message and one DataBean record in a single response object. Each value
 * is a public field with an accessor pair and no logic. Ints start at 0 and references at null, so
 * an unset status reads as 0 rather than as missing.
 */
package com.norvetec.baodian.entity;

public class UserAnswerIteamBean {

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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Flat record of one time string and six int values. Its identifiers are int, unlike the
     * double identifiers in UserAnswerBeanTst, so a value outside int range cannot be held here.
     */
    public static class DataBean {

        public String LastTime;
        public int AppID;
        public int CptID;
        public int ChildTableID;
        public int SiginName;
        public int UserID;
        public int AllTestID;

        public String getLastTime() {
            return LastTime;
        }

        public int getAppID() {
            return AppID;
        }

        public int getCptID() {
            return CptID;
        }

        public int getChildTableID() {
            return ChildTableID;
        }

        public int getSiginName() {
            return SiginName;
        }

        public int getUserID() {
            return UserID;
        }

        public int getAllTestID() {
            return AllTestID;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
        }

        public void setChildTableID(int ChildTableID) {
            this.ChildTableID = ChildTableID;
        }

        public void setSiginName(int SiginName) {
            this.SiginName = SiginName;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public void setAllTestID(int AllTestID) {
            this.AllTestID = AllTestID;
        }
    }
}
