/*
 * Holds an app id together with two app name strings, appEName and currentAppEName. It is filled
 * either through the three-argument constructor or through the no-argument one plus setters; every
 * field is also public, so callers can skip the accessors.
 */
package com.fenvatec.ksbao.baselib.entity;

public class PracticeSkillBean {
    public String currentAppEName;
    public String appEName;
    public int appID;

    public String getAppEName() {
        return appEName;
    }

    public int getAppID() {
        return appID;
    }

    public String getCurrentAppEName() {
        return currentAppEName;
    }

    public void setAppEName(String appEName) {
        this.appEName = appEName;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public void setCurrentAppEName(String currentAppEName) {
        this.currentAppEName = currentAppEName;
    }

    public PracticeSkillBean(String currentAppEName, String appEName, int appID) {
        this.currentAppEName = currentAppEName;
        this.appEName = appEName;
        this.appID = appID;
    }

    /**
     * Leaves both strings null and appID zero until they are set.
     */
    public PracticeSkillBean() {
    }
}
