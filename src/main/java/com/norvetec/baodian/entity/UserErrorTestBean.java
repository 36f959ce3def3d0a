/*
 * Models a response envelope (data, msg, status) whose DataBean bundles a count, an id string, one
 * TestBean tree, a list of DiscussBean counts, a list of InfoBean user-state records and an
 * untyped testInfo list. TestBean repeats the group, question and option nesting of
 * UserAnswerBeanTst, but with int numbers, an extra ErrorTestArray, and per-question ChapterName,
 * SourceName, SubjectName, testCount and styleID fields. Every class is public fields plus
 * accessors with no checks or copying, so each list is null and each int is 0 until set. InfoBean
 * and TestItemsBean both carry AllTestID, CptID, SbjID and SrcID, but no code here joins them.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class UserErrorTestBean {

    public DataBean data;
    public String msg;
    public int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Payload of the envelope. count is a standalone int that is not derived from any list length
     * here, so it can differ from info.size() or discuss.size().
     */
    public static class DataBean {

        public int count;
        /**
         * examHistoryID is a String, while the other identifiers in this file are int. Comparing
         * it with a numeric id therefore needs Integer.parseInt or String.valueOf on one side.
         */
        public String examHistoryID;
        public TestBean test;
        public List<DiscussBean> discuss;
        public List<InfoBean> info;
        /**
         * Typed as List<?>, so elements come back only as Object, and nothing but null can be
         * added through this reference. A caller must check each element's runtime type before
         * casting it.
         */
        public List<?> testInfo;

        public int getCount() {
            return count;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public TestBean getTest() {
            return test;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public List<?> getTestInfo() {
            return testInfo;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public void setTestInfo(List<?> testInfo) {
            this.testInfo = testInfo;
        }

        /**
         * Same layout as the root of UserAnswerBeanTst, except that numbers are int and
         * ErrorTestArray is added. The two classes share no supertype, so moving data between them
         * means copying field by field, converting double to int along the way.
         */
        public static class TestBean {

            public String APPEName;
            public String GenDate;
            public String ReturnMessage;
            /**
             * Another wildcard list. Like testInfo, it yields elements only as Object and accepts
             * no non-null element through this type.
             */
            public List<?> ErrorTestArray;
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

            public List<?> getErrorTestArray() {
                return ErrorTestArray;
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

            public void setErrorTestArray(List<?> ErrorTestArray) {
                this.ErrorTestArray = ErrorTestArray;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * Group of questions. Score, StyleID and TestCount are int here, so they can hold only
             * whole numbers, unlike the double fields of the matching class in UserAnswerBeanTst.
             */
            public static class StyleItemsBean {

                public String Explain;
                public int Score;
                public String Style;
                public int StyleID;
                public String SubType;
                /**
                 * TestCount is set independently of TestItems, and nothing checks it against the
                 * list size.
                 */
                public int TestCount;
                public List<TestItemsBean> TestItems;
                public String Type;

                public String getExplain() {
                    return Explain;
                }

                public int getScore() {
                    return Score;
                }

                public String getStyle() {
                    return Style;
                }

                public int getStyleID() {
                    return StyleID;
                }

                public String getSubType() {
                    return SubType;
                }

                public int getTestCount() {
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

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public void setStyle(String Style) {
                    this.Style = Style;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public void setTestCount(int TestCount) {
                    this.TestCount = TestCount;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                /**
                 * One question. It has the fields of the matching class in UserAnswerBeanTst,
                 * minus DealInfo and Difficulty. It adds ChapterName, SourceName, SubjectName,
                 * testCount and styleID, and all its numbers are int.
                 */
                public static class TestItemsBean {

                    public int AllTestID;
                    public String Answer;
                    public int CptID;
                    public String Explain;
                    public int IsFav;
                    public String OperateTime;
                    public int SbjID;
                    public int SrcID;
                    public String StyleType;
                    public String TestPoint;
                    public String Title;
                    public String UserNoteContent;
                    public int XTestID;
                    /**
                     * The lower-case testCount belongs to the question itself and is separate
                     * storage from the group's TestCount; nothing keeps the two in step.
                     */
                    public int testCount;
                    public String ChapterName;
                    public String SourceName;
                    /**
                     * The lower-case styleID is separate from the enclosing group's StyleID.
                     * Nothing here copies the group value down, so it stays 0 unless setStyleID is
                     * called on this object.
                     */
                    public int styleID;
                    public String SubjectName;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public int getCptID() {
                        return CptID;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public int getSbjID() {
                        return SbjID;
                    }

                    public int getSrcID() {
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

                    public int getXTestID() {
                        return XTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public void setSbjID(int SbjID) {
                        this.SbjID = SbjID;
                    }

                    public void setSrcID(int SrcID) {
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

                    public void setXTestID(int XTestID) {
                        this.XTestID = XTestID;
                    }

                    /**
                     * Declared after the methods, but it behaves like any other field: null until
                     * setSelectedItems stores the caller's list reference.
                     */
                    public List<SelectedItemsBean> SelectedItems;

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

                    public String getChapterName() {
                        return ChapterName;
                    }

                    public void setChapterName(String chapterName) {
                        // No this. prefix is needed because the parameter chapterName differs in
                        // case from the field ChapterName, so the assignment targets the field.
                        // setSourceName and setSubjectName rely on the same rule.
                        ChapterName = chapterName;
                    }

                    public String getSourceName() {
                        return SourceName;
                    }

                    public void setSourceName(String sourceName) {
                        SourceName = sourceName;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }

                    public List<SelectedItemsBean> getSelectedItems() {
                        return SelectedItems;
                    }

                    /**
                     * The parameter name differs from the field, so the this. prefix is optional
                     * here; the list reference is stored as given, not copied.
                     */
                    public void setSelectedItems(List<SelectedItemsBean> selectedItemsBeans) {
                        this.SelectedItems = selectedItemsBeans;
                    }

                    /**
                     * 题目的主题
                     */
                    public String getSubjectName() {
                        return SubjectName;
                    }

                    /**
                     * 题目的主题
                     */
                    public void setSubjectName(String subjectName) {
                        SubjectName = subjectName;
                    }

                    /**
                     * Option of a question: an ItemName label paired with its Content, with no
                     * reference back to the question.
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

        /**
         * Pairs a question id with a count. The field is spelled alltesid rather than AllTestID as
         * elsewhere, so code matching a DiscussBean to a question must bridge the two names
         * explicitly.
         */
        public static class DiscussBean {

            public int alltesid;
            public int count;

            public int getAlltesid() {
                return alltesid;
            }

            public int getCount() {
                return count;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Per-question user state. IsFav and IsRight are int flags, not booleans, so tests compare
         * numbers. LastReplyTime, NoteTime and State are raw strings that nothing here parses.
         */
        public static class InfoBean {

            /**
             * AllTestID, CptID, SbjID, SrcID and StyleID repeat identifiers found on
             * TestItemsBean, and they are the only shared values that relate this record to a
             * question.
             */
            public int AllTestID;
            public int ChildTableID;
            public int CptID;
            public int IsFav;
            public int IsRight;
            public String LastReplyTime;
            public String NoteTime;
            public int SbjID;
            public int SrcID;
            public String State;
            public int StyleID;
            /**
             * UserAnswer is a plain string; nothing in this class compares it with a question's
             * Answer or derives IsRight from it.
             */
            public String UserAnswer;
            public String UserNote;

            public int getAllTestID() {
                return AllTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public int getCptID() {
                return CptID;
            }

            public int getIsFav() {
                return IsFav;
            }

            public int getIsRight() {
                return IsRight;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public String getNoteTime() {
                return NoteTime;
            }

            public int getSbjID() {
                return SbjID;
            }

            public int getSrcID() {
                return SrcID;
            }

            public String getState() {
                return State;
            }

            public int getStyleID() {
                return StyleID;
            }

            public String getUserAnswer() {
                return UserAnswer;
            }

            public String getUserNote() {
                return UserNote;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            public void setSbjID(int SbjID) {
                this.SbjID = SbjID;
            }

            public void setSrcID(int SrcID) {
                this.SrcID = SrcID;
            }

            public void setState(String State) {
                this.State = State;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public void setUserAnswer(String UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public void setUserNote(String UserNote) {
                this.UserNote = UserNote;
            }
        }
    }
}
