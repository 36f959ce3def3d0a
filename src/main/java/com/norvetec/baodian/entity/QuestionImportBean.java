/*
 * Holds the user's answer text. QuestionPagerBean.clearData resets it to an empty string on
 * short-answer pages.
 */
package com.norvetec.baodian.entity;

public class QuestionImportBean {

    public String userAnswer;

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
