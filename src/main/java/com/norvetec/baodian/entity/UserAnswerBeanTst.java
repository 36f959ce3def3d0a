/*
 * Holds a nested result tree. The root carries three strings and a list of StyleItemsBean. Each of
 * those holds a list of TestItemsBean, and each of those holds a list of SelectedItemsBean. Every
 * level exposes its public fields plus a getter and a setter per field, so direct field access and
 * accessor calls read and write the same storage. There is no constructor, validation or copying:
 * lists stay null until set, strings start null and numbers start at 0.0.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Root of the tree. A reader walks getStyleItems(), then each group's getTestItems(), then each
 * question's getSelectedItems(). Each list must be null-checked, because no level initialises its
 * list.
 */
public class UserAnswerBeanTst {

    public String APPEName;
    public String GenDate;
    public String ReturnMessage;
    /**
     * The setter stores the caller's list reference itself, not a copy, so later changes made to
     * that list by either side show up through getStyleItems().
     */
    public List<StyleItemsBean> StyleItems;

    public String getAPPEName() {
        return APPEName;
    }

    public String getGenDate() {
        return GenDate;
    }

    public String getReturnMessage() {
        return ReturnMessage;
    }

    public List<StyleItemsBean> getStyleItems() {
        return StyleItems;
    }

    public void setAPPEName(String APPEName) {
        this.APPEName = APPEName;
    }

    public void setGenDate(String GenDate) {
        this.GenDate = GenDate;
    }

    public void setReturnMessage(String ReturnMessage) {
        this.ReturnMessage = ReturnMessage;
    }

    public void setStyleItems(List<StyleItemsBean> StyleItems) {
        this.StyleItems = StyleItems;
    }

    /**
     * One group of questions. Its numeric fields are double, so a whole number such as a StyleID
     * of 3 is held and returned as 3.0.
     */
    public static class StyleItemsBean {

        public String Explain;
        public double Score;
        public String Style;
        /**
         * When compared with an int using ==, the int widens to double, so 3 == 3.0 is true. A
         * boxed Double is never equal to an Integer, though, so using this value as a key in an
         * Integer-keyed map needs an (int) cast first.
         */
        public double StyleID;
        public String SubType;
        /**
         * TestCount is stored on its own and is never derived from TestItems.size(), so the two
         * numbers can disagree.
         */
        public double TestCount;
        public List<TestItemsBean> TestItems;
        public String Type;

        public String getExplain() {
            return Explain;
        }

        public double getScore() {
            return Score;
        }

        public String getStyle() {
            return Style;
        }

        public double getStyleID() {
            return StyleID;
        }

        public String getSubType() {
            return SubType;
        }

        public double getTestCount() {
            return TestCount;
        }

        public List<TestItemsBean> getTestItems() {
            return TestItems;
        }

        public String getType() {
            return Type;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public void setStyle(String Style) {
            this.Style = Style;
        }

        public void setStyleID(double StyleID) {
            this.StyleID = StyleID;
        }

        public void setSubType(String SubType) {
            this.SubType = SubType;
        }

        public void setTestCount(double TestCount) {
            this.TestCount = TestCount;
        }

        public void setTestItems(List<TestItemsBean> TestItems) {
            this.TestItems = TestItems;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        /**
         * One question within a group. Like its parent, every numeric field here is double, and
         * IsFav is a number rather than a boolean, so a flag test compares numbers, not true and
         * false.
         */
        public static class TestItemsBean {

            public double AllTestID;
            public String Answer;
            public double CptID;
            public String DealInfo;
            public String Difficulty;
            public String Explain;
            public double IsFav;
            public String OperateTime;
            public double SbjID;
            /**
             * This question's options, null until set. Each option pairs an ItemName with its
             * Content, and the list order is whatever order the setter was given.
             */
            public List<SelectedItemsBean> SelectedItems;
            public double SrcID;
            public String StyleType;
            public String TestPoint;
            public String Title;
            public String UserNoteContent;
            public double XTestID;

            public double getAllTestID() {
                return AllTestID;
            }

            public String getAnswer() {
                return Answer;
            }

            public double getCptID() {
                return CptID;
            }

            public String getDealInfo() {
                return DealInfo;
            }

            public String getDifficulty() {
                return Difficulty;
            }

            public String getExplain() {
                return Explain;
            }

            public double getIsFav() {
                return IsFav;
            }

            public String getOperateTime() {
                return OperateTime;
            }

            public double getSbjID() {
                return SbjID;
            }

            public List<SelectedItemsBean> getSelectedItems() {
                return SelectedItems;
            }

            public double getSrcID() {
                return SrcID;
            }

            public String getStyleType() {
                return StyleType;
            }

            public String getTestPoint() {
                return TestPoint;
            }

            public String getTitle() {
                return Title;
            }

            public String getUserNoteContent() {
                return UserNoteContent;
            }

            public double getXTestID() {
                return XTestID;
            }

            public void setAllTestID(double AllTestID) {
                this.AllTestID = AllTestID;
            }

            public void setAnswer(String Answer) {
                this.Answer = Answer;
            }

            public void setCptID(double CptID) {
                this.CptID = CptID;
            }

            public void setDealInfo(String DealInfo) {
                this.DealInfo = DealInfo;
            }

            public void setDifficulty(String Difficulty) {
                this.Difficulty = Difficulty;
            }

            public void setExplain(String Explain) {
                this.Explain = Explain;
            }

            public void setIsFav(double IsFav) {
                this.IsFav = IsFav;
            }

            public void setOperateTime(String OperateTime) {
                this.OperateTime = OperateTime;
            }

            public void setSbjID(double SbjID) {
                this.SbjID = SbjID;
            }

            public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                this.SelectedItems = SelectedItems;
            }

            public void setSrcID(double SrcID) {
                this.SrcID = SrcID;
            }

            public void setStyleType(String StyleType) {
                this.StyleType = StyleType;
            }

            public void setTestPoint(String TestPoint) {
                this.TestPoint = TestPoint;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setUserNoteContent(String UserNoteContent) {
                this.UserNoteContent = UserNoteContent;
            }

            public void setXTestID(double XTestID) {
                this.XTestID = XTestID;
            }

            /**
             * One selectable option: two strings with no reference back to the question that owns
             * it.
             */
            public static class SelectedItemsBean {

                public String Content;
                public String ItemName;

                public String getContent() {
                    return Content;
                }

                public String getItemName() {
                    return ItemName;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public void setItemName(String ItemName) {
                    this.ItemName = ItemName;
                }
            }
        }
    }
}
