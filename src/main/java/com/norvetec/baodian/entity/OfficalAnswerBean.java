/*
 * Models a result built from one test object, an info object, an exam history identifier and a
 * list of discussion counters. The test object nests three levels deep: a list of style groups,
 * each holding a list of questions, each holding a list of answer options, so a reader walks test,
 * then StyleItems, then TestItems, then SelectedItems. Every class only stores values: getters
 * return the stored reference or number and setters overwrite it without validation, so null lists
 * and zero numbers pass through unchanged. No method checks that a count stored in one field
 * matches the length of any list.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class OfficalAnswerBean {

    /**
     * Null until assigned; every question sits beneath this object, so a null here means no style
     * groups or questions are reachable.
     */
    public TestBean test;
    public InfoBean info;
    /**
     * Kept as a String even though its name ends in ID; no parsing to a number happens in this
     * class.
     */
    public String examHistoryID;
    public List<DiscussBean> discuss;

    public TestBean getTest() {
        return test;
    }

    public void setTest(TestBean test) {
        this.test = test;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getExamHistoryID() {
        return examHistoryID;
    }

    public void setExamHistoryID(String examHistoryID) {
        this.examHistoryID = examHistoryID;
    }

    public List<DiscussBean> getDiscuss() {
        return discuss;
    }

    public void setDiscuss(List<DiscussBean> discuss) {
        this.discuss = discuss;
    }

    /**
     * Top of the question tree; ReturnMessage and GenDate are stored as plain strings with no date
     * parsing or format check.
     */
    public static class TestBean {

        public String APPEName;
        public String ReturnMessage;
        public String GenDate;
        public List<StyleItemsBean> StyleItems;

        public String getAPPEName() {
            return APPEName;
        }

        public void setAPPEName(String APPEName) {
            this.APPEName = APPEName;
        }

        public String getReturnMessage() {
            return ReturnMessage;
        }

        public void setReturnMessage(String ReturnMessage) {
            this.ReturnMessage = ReturnMessage;
        }

        public String getGenDate() {
            return GenDate;
        }

        public void setGenDate(String GenDate) {
            this.GenDate = GenDate;
        }

        public List<StyleItemsBean> getStyleItems() {
            return StyleItems;
        }

        public void setStyleItems(List<StyleItemsBean> StyleItems) {
            this.StyleItems = StyleItems;
        }

        /**
         * One group of questions; StyleID is an int while Score is a String, so any arithmetic on
         * the score requires the caller to parse it and handle text that is not a number.
         */
        public static class StyleItemsBean {

            public String Explain;
            public String Score;
            public int StyleID;
            public String Style;
            public String Type;
            /**
             * TestCount is set independently of TestItems, so it can differ from TestItems.size();
             * nothing here keeps the two in step.
             */
            public int TestCount;
            public String SubType;
            public List<TestItemsBean> TestItems;

            public String getExplain() {
                return Explain;
            }

            public void setExplain(String Explain) {
                this.Explain = Explain;
            }

            public String getScore() {
                return Score;
            }

            public void setScore(String Score) {
                this.Score = Score;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public String getStyle() {
                return Style;
            }

            public void setStyle(String Style) {
                this.Style = Style;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public int getTestCount() {
                return TestCount;
            }

            public void setTestCount(int TestCount) {
                this.TestCount = TestCount;
            }

            public String getSubType() {
                return SubType;
            }

            public void setSubType(String SubType) {
                this.SubType = SubType;
            }

            public List<TestItemsBean> getTestItems() {
                return TestItems;
            }

            public void setTestItems(List<TestItemsBean> TestItems) {
                this.TestItems = TestItems;
            }

            /**
             * One question; Title, Explain and Answer are free text, and the int identifiers
             * default to 0 when never set, which cannot be told apart from a real identifier of 0.
             */
            public static class TestItemsBean {

                public String Title;
                public String Explain;
                public String Answer;
                public String StyleType;
                public int XTestID;
                /**
                 * An int flag rather than a boolean, so any value, not only 0 and 1, is stored and
                 * returned unchanged.
                 */
                public int IsFav;
                public int AllTestID;
                public int CptID;
                public String TestPoint;
                public String Difficulty;
                /**
                 * Null until set; this class does not turn null into an empty string, so readers
                 * see null for a missing note.
                 */
                public String UserNoteContent;
                public int SrcID;
                public int SbjID;
                /**
                 * Each entry is one answer option; the list reference is the one the setter
                 * received, so adding or removing options through the getter alters this question
                 * in place.
                 */
                public List<SelectedItemsBean> SelectedItems;

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public String getAnswer() {
                    return Answer;
                }

                public void setAnswer(String Answer) {
                    this.Answer = Answer;
                }

                public String getStyleType() {
                    return StyleType;
                }

                public void setStyleType(String StyleType) {
                    this.StyleType = StyleType;
                }

                public int getXTestID() {
                    return XTestID;
                }

                public void setXTestID(int XTestID) {
                    this.XTestID = XTestID;
                }

                public int getIsFav() {
                    return IsFav;
                }

                public void setIsFav(int IsFav) {
                    this.IsFav = IsFav;
                }

                public int getAllTestID() {
                    return AllTestID;
                }

                public void setAllTestID(int AllTestID) {
                    this.AllTestID = AllTestID;
                }

                public int getCptID() {
                    return CptID;
                }

                public void setCptID(int CptID) {
                    this.CptID = CptID;
                }

                public String getTestPoint() {
                    return TestPoint;
                }

                public void setTestPoint(String TestPoint) {
                    this.TestPoint = TestPoint;
                }

                public String getDifficulty() {
                    return Difficulty;
                }

                public void setDifficulty(String Difficulty) {
                    this.Difficulty = Difficulty;
                }

                public String getUserNoteContent() {
                    return UserNoteContent;
                }

                public void setUserNoteContent(String UserNoteContent) {
                    this.UserNoteContent = UserNoteContent;
                }

                public int getSrcID() {
                    return SrcID;
                }

                public void setSrcID(int SrcID) {
                    this.SrcID = SrcID;
                }

                public int getSbjID() {
                    return SbjID;
                }

                public void setSbjID(int SbjID) {
                    this.SbjID = SbjID;
                }

                public List<SelectedItemsBean> getSelectedItems() {
                    return SelectedItems;
                }

                public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                    this.SelectedItems = SelectedItems;
                }

                /**
                 * One answer option: ItemName and Content are strings, and HasImg is an int flag
                 * with no range check.
                 */
                public static class SelectedItemsBean {

                    public String ItemName;
                    public String Content;
                    public int HasImg;

                    public String getItemName() {
                        return ItemName;
                    }

                    public void setItemName(String ItemName) {
                        this.ItemName = ItemName;
                    }

                    public String getContent() {
                        return Content;
                    }

                    public void setContent(String Content) {
                        this.Content = Content;
                    }

                    public int getHasImg() {
                        return HasImg;
                    }

                    public void setHasImg(int HasImg) {
                        this.HasImg = HasImg;
                    }
                }
            }
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data of its own and the info field
     * can only tell present from absent.
     */
    public static class InfoBean {
    }

    /**
     * Three int counters per entry; each defaults to 0, so a missing value and a real zero look
     * the same to readers.
     */
    public static class DiscussBean {

        public int count;
        public int childTableid;
        public int alltesid;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getChildTableid() {
            return childTableid;
        }

        public void setChildTableid(int childTableid) {
            this.childTableid = childTableid;
        }

        public int getAlltesid() {
            return alltesid;
        }

        public void setAlltesid(int alltesid) {
            this.alltesid = alltesid;
        }
    }
}
