/*
 * Mirrors a nested reply: the outer class wraps status, msg and one DataBean. DataBean holds a
 * count, an examHistoryID, one TestBean and three lists. The question items sit two levels down,
 * reached as data.test.StyleItems[i].TestItems[j], while the DiscussBean and InfoBean lists lie
 * beside test under DataBean. Every class uses public fields whose getters and setters return or
 * store the same reference, so a list taken from a getter is the live list, and edits to it show
 * in the bean.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import java.util.List;

public class RememberQuestionBean {

    /**
     * Null until set. Callers walking down to the question items must check each level, since any
     * of data, test, StyleItems or TestItems can be null.
     */
    public DataBean data;
    public String msg;
    /**
     * An int that defaults to 0 when never set, so a reader cannot tell an unset status from a
     * real 0.
     */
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

    public static class DataBean {

        /**
         * count is stored separately from the lengths of the lists, and nothing here ties them
         * together, so it may differ from any list size.
         */
        public int count;
        public String examHistoryID;
        public TestBean test;
        public List<DiscussBean> discuss;
        public List<InfoBean> info;
        /**
         * Declared as List<?>, so elements come back as Object, and callers must cast each one to
         * the type it actually holds; no element type is declared.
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

        /**
         * Returns the stored list itself, not a copy; it is null until setDiscuss is called.
         */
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

        /**
         * Stores the given list reference, so later changes the caller makes to that list show
         * through getTestInfo.
         */
        public void setTestInfo(List<?> testInfo) {
            this.testInfo = testInfo;
        }

        /**
         * Holds one test's header strings and its StyleItems list; GenDate is kept as a String, so
         * any date handling needs parsing by the caller.
         */
        public static class TestBean {

            public String APPEName;
            /**
             * Like testInfo, a wildcard list whose elements the caller must cast.
             */
            public List<?> ErrorTestArray;
            public String GenDate;
            public String ReturnMessage;
            public List<StyleItemsBean> StyleItems;

            public String getAPPEName() {
                return APPEName;
            }

            public List<?> getErrorTestArray() {
                return ErrorTestArray;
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

            public void setErrorTestArray(List<?> ErrorTestArray) {
                this.ErrorTestArray = ErrorTestArray;
            }

            public void setGenDate(String GenDate) {
                this.GenDate = GenDate;
            }

            public void setReturnMessage(String ReturnMessage) {
                this.ReturnMessage = ReturnMessage;
            }

            /**
             * Stores the reference as given, with no copy and no null check.
             */
            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * One group of question items with its own StyleID, Score and TestCount. TestCount is
             * stored separately from TestItems, and nothing here keeps it equal to
             * TestItems.size().
             */
            public static class StyleItemsBean {

                public String Explain;
                public int Score;
                public String Style;
                public int StyleID;
                public String SubType;
                public int TestCount;
                public String Type;
                public List<TestItemsBean> TestItems;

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

                public String getType() {
                    return Type;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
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

                public void setType(String Type) {
                    this.Type = Type;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * One question item. Most field names start with a capital letter, but styleID and
                 * testCount start lowercase. Renaming any public field changes the name reflection
                 * sees, so keep the fields exactly as spelled.
                 */
                public static class TestItemsBean {

                    /**
                     * Shares its name with InfoBean.AllTestID and BbaseBean.allTestID; all three
                     * are ints, so their values can be compared directly.
                     */
                    public int AllTestID;
                    public String ChapterName;
                    public int CptID;
                    public String Explain;
                    public int IsFav;
                    /**
                     * OperateTime is a String, so any time comparison needs the caller to parse it
                     * first.
                     */
                    public String OperateTime;
                    public int SbjID;
                    public String SourceName;
                    public int SrcID;
                    /**
                     * Lowercase, unlike StyleID in StyleItemsBean; getStyleID and setStyleID read
                     * and write this field.
                     */
                    public int styleID;
                    public String SubjectName;
                    public int TKTestID;
                    public int testCount;
                    public String TestPoint;
                    public String Title;
                    public String UserNoteContent;
                    /**
                     * Null until set; to a caller, an empty list and a null list are different
                     * states.
                     */
                    public List<String> Answer;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public String getChapterName() {
                        return ChapterName;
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

                    public String getSourceName() {
                        return SourceName;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public String getSubjectName() {
                        return SubjectName;
                    }

                    public int getTKTestID() {
                        return TKTestID;
                    }

                    public int getTestCount() {
                        return testCount;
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

                    public List<String> getAnswer() {
                        return Answer;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public void setChapterName(String ChapterName) {
                        this.ChapterName = ChapterName;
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

                    public void setSourceName(String SourceName) {
                        this.SourceName = SourceName;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }

                    public void setSubjectName(String SubjectName) {
                        this.SubjectName = SubjectName;
                    }

                    public void setTKTestID(int TKTestID) {
                        this.TKTestID = TKTestID;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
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

                    /**
                     * Keeps the passed list itself, so changes the caller makes afterwards are
                     * visible through getAnswer.
                     */
                    public void setAnswer(List<String> Answer) {
                        this.Answer = Answer;
                    }
                }
            }
        }

        /**
         * Holds three ints per entry. The id field is spelled alltesid, with getter getAlltesid,
         * so code matching it against AllTestID in InfoBean or TestItemsBean must map the names by
         * hand.
         */
        public static class DiscussBean {

            public int alltesid;
            /**
             * childTableid differs in case from ChildTableID in InfoBean and childTableID in
             * BbaseBean; each getter follows its own field's spelling.
             */
            public int childTableid;
            public int count;

            public int getAlltesid() {
                return alltesid;
            }

            public int getChildTableid() {
                return childTableid;
            }

            public int getCount() {
                return count;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

            public void setChildTableid(int childTableid) {
                this.childTableid = childTableid;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * One record per question made of ids, flags and strings, where the ints default to 0 and
         * the Strings to null when absent. LastReplyTime and NoteTime are Strings here, while
         * BbaseBean keeps lastReplyTime as a long, so moving a value across needs a conversion.
         */
        public static class InfoBean {

            public int AllTestID;
            public int ChildTableID;
            public int CptID;
            public int IsFav;
            /**
             * IsRight and IsFav are ints, not booleans; this class does not fix what their values
             * mean.
             */
            public int IsRight;
            public String LastReplyTime;
            public String NoteTime;
            public int SbjID;
            public int SrcID;
            /**
             * State is a String, whereas BbaseBean.state is an ObservableInt, so copying it across
             * needs a conversion that this class does not do.
             */
            public String State;
            public int StyleID;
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
