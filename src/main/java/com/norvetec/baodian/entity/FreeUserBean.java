/*
 * Wraps a status, a message and a UserFreeData with the trial user's id, name and guid; both
 * classes only store what they are given, and their toString methods nest, so printing the outer
 * bean prints the user data too.
 */
package com.norvetec.baodian.entity;

/**
 * The answer of the free-trial login: the new trial user's id, name and session guid.
 */
public class FreeUserBean {

    public int status;
    public String msg;
    public UserFreeData data;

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

    public UserFreeData getData() {
        return data;
    }

    public void setData(UserFreeData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is appended through its own toString, and a null data prints as null without
        // quotes.
        return "FreeUserBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class UserFreeData {

        public int userID;
        public String userName;
        public String guid;

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGuid() {
            return guid;
        }

        /**
         * The guid is kept as given; nothing here checks its form or length.
         */
        public void setGuid(String guid) {
            this.guid = guid;
        }

        @Override
        public String toString() {
            // userName and guid are quoted, so null ones print as 'null'.
            return "UserFreeData{" +
                    "userID=" + userID +
                    ", userName='" + userName + '\'' +
                    ", guid='" + guid + '\'' +
                    '}';
        }
    }
}
