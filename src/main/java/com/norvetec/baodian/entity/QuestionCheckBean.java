/*
 * A single label field with a getter and setter; nothing else is stored for the row.
 */
package com.norvetec.baodian.entity;

/**
 * The "查看答案" (show the answer) row under a practice-mode question.
 */
public class QuestionCheckBean {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
