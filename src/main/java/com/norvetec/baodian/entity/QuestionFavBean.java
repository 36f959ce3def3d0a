/*
 * Holds the single isFave flag of a question page, read through getFave and written through
 * setFave.
 */
package com.norvetec.baodian.entity;

public class QuestionFavBean {

    public boolean isFave;

    public boolean getFave() {
        return isFave;
    }

    public void setFave(boolean fave) {
        isFave = fave;
    }
}
