/*
 * Holds one item's fields under lower-case names: styleID, explain, type, styleName, subType,
 * testCount and userNum, the same as VolumeBean.DataBean but without Score or postion.
 */
package com.norvetec.baodian.entity;

/**
 * Defines no toString, equals or hashCode. Two beans with equal fields are therefore still
 * unequal, and printing one shows only the class name and hash.
 */
public class VolumenBean {

    public int styleID;
    public String explain;
    public String type;
    public String styleName;
    public String subType;
    public int testCount;
    public String userNum;

    public String getExplain() {
        return explain;
    }

    public int getStyleID() {
        return styleID;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getSubType() {
        return subType;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getType() {
        return type;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
