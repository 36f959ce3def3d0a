/*
 * Models a login response: a message, an integer status and a nested UserLoginInfo with the user's
 * and app's details. Both classes implement Serializable so a whole response, data included, can
 * be written through Java serialization. That only works because the nested class is serializable
 * too, since data is an instance field of the outer class. Apart from plain accessors,
 * UserLoginInfo derives its service contact strings from appEName by checking it against two
 * comma-delimited app-name lists read from AppConfig.
 */
package com.fenvatec.ksbao.baselib.entity;

import app.config2.AppConfig;

import java.io.Serializable;

/**
 * 用户登录信息
 */
public class UserLoginBean implements Serializable {

    public String msg;
    public int status;
    /**
     * Null until setData runs or the response is filled in; toString then prints "data=null".
     */
    public UserLoginInfo data;

    public UserLoginInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(UserLoginInfo data) {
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
        // String concatenation calls data's own toString, so the nested fields appear inline in
        // the output.
        return "UserLoginBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Every field is public and paired with a getter and setter. Capitalized fields such as
     * NickName, VnOrder, AppVnName and EndTime keep that spelling while their accessors use
     * conventional names, so getNickName reads NickName and setEndTime writes EndTime.
     */
    public static class UserLoginInfo implements Serializable {
        public String NickName;
        public String appCName;
        public String appEName;
        public int appID;
        public String appName;
        public int appVn;
        public String goApp;
        public String guid;
        /**
         * The two boolean fields use is-prefixed getters, isVip and isTourist, while their setters
         * are named setVip and setTourist.
         */
        public boolean isVip;
        public int userID;
        public String userPhone;
        public int VnOrder;
        public String AppVnName;
        public String EndTime;
        public int subjectType;
        public boolean isTourist;
        public String fpPermission;


        public String agreementClasses;//协议班
        public String buyMaxClass;//购买了的最大班级
        public String latestClassTime;//最晚开课时间

        public String getAgreementClasses() {
            return agreementClasses;
        }

        public void setAgreementClasses(String agreementClasses) {
            this.agreementClasses = agreementClasses;
        }
        public String getAppCName() {
            return appCName;
        }

        public String getAppEName() {
            return appEName;
        }

        public int getAppID() {
            return appID;
        }

        public String getAppName() {
            return appName;
        }

        public int getAppVn() {
            return appVn;
        }

        public String getAppVnName() {
            return AppVnName;
        }

        public String getBuyMaxClass() {
            return buyMaxClass;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getFpPermission() {
            return fpPermission;
        }

        public String getGoApp() {
            return goApp;
        }

        public String getGuid() {
            return guid;
        }

        public String getLatestClassTime() {
            return latestClassTime;
        }

        public String getNickName() {
            return NickName;
        }
        public String getServicePhone() {
            // The app name is wrapped in commas before the lookup so that only a whole entry
            // matches. For a list written as ",abc,xyz,", the name "abc" matches through ",abc,",
            // while "ab" gives ",ab," and does not match. A null appEName becomes ",null," and
            // falls through unless that text appears in a list. The primary list is checked first,
            // so a name found in both lists gets the first number.
            if (AppConfig.Companion.getPrimaryServiceAppNames().contains("," + this.getAppEName() + ",")) {
                return "13000000001";
            } else if (AppConfig.Companion.getSecondaryServiceAppNames().contains("," + this.getAppEName() + ",")) {
                return "13000000002";
            }
            // Any app name found in neither list gets this shared default.
            return "400-000-0000";
        }
        public String getServiceQQ() {
            // Makes the same two lookups in the same order as getServicePhone, so with unchanged
            // lists a given appEName picks the same tier in both methods.
            if (AppConfig.Companion.getPrimaryServiceAppNames().contains("," + this.getAppEName() + ",")) {
                return "10000001";
            } else if (AppConfig.Companion.getSecondaryServiceAppNames().contains("," + this.getAppEName() + ",")) {
                return "10000002";
            }
            return "4000000000";
        }
        public int getSubjectType() {
            return subjectType;
        }

        public int getUserID() {
            return userID;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public int getVnOrder() {
            return VnOrder;
        }

        public boolean isTourist() {
            return isTourist;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setAppCName(String appCName) {
            this.appCName = appCName;
        }

        public void setAppEName(String appEName) {
            this.appEName = appEName;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppVn(int appVn) {
            this.appVn = appVn;
        }

        public void setAppVnName(String appVnName) {
            AppVnName = appVnName;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setFpPermission(String fpPermission) {
            this.fpPermission = fpPermission;
        }

        public void setGoApp(String goApp) {
            this.goApp = goApp;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setLatestClassTime(String latestClassTime) {
            this.latestClassTime = latestClassTime;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setTourist(boolean tourist) {
            isTourist = tourist;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public void setVnOrder(int vnOrder) {
            VnOrder = vnOrder;
        }
        @Override
        public String toString() {
            return "UserLoginInfo{" +
                    "NickName='" + NickName + '\'' +
                    ", appCName='" + appCName + '\'' +
                    ", appEName='" + appEName + '\'' +
                    ", appID=" + appID +
                    ", appName='" + appName + '\'' +
                    ", appVn=" + appVn +
                    ", goApp='" + goApp + '\'' +
                    ", guid='" + guid + '\'' +
                    ", isVip=" + isVip +
                    ", userID=" + userID +
                    ", userPhone='" + userPhone + '\'' +
                    ", VnOrder=" + VnOrder +
                    ", AppVnName='" + AppVnName + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", subjectType=" + subjectType +
                    ", isTourist=" + isTourist +
                    ", fpPermission='" + fpPermission + '\'' +
                    '}';
        }
    }
}
