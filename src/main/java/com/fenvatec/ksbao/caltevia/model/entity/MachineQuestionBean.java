/*
 * Plain holder for one exam question and its options, filled through the setters and read back
 * through the getters with no checks or conversion; the option rows are nested as OptionBean.
 */
package com.fenvatec.ksbao.caltevia.model.entity;

import java.util.List;

/**
 * One question of a human-machine dialogue exam: its style (ATEST, XTEST...), type code (1
 * single choice, 2 multiple choice, 3 fill-in or short answer, 0 unknown), title, options and
 * answer.
 */
public class MachineQuestionBean {

    /**
     * Kept as given; the style text is not checked against any fixed set.
     */
    private String qStyle;
    /**
     * An int field, so it reads 0, the unknown code, until setqType is called.
     */
    private int qType;
    private String qTitle;
    /**
     * Null until setqOption is called; the getter hands back the same list it was given.
     */
    private List<OptionBean> qOption;
    private String qAnswer;

    public String getqStyle() {
        return qStyle;
    }

    public void setqStyle(String qStyle) {
        this.qStyle = qStyle;
    }

    public int getqType() {
        return qType;
    }

    public void setqType(int qType) {
        this.qType = qType;
    }

    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public List<OptionBean> getqOption() {
        return qOption;
    }

    public void setqOption(List<OptionBean> qOption) {
        this.qOption = qOption;
    }

    public String getqAnswer() {
        return qAnswer;
    }

    public void setqAnswer(String qAnswer) {
        this.qAnswer = qAnswer;
    }

    /**
     * One option: its letter (ItemName) and text.
     */
    public static class OptionBean {

        private String itemName;
        private String content;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
