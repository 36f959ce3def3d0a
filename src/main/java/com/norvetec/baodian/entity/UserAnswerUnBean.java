/*
 * Carries one string, and toString renders it as UserAnswerUnBean{replsysJson='...'}, showing null
 * inside the quotes when the field is unset.
 */
package com.norvetec.baodian.entity;

public class UserAnswerUnBean {

    public String replsysJson;

    public String getReplsysJson() {
        return replsysJson;
    }

    public void setReplsysJson(String replsysJson) {
        this.replsysJson = replsysJson;
    }

    @Override
    public String toString() {
        return "UserAnswerUnBean{" +
                "replsysJson='" + replsysJson + '\'' +
                '}';
    }
}
