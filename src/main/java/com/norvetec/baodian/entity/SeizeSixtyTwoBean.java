/*
 * Holds a nested set of plain data holders. The top level carries a status number, a message
 * string and a DataBean payload. DataBean fans out into a TestBean tree of style groups, each with
 * its own test items, plus lists of InfoBean and TestInfoBean records. Every class is a static
 * nested class with public fields and getter/setter pairs that only read or assign the field, so
 * using a field or its accessor has the same effect. No method checks, copies or derives anything:
 * object and list fields stay null, and int fields stay 0, until something assigns them.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Nothing ties status or msg to data, so a caller reading data should expect it to be null
 * whatever status holds.
 */
public class SeizeSixtyTwoBean {

    public DataBean data;
    public String msg;
    /**
     * status defaults to 0 when never assigned, and nothing here treats any value as success or
     * failure.
     */
    public int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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
     * Being static, DataBean can be built on its own as new SeizeSixtyTwoBean.DataBean() without
     * an outer instance; it groups one TestBean, some int values, an id string and three lists.
     */
    public static class DataBean {

        public TestBean test;
        public int encoded;
        /**
         * examHistoryID is a String although the other ids in this class tree are ints, so
         * comparing it with them needs a conversion.
         */
        public String examHistoryID;
        /**
         * The field is spelled UserTime with a capital letter while its accessors are getUserTime
         * and setUserTime, so code that reads the field by name must use the capitalised spelling.
         */
        public int UserTime;
        /**
         * isVip is an int, not a boolean, its getter is getIsVip, and nothing here limits it to
         * particular values.
         */
        public int isVip;
        /**
         * info and testInfo are held by reference: the setters store the given list object and the
         * getters hand the same object back, so adding to or removing from a list obtained from
         * this bean changes the bean's contents too.
         */
        public List<InfoBean> info;
        public List<TestInfoBean> testInfo;
        /**
         * yimoinfo is List<?>, so its elements can only be read as Object, only null can be added
         * through this type, and callers must check the element type before casting.
         */
        public List<?> yimoinfo;

        public TestBean getTest() {
            return test;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public int getEncoded() {
            return encoded;
        }

        public void setEncoded(int encoded) {
            this.encoded = encoded;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public int getUserTime() {
            return UserTime;
        }

        public void setUserTime(int UserTime) {
            this.UserTime = UserTime;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<TestInfoBean> getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(List<TestInfoBean> testInfo) {
            this.testInfo = testInfo;
        }

        public List<?> getYimoinfo() {
            return yimoinfo;
        }

        public void setYimoinfo(List<?> yimoinfo) {
            this.yimoinfo = yimoinfo;
        }

        /**
         * One record per entry of the info list. AllTestID shares its name with fields in
         * TestItemsBean, TestInfoBean, KnowledgePointBean and TestBeanX, and ChildTableID with the
         * last three of these, but no code here links these records, so any matching by those ids
         * is done by the caller.
         */
        public static class InfoBean {

            public int AllTestID;
            public int ChildTableID;
            public int CptID;
            /**
             * IsFav and IsRight are plain ints, and no code here restricts them to 0 and 1 or to
             * any other set.
             */
            public int IsFav;
            public int IsRight;
            /**
             * LastReplyTime and NoteTime are kept as strings, so no format is checked, and
             * ordering or date arithmetic needs parsing by the caller.
             */
            public String LastReplyTime;
            public String NoteTime;
            /**
             * SbjID, SrcID and CptID also appear in TestItemsBean, and StyleID appears in
             * StyleItemsBean, but nothing here keeps the copies consistent.
             */
            public int SbjID;
            public int SrcID;
            public String State;
            public int StyleID;
            /**
             * UserAnswer is typed Object, so the reader must type-check or cast whatever was
             * stored; this differs from TestItemsBean.Answer, which is a List<String>.
             */
            public Object UserAnswer;
            public String UserNote;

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

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public int getIsFav() {
                return IsFav;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }

            public String getNoteTime() {
                return NoteTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            public int getSbjID() {
                return SbjID;
            }

            public void setSbjID(int SbjID) {
                this.SbjID = SbjID;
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

            public void setState(String State) {
                this.State = State;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public Object getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(Object UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public String getUserNote() {
                return UserNote;
            }

            public void setUserNote(String UserNote) {
                this.UserNote = UserNote;
            }
        }

        /**
         * Root of the question tree: StyleItems holds groups and each group holds its own
         * TestItems list, so reaching one item takes test.StyleItems.get(i).TestItems.get(j), and
         * any step along that path may be null.
         */
        public static class TestBean {

            public String ReturnMessage;
            public String APPEName;
            /**
             * ReturnMessage, APPEName and GenDate are free strings, and GenDate is not parsed into
             * a date here.
             */
            public String GenDate;
            /**
             * StyleItems is held by reference like the other lists, and setStyleItems does not
             * copy it.
             */
            public List<StyleItemsBean> StyleItems;

            public String getReturnMessage() {
                return ReturnMessage;
            }

            public void setReturnMessage(String ReturnMessage) {
                this.ReturnMessage = ReturnMessage;
            }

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

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * Score and TestCount are ints stored as given, and nothing checks TestCount against
             * the real size of TestItems, so loops should bound on TestItems.size() rather than
             * TestCount.
             */
            public static class StyleItemsBean {

                public int Score;
                public int TestCount;
                /**
                 * This Explain belongs to the group and is separate from the Explain field of each
                 * TestItemsBean.
                 */
                public String Explain;
                /**
                 * StyleID is an int here and in InfoBean but a String in
                 * SetByYourselfAnswerBean.StylesBean, so matching across them needs a conversion.
                 */
                public int StyleID;
                public String SubType;
                public String Style;
                public String Type;
                public List<TestItemsBean> TestItems;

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

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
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

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * One item of a group; TKTestID and AllTestID are two separate int ids, and
                 * nothing here keeps them in step.
                 */
                public static class TestItemsBean {

                    public int TKTestID;
                    public int AllTestID;
                    public int SbjID;
                    public int CptID;
                    public int SrcID;
                    /**
                     * Title, Explain, TestPoint, DealInfo and UserNoteContent are plain strings
                     * stored as given; nothing here trims, escapes or null-checks them.
                     */
                    public String Title;
                    /**
                     * Difficulty is a String, not a number, so comparing difficulties needs
                     * parsing by the caller.
                     */
                    public String Difficulty;
                    public String Explain;
                    public String TestPoint;
                    public String DealInfo;
                    public String UserNoteContent;
                    /**
                     * TKTestIsorderly is kept as a String, and no code here interprets its value.
                     */
                    public String TKTestIsorderly;
                    public int IsFav;
                    public String StyleType;
                    /**
                     * Answer is held by reference, and setAnswer stores the given list without
                     * copying it.
                     */
                    public List<String> Answer;

                    public int getTKTestID() {
                        return TKTestID;
                    }

                    public void setTKTestID(int TKTestID) {
                        this.TKTestID = TKTestID;
                    }

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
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

                    public int getSrcID() {
                        return SrcID;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getDifficulty() {
                        return Difficulty;
                    }

                    public void setDifficulty(String Difficulty) {
                        this.Difficulty = Difficulty;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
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

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public String getTKTestIsorderly() {
                        return TKTestIsorderly;
                    }

                    public void setTKTestIsorderly(String TKTestIsorderly) {
                        this.TKTestIsorderly = TKTestIsorderly;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public String getStyleType() {
                        return StyleType;
                    }

                    public void setStyleType(String StyleType) {
                        this.StyleType = StyleType;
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
         * Per-item extra data: a KnowledgePointBean, a StatisticsBean and three int counts.
         * ConcernCount, DiscussionCount and ExplainCount also appear in TestBeanX, and the two
         * sets are independent fields that nothing here keeps equal.
         */
        public static class TestInfoBean {

            public int AllTestID;
            public int ChildTableID;
            /**
             * KnowledgePoint and Statistics are single nested objects, not lists, and stay null
             * until assigned.
             */
            public KnowledgePointBean KnowledgePoint;
            public int ConcernCount;
            public int DiscussionCount;
            public int ExplainCount;
            public StatisticsBean Statistics;
            /**
             * Correction and Analysis are List<?>, so their elements come out as Object;
             * StatisticsBean has its own Correction list, which is a separate field.
             */
            public List<?> Correction;
            public List<?> Analysis;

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

            public int getConcernCount() {
                return ConcernCount;
            }

            public void setConcernCount(int ConcernCount) {
                this.ConcernCount = ConcernCount;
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

            public StatisticsBean getStatistics() {
                return Statistics;
            }

            public void setStatistics(StatisticsBean Statistics) {
                this.Statistics = Statistics;
            }

            public List<?> getCorrection() {
                return Correction;
            }

            public void setCorrection(List<?> Correction) {
                this.Correction = Correction;
            }

            public List<?> getAnalysis() {
                return Analysis;
            }

            public void setAnalysis(List<?> Analysis) {
                this.Analysis = Analysis;
            }

            /**
             * Summary and KnowledgeText are typed Object, so the reader must check their runtime
             * type before use.
             */
            public static class KnowledgePointBean {

                public int AllTestID;
                public int ChildTableID;

                public Object Summary;
                public Object KnowledgeText;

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

                public Object getSummary() {
                    return Summary;
                }

                public void setSummary(Object Summary) {
                    this.Summary = Summary;
                }

                public Object getKnowledgeText() {
                    return KnowledgeText;
                }

                public void setKnowledgeText(Object KnowledgeText) {
                    this.KnowledgeText = KnowledgeText;
                }
            }

            /**
             * Its Test field is TestBeanX, a different class from DataBean.TestBean; the suffix
             * keeps the two nested names apart.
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
                 * Holds only int ids and counters, all defaulting to 0, so a stored 0 cannot be
                 * told apart from a value that was never set.
                 */
                public static class TestBeanX {

                    public int AllTestID;
                    public int ChildTableID;
                    public int AppID;
                    public int FavCount;
                    public int RightCount;
                    /**
                     * RightCount and UserCount are stored separately, so a ratio such as
                     * RightCount / UserCount must guard against UserCount being 0, its default;
                     * with 3 and 0, int division throws ArithmeticException.
                     */
                    public int UserCount;
                    public int ConcernCount;
                    public int DiscussionCount;
                    public int ExplainCount;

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

                    public int getFavCount() {
                        return FavCount;
                    }

                    public void setFavCount(int FavCount) {
                        this.FavCount = FavCount;
                    }

                    public int getRightCount() {
                        return RightCount;
                    }

                    public void setRightCount(int RightCount) {
                        this.RightCount = RightCount;
                    }

                    public int getUserCount() {
                        return UserCount;
                    }

                    public void setUserCount(int UserCount) {
                        this.UserCount = UserCount;
                    }

                    public int getConcernCount() {
                        return ConcernCount;
                    }

                    public void setConcernCount(int ConcernCount) {
                        this.ConcernCount = ConcernCount;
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
                }
            }
        }
    }
}
