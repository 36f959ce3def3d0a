/*
 * Carries a result made of a message, an integer status and a list of DataBean records, each
 * record holding integer fields and a CreateTime string. Every member is a plain public field with
 * a matching getter, setter and toString, and there is no logic or validation. Values are kept
 * exactly as assigned.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class PracticeSharingBean {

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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // data is appended through the list's toString, which prints each DataBean through its own
        // toString; a null list prints as null.
        return "PracticeSharingBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so records can be created without an enclosing PracticeSharingBean
     * instance.
     */
    public static class DataBean {

        public int AppID;
        public int SourceID;
        public int UserID;
        public int MaterialCptID;
        public int Source;
        public String CreateTime;
        /**
         * cptID is lowercase unlike the other fields; getCptID and setCptID use that exact name.
         */
        public int cptID;

        public int getAppID() {
            return AppID;
        }

        public int getCptID() {
            return cptID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getMaterialCptID() {
            return MaterialCptID;
        }

        public int getSource() {
            return Source;
        }

        public int getSourceID() {
            return SourceID;
        }

        public int getUserID() {
            return UserID;
        }

        /**
         * Field and parameter names differ only in case, which Java treats as distinct names, so
         * the field is assigned without needing this.
         */
        public void setAppID(int appID) {
            AppID = appID;
        }

        public void setCptID(int cptID) {
            this.cptID = cptID;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setMaterialCptID(int materialCptID) {
            MaterialCptID = materialCptID;
        }

        public void setSource(int source) {
            Source = source;
        }

        public void setSourceID(int sourceID) {
            SourceID = sourceID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "AppID=" + AppID +
                    ", SourceID=" + SourceID +
                    ", UserID=" + UserID +
                    ", MaterialCptID=" + MaterialCptID +
                    ", Source=" + Source +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", cptID=" + cptID +
                    '}';
        }
    }
}
