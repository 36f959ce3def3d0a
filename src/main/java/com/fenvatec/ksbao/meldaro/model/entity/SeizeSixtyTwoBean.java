/*
 * Models a reply that wraps msg and status around one DataBean, which holds three separate
 * collections: test, whose StyleItems each carry a TestItems list; testInfo, a list of
 * TestInfoBean with a knowledge point and statistics each; and info, a list of InfoBean records.
 * Every class is a static nested holder whose getters and setters only read or write the matching
 * public field, so nothing validates, copies or links the parts. AllTestID recurs in five of the
 * nested classes, yet no code here joins records on it; any such matching is left to the caller.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import java.util.List;

public class SeizeSixtyTwoBean {

    public String msg;
    public int status;
    /**
     * Unlike SeizeSixtyProcessBean, whose data is a list, this reply carries one object; it is
     * null until set, so code reaching test, testInfo or info through it must check for null
     * first.
     */
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the held DataBean itself, not a copy, so changes made through the result show up in
     * this reply.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top-level payload; ints start at 0 and references at null, so any part never set reads as 0
     * or null instead of failing, and list fields must be null-checked before iteration.
     */
    public static class DataBean {

        public int encoded;
        public int isVip;
        /**
         * Unlike the int ids elsewhere in this file, this id is a String, so it must be compared
         * with equals, not ==, and may be null.
         */
        public String examHistoryID;
        /**
         * Entry to the nested tree: test.StyleItems, then each StyleItemsBean's TestItems.
         */
        public TestBean test;
        /**
         * A bare int with no unit recorded here; 0 is both the default and a possible stored
         * value, so it cannot mark an unset state.
         */
        public int UserTime;
        /**
         * testInfo and info are independent of test and of each other; nothing here makes their
         * sizes or order match the TestItems lists, so lookups across them should not rely on
         * position.
         */
        public List<TestInfoBean> testInfo;
        public List<InfoBean> info;
        /**
         * Wildcard element type: reads yield Object that callers must cast, and nothing except
         * null can be added through this reference without an unchecked cast.
         */
        public List<?> yimoinfo;

        public int getEncoded() {
            return encoded;
        }

        public void setEncoded(int encoded) {
            this.encoded = encoded;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public TestBean getTest() {
            return test;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public int getUserTime() {
            return UserTime;
        }

        public void setUserTime(int UserTime) {
            this.UserTime = UserTime;
        }

        public List<TestInfoBean> getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(List<TestInfoBean> testInfo) {
            this.testInfo = testInfo;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Hands back the stored list unchanged; its elements keep whatever runtime type they were
         * given.
         */
        public List<?> getYimoinfo() {
            return yimoinfo;
        }

        public void setYimoinfo(List<?> yimoinfo) {
            this.yimoinfo = yimoinfo;
        }

        /**
         * Header for the item tree: APPEName, GenDate and ReturnMessage are stored as text,
         * GenDate included, which is never parsed as a date here.
         */
        public static class TestBean {

            public String APPEName;
            public String GenDate;
            public String ReturnMessage;
            /**
             * Null until set; getStyleItems returns this same list, so sorting or removing through
             * it changes the order for every other reader of the bean.
             */
            public List<StyleItemsBean> StyleItems;

            public String getAPPEName() {
                return APPEName;
            }

            public void setAPPEName(String APPEName) {
                this.APPEName = APPEName;
            }

            public String getGenDate() {
                return GenDate;
            }

            public void setGenDate(String GenDate) {
                this.GenDate = GenDate;
            }

            public String getReturnMessage() {
                return ReturnMessage;
            }

            public void setReturnMessage(String ReturnMessage) {
                this.ReturnMessage = ReturnMessage;
            }

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * One group of items with its own labels and numbers; TestCount is kept separately
             * from TestItems and nothing keeps them equal, so a TestCount of 5 with three
             * TestItems is stored as is, and loops should be bounded by TestItems.size() to stay
             * in range.
             */
            public static class StyleItemsBean {

                public String Style;
                public String Type;
                public int StyleID;
                public String SubType;
                /**
                 * Group-level text; TestItemsBean has its own Explain field with the same name,
                 * and the two are never copied into each other.
                 */
                public String Explain;
                /**
                 * Score and TestCount are plain ints with no range check, so negative or zero
                 * values are accepted as given.
                 */
                public int Score;
                public int TestCount;
                public List<TestItemsBean> TestItems;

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

                public int getStyleID() {
                    return StyleID;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public int getTestCount() {
                    return TestCount;
                }

                public void setTestCount(int TestCount) {
                    this.TestCount = TestCount;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * One entry in a group, with int ids (CptID, SbjID, AllTestID, TKTestID, SrcID),
                 * text fields and an Answer list; four of those ids share names with InfoBean
                 * fields, but the two classes hold separate copies.
                 */
                public static class TestItemsBean {

                    public int CptID;
                    public int SbjID;
                    public int AllTestID;
                    public int TKTestID;
                    /**
                     * StyleType and TKTestIsorderly are Strings, so any test on them compares text
                     * and must allow for null.
                     */
                    public String StyleType;
                    public String TKTestIsorderly;
                    public String Title;
                    public String TestPoint;
                    public String DealInfo;
                    public String Explain;
                    public String Difficulty;
                    /**
                     * An int, not a boolean; nothing limits it to 0 or 1.
                     */
                    public int IsFav;
                    /**
                     * Kept apart from InfoBean.UserNote; setting one never updates the other, so
                     * code that edits a note must write whichever copy its readers use.
                     */
                    public String UserNoteContent;
                    public int SrcID;
                    /**
                     * Null and an empty list are distinct states left as they are; callers must
                     * handle both before indexing, since get(0) on an empty list throws
                     * IndexOutOfBoundsException.
                     */
                    public List<String> Answer;

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public int getSbjID() {
                        return SbjID;
                    }

                    public void setSbjID(int SbjID) {
                        this.SbjID = SbjID;
                    }

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getTKTestID() {
                        return TKTestID;
                    }

                    public void setTKTestID(int TKTestID) {
                        this.TKTestID = TKTestID;
                    }

                    public String getStyleType() {
                        return StyleType;
                    }

                    public void setStyleType(String StyleType) {
                        this.StyleType = StyleType;
                    }

                    public String getTKTestIsorderly() {
                        return TKTestIsorderly;
                    }

                    public void setTKTestIsorderly(String TKTestIsorderly) {
                        this.TKTestIsorderly = TKTestIsorderly;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getDealInfo() {
                        return DealInfo;
                    }

                    public void setDealInfo(String DealInfo) {
                        this.DealInfo = DealInfo;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public String getDifficulty() {
                        return Difficulty;
                    }

                    public void setDifficulty(String Difficulty) {
                        this.Difficulty = Difficulty;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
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

                    public List<String> getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(List<String> Answer) {
                        this.Answer = Answer;
                    }
                }
            }
        }

        /**
         * Per-item extras keyed by AllTestID and ChildTableID, with a KnowledgePointBean, a
         * StatisticsBean, three counters and two wildcard lists; nothing here ties an entry to a
         * TestItemsBean, so any pairing would have to match AllTestID by value.
         */
        public static class TestInfoBean {

            public int AllTestID;
            public int ChildTableID;
            public KnowledgePointBean KnowledgePoint;
            public StatisticsBean Statistics;
            /**
             * DiscussionCount, ExplainCount and ConcernCount also exist on Statistics.Test; the
             * two sets are separate fields, so updating one leaves the other unchanged and they
             * may disagree.
             */
            public int DiscussionCount;
            public int ExplainCount;
            public int ConcernCount;
            /**
             * Analysis and Correction are wildcard lists whose elements come out as Object; this
             * Correction is a different field from StatisticsBean.Correction.
             */
            public List<?> Analysis;
            public List<?> Correction;

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public KnowledgePointBean getKnowledgePoint() {
                return KnowledgePoint;
            }

            public void setKnowledgePoint(KnowledgePointBean KnowledgePoint) {
                this.KnowledgePoint = KnowledgePoint;
            }

            public StatisticsBean getStatistics() {
                return Statistics;
            }

            public void setStatistics(StatisticsBean Statistics) {
                this.Statistics = Statistics;
            }

            public int getDiscussionCount() {
                return DiscussionCount;
            }

            public void setDiscussionCount(int DiscussionCount) {
                this.DiscussionCount = DiscussionCount;
            }

            public int getExplainCount() {
                return ExplainCount;
            }

            public void setExplainCount(int ExplainCount) {
                this.ExplainCount = ExplainCount;
            }

            public int getConcernCount() {
                return ConcernCount;
            }

            public void setConcernCount(int ConcernCount) {
                this.ConcernCount = ConcernCount;
            }

            public List<?> getAnalysis() {
                return Analysis;
            }

            public void setAnalysis(List<?> Analysis) {
                this.Analysis = Analysis;
            }

            public List<?> getCorrection() {
                return Correction;
            }

            public void setCorrection(List<?> Correction) {
                this.Correction = Correction;
            }

            /**
             * Repeats AllTestID and ChildTableID from its parent as separate fields that nothing
             * keeps in step.
             */
            public static class KnowledgePointBean {

                public int AllTestID;
                public int ChildTableID;
                /**
                 * KnowledgeText and Summary are typed Object, so they accept any value including
                 * null; readers must check the runtime type with instanceof before casting.
                 */
                public Object KnowledgeText;
                public Object Summary;

                public int getAllTestID() {
                    return AllTestID;
                }

                public void setAllTestID(int AllTestID) {
                    this.AllTestID = AllTestID;
                }

                public int getChildTableID() {
                    return ChildTableID;
                }

                public void setChildTableID(int ChildTableID) {
                    this.ChildTableID = ChildTableID;
                }

                public Object getKnowledgeText() {
                    return KnowledgeText;
                }

                public void setKnowledgeText(Object KnowledgeText) {
                    this.KnowledgeText = KnowledgeText;
                }

                public Object getSummary() {
                    return Summary;
                }

                public void setSummary(Object Summary) {
                    this.Summary = Summary;
                }
            }

            /**
             * Wraps one TestBeanX of counters and its own wildcard Correction list; Test may be
             * null.
             */
            public static class StatisticsBean {

                public TestBeanX Test;
                public List<?> Correction;

                public TestBeanX getTest() {
                    return Test;
                }

                public void setTest(TestBeanX Test) {
                    this.Test = Test;
                }

                public List<?> getCorrection() {
                    return Correction;
                }

                public void setCorrection(List<?> Correction) {
                    this.Correction = Correction;
                }

                /**
                 * Named apart from DataBean.TestBean: a nested TestBean here would shadow that
                 * class inside StatisticsBean. Holds only ints, each 0 until set, so a zero cannot
                 * be told apart from a value never given.
                 */
                public static class TestBeanX {

                    public int AllTestID;
                    public int ChildTableID;
                    public int AppID;
                    /**
                     * RightCount and UserCount are independent ints; a caller forming a ratio must
                     * guard UserCount 0, which throws ArithmeticException in int division, and
                     * widen first, since 3 / 4 in ints gives 0 while 3.0 / 4 gives 0.75.
                     */
                    public int RightCount;
                    public int ConcernCount;
                    public int ExplainCount;
                    public int FavCount;
                    public int DiscussionCount;
                    public int UserCount;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getChildTableID() {
                        return ChildTableID;
                    }

                    public void setChildTableID(int ChildTableID) {
                        this.ChildTableID = ChildTableID;
                    }

                    public int getAppID() {
                        return AppID;
                    }

                    public void setAppID(int AppID) {
                        this.AppID = AppID;
                    }

                    public int getRightCount() {
                        return RightCount;
                    }

                    public void setRightCount(int RightCount) {
                        this.RightCount = RightCount;
                    }

                    public int getConcernCount() {
                        return ConcernCount;
                    }

                    public void setConcernCount(int ConcernCount) {
                        this.ConcernCount = ConcernCount;
                    }

                    public int getExplainCount() {
                        return ExplainCount;
                    }

                    public void setExplainCount(int ExplainCount) {
                        this.ExplainCount = ExplainCount;
                    }

                    public int getFavCount() {
                        return FavCount;
                    }

                    public void setFavCount(int FavCount) {
                        this.FavCount = FavCount;
                    }

                    public int getDiscussionCount() {
                        return DiscussionCount;
                    }

                    public void setDiscussionCount(int DiscussionCount) {
                        this.DiscussionCount = DiscussionCount;
                    }

                    public int getUserCount() {
                        return UserCount;
                    }

                    public void setUserCount(int UserCount) {
                        this.UserCount = UserCount;
                    }
                }
            }
        }

        /**
         * A record with UserAnswer, IsRight, IsFav, a note with NoteTime, LastReplyTime and State,
         * plus ids that share names with TestItemsBean fields; it holds its own copies, so it
         * changes independently of the test tree.
         */
        public static class InfoBean {

            public int AllTestID;
            /**
             * Typed Object, so it can hold any value or null; callers must check the runtime type
             * rather than assume a String or a list.
             */
            public Object UserAnswer;
            /**
             * Stored as an int, so any value passes through; no mapping to true or false happens
             * here.
             */
            public int IsRight;
            public int IsFav;
            public String UserNote;
            /**
             * Plain text, never parsed or compared as a time here.
             */
            public String NoteTime;
            public int ChildTableID;
            public String LastReplyTime;
            public int SbjID;
            public int CptID;
            public int StyleID;
            public int SrcID;
            /**
             * Free text; no set of allowed values is checked, so any String or null is kept.
             */
            public String State;

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public Object getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(Object UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public int getIsFav() {
                return IsFav;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public String getUserNote() {
                return UserNote;
            }

            public void setUserNote(String UserNote) {
                this.UserNote = UserNote;
            }

            public String getNoteTime() {
                return NoteTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }

            public int getSbjID() {
                return SbjID;
            }

            public void setSbjID(int SbjID) {
                this.SbjID = SbjID;
            }

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public int getSrcID() {
                return SrcID;
            }

            public void setSrcID(int SrcID) {
                this.SrcID = SrcID;
            }

            public String getState() {
                return State;
            }

            /**
             * Stores the reference as given, null included, with no trimming or check.
             */
            public void setState(String State) {
                this.State = State;
            }
        }
    }
}
