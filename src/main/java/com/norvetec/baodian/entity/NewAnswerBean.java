/*
 * Holds three strings, AppEName, Data and UpdateTime, stored as given with no parsing. They can be
 * read or written through the public fields or the plain accessors.
 */
package com.norvetec.baodian.entity;

/**
 * 问吧最新答案的实体
 *
 */

public class NewAnswerBean {

    public String AppEName;
    public String Data;
    /**
     * Kept as a string, so ordering by time needs the caller to parse it first.
     */
    public String UpdateTime;

    public String getAppEName() {
        return AppEName;
    }

    public String getData() {
        return Data;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setAppEName(String appEName) {
        AppEName = appEName;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }
}
