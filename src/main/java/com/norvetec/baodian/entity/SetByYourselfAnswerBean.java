/*
 * Holds a nested configuration. The top level has strings for the app name, rule id, user id,
 * title and edit time, plus a list of ConfigItemsBean. Each ConfigItemsBean carries subject
 * entries, nested lists of Integer ids and per-style settings. All classes are public-field
 * holders whose getters and setters only read or assign, with no checks or copies. In StylesBean
 * every field but Score is a String, unlike the int fields used for similar values elsewhere.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SetByYourselfAnswerBean {

    public String AppEName;
    public String SimulationExamRuleID;
    public String UserID;
    public String ConfigTitle;
    /**
     * ConfigEditTime is a String, so it is not parsed or validated here, and SimulationExamRuleID
     * and UserID are strings too.
     */
    public String ConfigEditTime;
    /**
     * ConfigItems is held by reference: setConfigItems stores the given list and getConfigItems
     * returns that same object.
     */
    public List<ConfigItemsBean> ConfigItems;

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public String getSimulationExamRuleID() {
        return SimulationExamRuleID;
    }

    public void setSimulationExamRuleID(String SimulationExamRuleID) {
        this.SimulationExamRuleID = SimulationExamRuleID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getConfigTitle() {
        return ConfigTitle;
    }

    public void setConfigTitle(String ConfigTitle) {
        this.ConfigTitle = ConfigTitle;
    }

    public String getConfigEditTime() {
        return ConfigEditTime;
    }

    public void setConfigEditTime(String ConfigEditTime) {
        this.ConfigEditTime = ConfigEditTime;
    }

    public List<ConfigItemsBean> getConfigItems() {
        return ConfigItems;
    }

    public void setConfigItems(List<ConfigItemsBean> ConfigItems) {
        this.ConfigItems = ConfigItems;
    }

    public static class ConfigItemsBean {
        public List<CPTClassIDSBean> CPTClassIDS;
        /**
         * CPTIDS is a list of lists, and each inner list is a separate group of ids; for example,
         * [[3, 5], [8]] gives two groups, the first with two ids. Elements are boxed Integer, so
         * unboxing a null element into an int throws NullPointerException.
         */
        public List<List<Integer>> CPTIDS;
        public List<StylesBean> Styles;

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

        public List<StylesBean> getStyles() {
            return Styles;
        }

        public void setStyles(List<StylesBean> Styles) {
            this.Styles = Styles;
        }

        /**
         * Carries only SubjectID, an int that defaults to 0 when not set.
         */
        public static class CPTClassIDSBean {

            public int SubjectID;

            public int getSubjectID() {
                return SubjectID;
            }

            public void setSubjectID(int SubjectID) {
                this.SubjectID = SubjectID;
            }
        }

        public static class StylesBean {

            /**
             * TestNum and TestTotal are Strings, so any arithmetic on them needs Integer.parseInt,
             * which throws NumberFormatException for null or non-numeric text.
             */
            public String TestNum;
            public String TestTotal;
            public String Explain;
            public String Style;
            /**
             * StyleID is a String here but an int in SeizeSixtyTwoBean's StyleItemsBean and
             * InfoBean, so matching across the two needs a conversion.
             */
            public String StyleID;
            public String SubType;
            /**
             * Score is the only int in this class and defaults to 0.
             */
            public int Score;
            public String Type;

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

            public String getStyle() {
                return Style;
            }

            public void setStyle(String Style) {
                this.Style = Style;
            }

            public String getStyleID() {
                return StyleID;
            }

            public void setStyleID(String StyleID) {
                this.StyleID = StyleID;
            }

            public String getSubType() {
                return SubType;
            }

            public void setSubType(String SubType) {
                this.SubType = SubType;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int Score) {
                this.Score = Score;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
