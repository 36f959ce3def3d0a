/*
 * Holds the parts of a question heading: a theme color resource, a number, a type name and a
 * title. getTitle(int) joins them into an HTML snippet whose highlight color depends on the tag
 * read from QuestionBankBean.getInstance().
 */
package com.norvetec.baodian.entity;

import com.norvetec.baodian.R;

/**
 * 标题头部UI
 */
public class QuestionTitleBean {

    /**
     * Boxed Integer that starts as a color resource id; setThemeColor may replace it with null.
     */
    public Integer themeColor = R.color.typeJobHuLiColor;
    public String title;
    public int testNO;

    public String getStyleTypeName() {
        return styleTypeName;
    }

    public int getTestNO() {
        return testNO;
    }

    public Integer getThemeColor() {
        return themeColor;

    }

    public String getTitle() {
        return title;
    }

    public void setStyleTypeName(String styleTypeName) {
        this.styleTypeName = styleTypeName;
    }

    public String styleTypeName;

    public void setTestNO(int testNO) {
        this.testNO = testNO;

    }

    public void setThemeColor(Integer themeColor_integer) {
        this.themeColor = themeColor_integer;
    }

    /**
     * Example: tag 1, testNO 3, caseNumber 20, styleTypeName "A", title "B" gives "<font
     * color='#73C3FF'> 3</font>/20<font color='#73C3FF'> A</font> B"; any other tag swaps in
     * '#F5BB5C'. A null styleTypeName or title prints as the text "null".
     */
    public String getTitle(int caseNumber) {
        int tag = QuestionBankBean.getInstance().getTag();
        if (tag == 1) {
            return  "<font color='#73C3FF'> "+testNO + "</font>"+"/" +caseNumber+"<font color='#73C3FF'> "+styleTypeName+"</font> "  +title;
        }else {
            return  "<font color='#F5BB5C'> "+testNO + "</font>"+"/" +caseNumber+"<font color='#F5BB5C'> "+styleTypeName+"</font> "  +title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "QuestionTitleBean{" +
                "themeColor=" + themeColor +
                ", title='" + title + '\'' +
                ", testNO=" + testNO +
                ", styleTypeName='" + styleTypeName + '\'' +
                '}';
    }
}
