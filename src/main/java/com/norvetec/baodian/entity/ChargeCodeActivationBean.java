/*
 * Holds a reply with a message, a status and one DataBean. The DataBean carries agent and app
 * names and IDs, tel and user name, a vn number and name, a day count, an end time, a buy channel,
 * book and content text, an untyped FixedType and a list of selected group names. Only DataBean is
 * Serializable, so it can be passed on by itself, while the outer reply cannot be written with
 * Java serialization. getGroupSelBookName folds the app name and the group names into one string
 * with one name per line.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class ChargeCodeActivationBean {

    public String msg;
    public int status;
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public String agentCode;
        public String appEName;

        public int appID;
        public String appCName;
        public String appName;

        public String tel;
        public String userName;


        public int vn;
        public int days;
        public String endTime;
        public String buyChannel;
        public String contents;
        public String bookName;
        /**
         * Declared as Object, so any value can be stored here. Callers must check its runtime type
         * before casting.
         */
        public Object FixedType;
        public String vnJson;
        /**
         * The property name is group: the getter isGroup() and the setter setGroup() both act on
         * this field.
         */
        public boolean isGroup;
        public List<String> selGroupsKMameList;
        public int userID;
        public String vnName;

        public String getAgentCode() {

            return agentCode;
        }


        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public int getVn() {
            return vn;
        }

        public void setVn(int vn) {
            this.vn = vn;
        }

        public String getVnName() {
            return vnName;
        }

        public void setVnName(String vnName) {
            this.vnName = vnName;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAppEName() {
            return appEName;
        }

        public void setAppEName(String appEName) {
            this.appEName = appEName;
        }

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getAppCName() {
            return appCName;
        }

        public void setAppCName(String appCName) {
            this.appCName = appCName;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getBuyChannel() {
            return buyChannel;
        }

        public void setBuyChannel(String buyChannel) {
            this.buyChannel = buyChannel;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public Object getFixedType() {
            return FixedType;
        }

        public void setFixedType(Object fixedType) {
            this.FixedType = fixedType;
        }

        public String getVnJson() {
            return vnJson;
        }

        public void setVnJson(String vnJson) {
            this.vnJson = vnJson;
        }

        public boolean isGroup() {
            return isGroup;
        }

        public void setGroup(boolean group) {
            isGroup = group;
        }

        public List<String> getSelGroupsKMameList() {
            return selGroupsKMameList;
        }

        public void setSelGroupsKMameList(List<String> selGroupsKMameList) {
            this.selGroupsKMameList = selGroupsKMameList;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }



        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        /**
         * Returns an empty string when the list is null or empty; the app name is not added in
         * that case.
         */
        public String getGroupSelBookName() {
            // 组合的名称，每项一行
            String groupChargeBookName = "";
            if(selGroupsKMameList!=null&&selGroupsKMameList.size()>0){
                 // List.toString gives text like "[A, B]", and removing every [ and ] leaves "A,
                 // B". Any bracket inside a name is removed as well.
                 groupChargeBookName = selGroupsKMameList.toString().replaceAll("\\[","").replace("]","");
                if(selGroupsKMameList.size()>0){
                    // Puts the app name in front and then turns every comma into a newline. With
                    // app name X and groups A and B, the result is X, then A, then " B" on three
                    // lines; the space after each list comma stays at the start of its line. A
                    // comma inside any name also splits that name onto two lines.
                    groupChargeBookName = getAppCName()+","+groupChargeBookName;
                    groupChargeBookName = groupChargeBookName.replaceAll(",","\n");
                }else {
                    groupChargeBookName = getAppCName();
                }
            }
            return groupChargeBookName;
        }
    }
}
