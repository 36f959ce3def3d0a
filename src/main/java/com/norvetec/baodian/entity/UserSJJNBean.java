/*
 * Carries an application's English short name and numeric id, with getters, setters and a toString
 * that quotes the name; the sample pairs CMA with 3.
 */
package com.norvetec.baodian.entity;

/**
 * description：日期功能
 */

public class UserSJJNBean {


    /**
     * AppEName : CMA
     * AppID : 3
     */

    public String AppEName;
    public int AppID;

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public int getAppID() {
        return AppID;
    }

    public void setAppID(int AppID) {
        this.AppID = AppID;
    }

    @Override
    public String toString() {
        return "UserSJJNBean{" +
                "AppEName='" + AppEName + '\'' +
                ", AppID=" + AppID +
                '}';
    }
}
