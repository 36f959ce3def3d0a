/*
 * Holds one entry in a list of features: its type, name, code, VIP text, usage details, an icon
 * number, a description, a can-try flag and an Intent. All nine fields are set together by the
 * single constructor. Because they are public, they can be changed later either through setters or
 * directly.
 */
package com.norvetec.baodian.entity;

import android.content.Intent;

public class CourseDetailsItemBean {

    /**
     * 类型
     */
    public String type;
    /**
     * 功能名称
     */
    public String functionName;
    /**
     * 功能代码
     */
    public String functionCode;
    /**
     * 功能vip文字
     */
    public String functionVip;
    /**
     * 功能使用说明
     * */
    public String functionDetails;
    /**
     * 功能图标
     * */
    public int functionIcId;
    /**
     * 功能说明
     * */
    public String functionPeople;

    /**
     * 是否可体验
     * */
    public boolean isCanTry;

    /**
     * 体验时跳转的Intent
     * */
    public Intent goIntent;

    /**
     * Takes the nine values in field order, starting with five strings in a row, so swapping two
     * of those arguments still compiles. There is no other constructor, so every instance must
     * supply all nine values.
     */
    public CourseDetailsItemBean(String type, String functionName, String functionCode, String functionVip, String functionDetails, int functionIcId, String functionPeople, boolean isCanTry, Intent goIntent) {
        this.type = type;
        this.functionName = functionName;
        this.functionCode = functionCode;
        this.functionVip = functionVip;
        this.functionDetails = functionDetails;
        this.functionIcId = functionIcId;
        this.functionPeople = functionPeople;
        this.isCanTry = isCanTry;
        this.goIntent = goIntent;
    }

    /**
     * The boolean property is canTry: isCanTry() and setCanTry() both read and write the isCanTry
     * field.
     */
    public boolean isCanTry() {
        return isCanTry;
    }

    public void setCanTry(boolean canTry) {
        isCanTry = canTry;
    }

    public String getFunctionPeople() {
        return functionPeople;
    }

    public void setFunctionPeople(String functionPeople) {
        this.functionPeople = functionPeople;
    }

    public int getFunctionIcId() {
        return functionIcId;
    }

    public void setFunctionIcId(int functionIcId) {
        this.functionIcId = functionIcId;
    }

    public String getFunctionDetails() {
        return functionDetails;
    }

    public void setFunctionDetails(String functionDetails) {
        this.functionDetails = functionDetails;
    }

    public String getFunctionVip() {
        return functionVip;
    }

    public void setFunctionVip(String functionVip) {
        this.functionVip = functionVip;
    }



    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * Returns the stored Intent object itself, not a copy, so a caller that adds extras to it
     * changes what every later caller receives.
     */
    public Intent getGoIntent() {
        return goIntent;
    }

    public void setGoIntent(Intent goIntent) {
        this.goIntent = goIntent;
    }
}
