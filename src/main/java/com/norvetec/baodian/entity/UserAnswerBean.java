/*
 * Holds a status code, msg and a DataBean whose lists describe test questions and per-question
 * records. Questions nest as TestBean, then StyleItemsBean groups, then TestItemsBean entries,
 * then SelectedItemsBean items. The side lists discuss, mutitestlevel, info and testInfo each
 * carry AllTestID and ChildTableID keys, though DiscussBean spells them differently. These lists
 * sit beside the question tree rather than inside it, and nothing here links them, so matching an
 * entry to a question has to be done on those keys. All accessors store and return values
 * unchanged.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class UserAnswerBean {

    /**
     * status and msg sit beside data at the top level; an unset status reads 0 and an unset msg
     * reads null.
     */
    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean gathers every list of the result; each list field is null until set, which is
     * distinct from an empty list.
     */
    public static class DataBean {

        /**
         * isVip is a plain int with no range check; an unset value reads 0, the same as an
         * explicit 0.
         */
        public int isVip;
        public List<DiscussBean> discuss;
        /**
         * test holds the question tree; when it is null no question can be read, even if info or
         * testInfo have entries.
         */
        public TestBean test;
        /**
         * Nothing in this class reads encoded to change how other fields are filled or returned.
         */
        public int encoded;
        /**
         * UserTime is a bare int with no unit attached here, and it is not derived from the
         * question list.
         */
        public int UserTime;
        /**
         * examHistoryID is a String although most IDs in this file are ints, so it compares as
         * text, and null means unset.
         */
        public String examHistoryID;
        public List<MutitestlevelBean> mutitestlevel;
        /**
         * yimoinfo and marking are List<?>: elements come back only as Object, and nothing but
         * null can be added through this type.
         */
        public List<?> yimoinfo;
        /**
         * info is a flat list of records keyed by ID, not nested under the questions in test; a
         * question with no matching entry simply has none here.
         */
        public List<InfoBean> info;
        public List<?> marking;
        /**
         * Nothing here ties the order of testInfo to the order of questions in test, so a lookup
         * has to match on AllTestID and ChildTableID, not on position.
         */
        public List<TestInfoBean> testInfo;

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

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

        public int getUserTime() {
            return UserTime;
        }

        public void setUserTime(int UserTime) {
            this.UserTime = UserTime;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public List<MutitestlevelBean> getMutitestlevel() {
            return mutitestlevel;
        }

        public void setMutitestlevel(List<MutitestlevelBean> mutitestlevel) {
            this.mutitestlevel = mutitestlevel;
        }

        public List<?> getYimoinfo() {
            return yimoinfo;
        }

        /**
         * The setter keeps the caller's list reference, so changes made to it afterwards show
         * through getYimoinfo; every list setter in this file behaves the same way.
         */
        public void setYimoinfo(List<?> yimoinfo) {
            this.yimoinfo = yimoinfo;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<?> getMarking() {
            return marking;
        }

        public void setMarking(List<?> marking) {
            this.marking = marking;
        }

        public List<TestInfoBean> getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(List<TestInfoBean> testInfo) {
            this.testInfo = testInfo;
        }

        /**
         * Its key fields are spelled alltesid and childTableid, unlike AllTestID and ChildTableID
         * elsewhere in this file, so code that treats these classes alike must use each class's
         * own accessors.
         */
        public static class DiscussBean {

            public int alltesid;
            public int childTableid;
            /**
             * count is stored as given; nothing here recomputes it from other data or keeps it
             * non-negative.
             */
            public int count;

            public int getAlltesid() {
                return alltesid;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

            public int getChildTableid() {
                return childTableid;
            }

            public void setChildTableid(int childTableid) {
                this.childTableid = childTableid;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Root of the question tree: StyleItems groups, each holding TestItems, each holding
         * SelectedItems.
         */
        public static class TestBean {

            public String APPEName;
            /**
             * GenDate is kept as a String, so no date parsing or validation happens in this class.
             */
            public String GenDate;
            /**
             * ReturnMessage is independent of msg at the top level; neither is copied into the
             * other.
             */
            public String ReturnMessage;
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
             * One group in StyleItems; StyleID is its int key, while Style, Type and SubType are
             * free text.
             */
            public static class StyleItemsBean {

                /**
                 * TestCount is stored apart from TestItems, and nothing keeps it equal to
                 * TestItems.size(), so a group can report 5 while holding 3 items.
                 */
                public int TestCount;
                /**
                 * This Explain belongs to the group, while TestItemsBean has its own Explain;
                 * setting one leaves the other unchanged.
                 */
                public String Explain;
                public String SubType;
                public String Type;
                public String Style;
                public int StyleID;
                /**
                 * Score is one int for the whole group; nothing multiplies it by or spreads it
                 * over TestItems.
                 */
                public int Score;
                public List<TestItemsBean> TestItems;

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

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getStyle() {
                    return Style;
                }

                public void setStyle(String Style) {
                    this.Style = Style;
                }

                public int getStyleID() {
                    return StyleID;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * AllTestID is the key this entry shares with the side lists in DataBean, but it
                 * has XTestID and no ChildTableID field.
                 */
                public static class TestItemsBean {

                    public int CptID;
                    /**
                     * StyleType is text on each entry, while the enclosing group has its own Style
                     * and StyleID; nothing checks that they agree.
                     */
                    public String StyleType;
                    public String OperateTime;
                    public int AllTestID;
                    public int XTestID;
                    public String TestPoint;
                    /**
                     * Difficulty is a String, so ordering by it means parsing it elsewhere;
                     * nothing here does that.
                     */
                    public String Difficulty;
                    public int SbjID;
                    /**
                     * SbjID, SrcID and CptID are int keys repeated on InfoBean; an unset one reads
                     * 0.
                     */
                    public int SrcID;
                    public String Title;
                    /**
                     * Answer is plain text kept beside SelectedItems; nothing checks that it
                     * matches any ItemName in that list.
                     */
                    public String Answer;
                    public String Explain;
                    /**
                     * UserNoteContent here is separate from UserNote on InfoBean; no code here
                     * keeps the two in step.
                     */
                    public String UserNoteContent;
                    /**
                     * IsFav is an int stored as given; InfoBean has its own IsFav, and the two are
                     * never synchronized here.
                     */
                    public int IsFav;
                    public String DealInfo;
                    /**
                     * SelectedItems keeps the order of the list it was set with and is null until
                     * set.
                     */
                    public List<SelectedItemsBean> SelectedItems;

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public String getStyleType() {
                        return StyleType;
                    }

                    public void setStyleType(String StyleType) {
                        this.StyleType = StyleType;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getXTestID() {
                        return XTestID;
                    }

                    public void setXTestID(int XTestID) {
                        this.XTestID = XTestID;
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

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public String getDealInfo() {
                        return DealInfo;
                    }

                    public void setDealInfo(String DealInfo) {
                        this.DealInfo = DealInfo;
                    }

                    public List<SelectedItemsBean> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }

                    /**
                     * ItemName and Content are two independent Strings, and either may be null;
                     * nothing checks that ItemName is unique within its list.
                     */
                    public static class SelectedItemsBean {

                        public String ItemName;
                        public String Content;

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
                    }
                }
            }
        }

        /**
         * Keyed by AllTestID and ChildTableID; the list in DataBean may hold any number of these,
         * including several with the same key, since nothing checks for duplicates.
         */
        public static class MutitestlevelBean {

            public int AllTestID;
            public int ChildTableID;
            /**
             * LevelRate is the only double in this file and has no range check; any double, NaN
             * included, is stored as given.
             */
            public double LevelRate;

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

            public double getLevelRate() {
                return LevelRate;
            }

            public void setLevelRate(double LevelRate) {
                this.LevelRate = LevelRate;
            }
        }

        /**
         * Keyed by AllTestID and ChildTableID, with StyleID, SbjID, SrcID and CptID repeating
         * fields of TestItemsBean; nothing here keeps the copies equal.
         */
        public static class InfoBean {

            public int AllTestID;
            public int StyleID;
            public int SbjID;
            public int SrcID;
            public int CptID;
            public int ChildTableID;
            /**
             * IsRight is an int, not a boolean, so it can hold any int; an unset record reads 0.
             */
            public int IsRight;
            public int IsFav;
            /**
             * State is a String here, unlike the int State fields in other classes of this
             * package.
             */
            public String State;
            /**
             * UserAnswer is typed Object, so its runtime type must be checked before casting; it
             * is null when no answer was set.
             */
            public Object UserAnswer;
            public String UserNote;
            /**
             * NoteTime and LastReplyTime are Strings; no date parsing or ordering happens in this
             * class.
             */
            public String NoteTime;
            public String LastReplyTime;

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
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

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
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

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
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

            public String getNoteTime() {
                return NoteTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }
        }

        /**
         * Carries statistics, a knowledge point and counts, keyed by AllTestID and ChildTableID
         * like the other side lists.
         */
        public static class TestInfoBean {

            /**
             * Statistics and KnowledgePoint are single objects, each null until set, so a reader
             * must check both before descending.
             */
            public StatisticsBean Statistics;
            public KnowledgePointBean KnowledgePoint;
            public int AllTestID;
            public int ChildTableID;
            /**
             * ConcernCount, DiscussionCount and ExplainCount also appear in Statistics.Test; the
             * two sets are stored separately and can differ.
             */
            public int ConcernCount;
            public int DiscussionCount;
            public int ExplainCount;
            /**
             * Correction appears both here and on StatisticsBean as separate List<?> fields;
             * reading one never returns the other.
             */
            public List<?> Correction;
            public List<?> Analysis;

            public StatisticsBean getStatistics() {
                return Statistics;
            }

            public void setStatistics(StatisticsBean Statistics) {
                this.Statistics = Statistics;
            }

            public KnowledgePointBean getKnowledgePoint() {
                return KnowledgePoint;
            }

            public void setKnowledgePoint(KnowledgePointBean KnowledgePoint) {
                this.KnowledgePoint = KnowledgePoint;
            }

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
             * Wraps a TestBeanX counters object and its own Correction list; Test is null until
             * set.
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
                 * Counters keyed by AllTestID, AppID and ChildTableID; each count is an
                 * independent int with no check against UserCount, so RightCount can exceed it.
                 */
                public static class TestBeanX {

                    public int AllTestID;
                    public int AppID;
                    public int ChildTableID;
                    public int RightCount;
                    public int FavCount;
                    public int ExplainCount;
                    public int ConcernCount;
                    public int DiscussionCount;
                    /**
                     * UserCount is not derived from the other counts. With RightCount 3 and
                     * UserCount 0, RightCount / UserCount throws ArithmeticException, and with
                     * UserCount 4 the int division gives 0, so a ratio needs a zero check and a
                     * double division.
                     */
                    public int UserCount;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getAppID() {
                        return AppID;
                    }

                    public void setAppID(int AppID) {
                        this.AppID = AppID;
                    }

                    public int getChildTableID() {
                        return ChildTableID;
                    }

                    public void setChildTableID(int ChildTableID) {
                        this.ChildTableID = ChildTableID;
                    }

                    public int getRightCount() {
                        return RightCount;
                    }

                    public void setRightCount(int RightCount) {
                        this.RightCount = RightCount;
                    }

                    public int getFavCount() {
                        return FavCount;
                    }

                    public void setFavCount(int FavCount) {
                        this.FavCount = FavCount;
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

            /**
             * Keyed by AllTestID and ChildTableID. KnowledgeText and Summary are typed Object
             * here, while UpdateVideoSeckendBean.DataBean types fields of the same names as
             * String, so values can't move between them without a check and cast.
             */
            public static class KnowledgePointBean {

                public int AllTestID;
                public int ChildTableID;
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
        }
    }
}
