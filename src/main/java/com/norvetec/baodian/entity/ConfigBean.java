/*
 * Holds one configuration record: an app name, an edit time, a title, a rule ID, a user ID as
 * text, and a list of items. The items list is typed List<Object>, so the nested ConfigItemsBean
 * is not tied to it, and callers convert or cast each element themselves. StyleBean, which wraps a
 * list of StylesBean, is likewise a standalone shape that no outer field references. Each
 * StylesBean is one row of text fields plus a double Score, with TestNum and TestTotal held as
 * strings.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Map;

public class ConfigBean {

    public String AppEName;
    public String ConfigEditTime;
    public String ConfigTitle;
    public int SimulationExamRuleID;
    public String UserID;
    /**
     * Elements have no declared type. Their runtime type depends on whatever code fills the list,
     * so each element must be checked before casting.
     */
    public List<Object> ConfigItems;

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public String getConfigEditTime() {
        return ConfigEditTime;
    }

    public void setConfigEditTime(String ConfigEditTime) {
        this.ConfigEditTime = ConfigEditTime;
    }

    public String getConfigTitle() {
        return ConfigTitle;
    }

    public void setConfigTitle(String ConfigTitle) {
        this.ConfigTitle = ConfigTitle;
    }

    public int getSimulationExamRuleID() {
        return SimulationExamRuleID;
    }

    public void setSimulationExamRuleID(int SimulationExamRuleID) {
        this.SimulationExamRuleID = SimulationExamRuleID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public List<Object> getConfigItems() {
        return ConfigItems;
    }

    public void setConfigItems(List<Object> ConfigItems) {
        this.ConfigItems = ConfigItems;
    }

    public static class ConfigItemsBean {
        /**
         * Pairs a list of class-ID entries with CPTIDS. Nothing in this class ties a position in
         * one list to a position in the other.
         */
        public List<CPTClassIDSBean> CPTClassIDS;
        /**
         * Each inner list is its own group of integers. The structure is two-dimensional, and
         * inner lists may differ in length or be empty.
         */
        public List<List<Integer>> CPTIDS;

        public List<CPTClassIDSBean> getCPTClassIDS() {
            return CPTClassIDS;
        }

        public void setCPTClassIDS(List<CPTClassIDSBean> CPTClassIDS) {
            this.CPTClassIDS = CPTClassIDS;
        }

        public List<List<Integer>> getCPTIDS() {
            return CPTIDS;
        }

        public void setCPTIDS(List<List<Integer>> CPTIDS) {
            this.CPTIDS = CPTIDS;
        }

        public static class CPTClassIDSBean {
            /**
             * Each map has string keys and untyped values, so numbers and strings alike come out
             * as Object and need a cast or conversion.
             */
            public List<Map<String,Object>> subjectId;

            public List<Map<String, Object>> getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(List<Map<String, Object>> subjectId) {
                this.subjectId = subjectId;
            }
        }
    }

    public static class StyleBean {
        public List<StylesBean> Styles;

        public List<StylesBean> getStyles() {
            return Styles;
        }

        public void setStyles(List<StylesBean> Styles) {
            this.Styles = Styles;
        }
    }



    public static class StylesBean {

        public String StyleID;
        public String Type;
        public String SubType;
        public String Style;
        /**
         * Score is the only numeric field here. TestNum and TestTotal are strings, so arithmetic
         * on them needs parsing first, and parsing a non-numeric value with Integer.parseInt
         * throws NumberFormatException.
         */
        public double Score;
        public String TestNum;
        public String TestTotal;
        public String Explain;

        public String getStyleID() {
            return StyleID;
        }

        public void setStyleID(String StyleID) {
            this.StyleID = StyleID;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getSubType() {
            return SubType;
        }

        public void setSubType(String SubType) {
            this.SubType = SubType;
        }

        public String getStyle() {
            return Style;
        }

        public void setStyle(String Style) {
            this.Style = Style;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public String getTestNum() {
            return TestNum;
        }

        public void setTestNum(String TestNum) {
            this.TestNum = TestNum;
        }

        public String getTestTotal() {
            return TestTotal;
        }

        public void setTestTotal(String TestTotal) {
            this.TestTotal = TestTotal;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }
    }
}
