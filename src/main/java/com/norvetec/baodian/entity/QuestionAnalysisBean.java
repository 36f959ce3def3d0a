/*
 * Holds a question's analysis text; getThemeColor returns the shared QuestionBankBean instance's
 * theme color, so the themeColor field and its setter do not affect what it returns.
 */
package com.norvetec.baodian.entity;

import com.norvetec.baodian.R;

public class QuestionAnalysisBean {
    public String analysis;
    public Integer themeColor = R.color.typeJobHuLiColor;

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public Integer getThemeColor() {
        return QuestionBankBean.getInstance().getThemeColor();
    }

    public void setThemeColor(Integer themeColor) {
        this.themeColor = themeColor;
    }
}
