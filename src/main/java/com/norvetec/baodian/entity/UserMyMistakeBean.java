/*
 * Models a nested response whose top level carries status, msg and a DataBean payload, with
 * nothing but plain getters and setters. The payload holds a count, an examHistoryID and one
 * TestBean, plus the lists discuss and info. TestBean nests StyleItemsBean groups, each group
 * holds TestItemsBean entries, and each entry holds SelectedItemsBean entries, giving the path
 * data → test → StyleItems → TestItems → SelectedItems. DiscussBean and InfoBean sit beside test
 * as flat records built from id fields and per-question values. Nothing checks or links values
 * across levels; each getter returns the stored reference and each setter replaces it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Every field starts unset: references are null and ints are 0 until assigned. If data was never
 * set, getData() returns null, so callers must check before descending into the tree.
 */
public class UserMyMistakeBean {

    public DataBean data;
    public String msg;
    /**
     * A plain int with no meaning enforced here. Because 0 is also the default, an unset status
     * cannot be told apart from an assigned 0.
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
     * Static nested, so it can be created without a UserMyMistakeBean instance and holds no
     * reference back to one.
     */
    public static class DataBean {

        /**
         * Stored on its own; nothing here keeps it equal to the size of discuss, info or any
         * question list.
         */
        public int count;
        public String examHistoryID;
        public TestBean test;
        /**
         * The getter hands out the same list object that was set, not a copy. A caller that adds
         * to or removes from it changes what every other holder of this DataBean sees. The same
         * holds for info and for every list getter in this file.
         */
        public List<DiscussBean> discuss;
        public List<InfoBean> info;
        /**
         * Declared as List<?>, so elements can be read only as Object and nothing but null can be
         * added through this reference. Callers must cast each element themselves; ErrorTestArray
         * in TestBean works the same way.
         */
        public List<?> testInfo;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<?> getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(List<?> testInfo) {
            this.testInfo = testInfo;
        }

        /**
         * Holds the question tree for this payload: StyleItems splits the questions into groups,
         * and each group carries its own TestItems.
         */
        public static class TestBean {

            public String APPEName;
            /**
             * Kept as raw text; this class does no date parsing or format checking.
             */
            public String GenDate;
            public String ReturnMessage;
            public List<?> ErrorTestArray;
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

            public List<?> getErrorTestArray() {
                return ErrorTestArray;
            }

            public void setErrorTestArray(List<?> ErrorTestArray) {
                this.ErrorTestArray = ErrorTestArray;
            }

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * One group of questions. TestCount and Score are stored values, not computed from
             * TestItems, so they can disagree with TestItems.size() or with any total of its
             * entries.
             */
            public static class StyleItemsBean {

                public String Explain;
                public int Score;
                public String Style;
                /**
                 * Spelled with a capital S, as is InfoBean.StyleID, while TestItemsBean spells its
                 * copy styleID in lower case. Code that matches fields by name must use each
                 * spelling exactly as written.
                 */
                public int StyleID;
                public String SubType;
                public int TestCount;
                public String Type;
                public List<TestItemsBean> TestItems;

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

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public int getTestCount() {
                    return TestCount;
                }

                public void setTestCount(int TestCount) {
                    this.TestCount = TestCount;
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
                 * One question within a group. It carries the ids ATestID, AllTestID, CptID,
                 * SbjID, SrcID and styleID, the text fields, the user's note, and its choice list
                 * SelectedItems.
                 */
                public static class TestItemsBean {

                    public int ATestID;
                    public int AllTestID;
                    public String Answer;
                    public String ChapterName;
                    public int CptID;
                    public String Explain;
                    /**
                     * An int rather than a boolean, so any value is accepted; nothing here limits
                     * it to 0 or 1.
                     */
                    public int IsFav;
                    public String OperateTime;
                    public int SbjID;
                    /**
                     * Declared as Object, as SubjectName is, so callers must check the runtime
                     * type before casting. Calling a method on it while it is still null throws a
                     * NullPointerException.
                     */
                    public Object SourceName;
                    public int SrcID;
                    public int styleID;
                    public Object SubjectName;
                    /**
                     * Starts with a lower-case letter, unlike most fields around it, yet its
                     * accessors are still named getTestCount and setTestCount. This value is also
                     * separate from the group's own TestCount.
                     */
                    public int testCount;
                    public String TestPoint;
                    public String Title;
                    public String UserNoteContent;
                    /**
                     * The question's choices. It is null until set, and the getter shares the list
                     * by reference.
                     */
                    public List<SelectedItemsBean> SelectedItems;

                    public int getATestID() {
                        return ATestID;
                    }

                    public void setATestID(int ATestID) {
                        this.ATestID = ATestID;
                    }

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public String getChapterName() {
                        return ChapterName;
                    }

                    public void setChapterName(String ChapterName) {
                        this.ChapterName = ChapterName;
                    }

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public int getSbjID() {
                        return SbjID;
                    }

                    public void setSbjID(int SbjID) {
                        this.SbjID = SbjID;
                    }

                    public Object getSourceName() {
                        return SourceName;
                    }

                    public void setSourceName(Object SourceName) {
                        this.SourceName = SourceName;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }

                    public Object getSubjectName() {
                        return SubjectName;
                    }

                    public void setSubjectName(Object SubjectName) {
                        this.SubjectName = SubjectName;
                    }

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public List<SelectedItemsBean> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }

                    /**
                     * One choice for a question. ItemName and Content are free text, and HasImg is
                     * an int flag with no range check.
                     */
                    public static class SelectedItemsBean {

                        public String Content;
                        public int HasImg;
                        public String ItemName;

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

                        public String getItemName() {
                            return ItemName;
                        }

                        public void setItemName(String ItemName) {
                            this.ItemName = ItemName;
                        }
                    }
                }
            }
        }

        /**
         * A flat record of three ints. Its fields alltesid and childTableid differ in spelling and
         * case from AllTestID and ChildTableID in InfoBean, so its accessors are getAlltesid and
         * getChildTableid.
         */
        public static class DiscussBean {

            public int alltesid;
            public int childTableid;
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
         * Per-question user state: ids, the IsFav and IsRight flags, answer and note text, and two
         * times kept as raw strings (LastReplyTime, NoteTime).
         */
        public static class InfoBean {

            public int AllTestID;
            public int ChildTableID;
            public int CptID;
            public int IsFav;
            /**
             * Like IsFav, an int with no range check. Since the default is 0, an unset value reads
             * the same as an assigned 0.
             */
            public int IsRight;
            public String LastReplyTime;
            public String NoteTime;
            public int SbjID;
            public int SrcID;
            /**
             * Free text with no fixed set of values enforced here.
             */
            public String State;
            public int StyleID;
            public String UserAnswer;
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

            public String getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(String UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public String getUserNote() {
                return UserNote;
            }

            public void setUserNote(String UserNote) {
                this.UserNote = UserNote;
            }
        }
    }
}
