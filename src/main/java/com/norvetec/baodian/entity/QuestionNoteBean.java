/*
 * Holds a question's note text, shown with the session theme color.
 */
package com.norvetec.baodian.entity;

import com.norvetec.baodian.R;

public class QuestionNoteBean {

    public String note;
    public Integer themeColor=R.color.typeJobHuLiColor;

    public String getNote() {
        return note;
    }

    /**
     * Reads the color from the shared QuestionBankBean, so it follows the theme set there by
     * setTag.
     */
    public Integer getThemeColor() {
        return QuestionBankBean.getInstance().getThemeColor();
    }


    public void setNote(String note) {
        this.note = note;
    }

    public void setThemeColor(Integer themeColor) {
        this.themeColor = themeColor;
    }
}
