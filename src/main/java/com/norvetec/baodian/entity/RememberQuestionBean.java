/*
 * Holds a msg/status result whose data nests a test tree and separate per-question records. The
 * test splits into StyleItemsBean groups, each with a score, type labels, an explanation and a
 * list of TestItemsBean entries carrying answers, notes and ids. Beside the test sit InfoBean
 * entries with fields such as UserAnswer, State and IsRight, DiscussBean counters, a count, an
 * examHistoryID and an untyped testInfo list. Every class only stores values through public fields
 * and plain accessors with no checks, and none overrides toString, so printing any of them gives
 * the default class-name-and-hash form.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class RememberQuestionBean {

    /**
     * data holds the whole payload and is null until set, so every path below it must start with a
     * null check.
     */
    public DataBean data;
    /**
     * An int, so a missing status reads as 0.
     */
    public int status;
    public String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {

        public TestBean test;
        /**
         * examHistoryID is a String while the other ids here are ints, so it is compared as text.
         */
        public String examHistoryID;
        /**
         * count is an independent int; nothing here keeps it equal to the size of info or any
         * other list.
         */
        public int count;
        public List<InfoBean> info;
        /**
         * Wildcard element type: items can only be read as Object, and nothing but null can be
         * added through this reference; ErrorTestArray below works the same way.
         */
        public List<?> testInfo;
        /**
         * Like info and test, null until set; callers must null-check before iterating.
         */
        public List<DiscussBean> discuss;

        public TestBean getTest() {
            return test;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * Stores the caller's list object itself, not a copy; every list setter in these classes
         * does the same.
         */
        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<?> getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(List<?> testInfo) {
            this.testInfo = testInfo;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        /**
         * Root of the test tree: StyleItems groups the entries and each group's TestItems holds
         * them, so reaching one takes data.test.StyleItems[i].TestItems[j].
         */
        public static class TestBean {

            /**
             * GenDate is a plain String that nothing here parses as a date; ReturnMessage and
             * APPEName are likewise stored as given.
             */
            public String GenDate;
            public String ReturnMessage;
            public String APPEName;
            /**
             * The list order of StyleItems is the only order the groups have; nothing here sorts
             * it.
             */
            public List<StyleItemsBean> StyleItems;
            public List<?> ErrorTestArray;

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

            public String getAPPEName() {
                return APPEName;
            }

            public void setAPPEName(String APPEName) {
                this.APPEName = APPEName;
            }

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            public List<?> getErrorTestArray() {
                return ErrorTestArray;
            }

            public void setErrorTestArray(List<?> ErrorTestArray) {
                this.ErrorTestArray = ErrorTestArray;
            }

            public static class StyleItemsBean {

                /**
                 * Score and StyleID are ints defaulting to 0, so an unset score cannot be told
                 * apart from a score of 0.
                 */
                public int Score;
                public int StyleID;
                /**
                 * Style, Type and SubType are free text; this class does not restrict their
                 * values.
                 */
                public String Style;
                public String Type;
                public String SubType;
                public int TestCount;
                public String Explain;
                /**
                 * TestItems is null until set, and nothing checks it against TestCount, so a group
                 * with TestCount above 0 may still hold a null or empty list.
                 */
                public List<TestItemsBean> TestItems;

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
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

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                /**
                 * One entry of a group. Its getters follow bean naming, so getTKTestID and
                 * getCptID return the capitalized fields; its Explain is its own field, separate
                 * from the group's Explain in StyleItemsBean.
                 */
                public static class TestItemsBean {

                    /**
                     * IsFav is an int, not a boolean; no value is given a meaning here.
                     */
                    public int IsFav;
                    public String UserNoteContent;
                    public String Explain;
                    public String TestPoint;
                    public String Title;
                    public String SubjectName;
                    public String SourceName;
                    public String ChapterName;
                    /**
                     * testCount and styleID start lowercase, unlike the fields around them and
                     * unlike StyleItemsBean's TestCount and StyleID, so anything matching fields
                     * by name must use the lowercase spelling here.
                     */
                    public int testCount;
                    public int CptID;
                    public int SbjID;
                    /**
                     * AllTestID and TKTestID are separate ints defaulting to 0; nothing here
                     * enforces any relation between them.
                     */
                    public int AllTestID;
                    public int TKTestID;
                    /**
                     * OperateTime is kept as a String and not parsed.
                     */
                    public String OperateTime;
                    public int SrcID;
                    public int styleID;
                    /**
                     * Answer is a list of strings, so it can hold several values per entry; null
                     * until set.
                     */
                    public List<String> Answer;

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

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getSubjectName() {
                        return SubjectName;
                    }

                    public void setSubjectName(String SubjectName) {
                        this.SubjectName = SubjectName;
                    }

                    public String getSourceName() {
                        return SourceName;
                    }

                    public void setSourceName(String SourceName) {
                        this.SourceName = SourceName;
                    }

                    public String getChapterName() {
                        return ChapterName;
                    }

                    public void setChapterName(String ChapterName) {
                        this.ChapterName = ChapterName;
                    }

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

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

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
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
         * Record sharing the AllTestID, SbjID, CptID, SrcID, IsFav and StyleID field names with
         * TestItemsBean; nothing here pairs an InfoBean with a TestItemsBean, so any matching is
         * left to callers.
         */
        public static class InfoBean {

            /**
             * IsRight is an int, not a boolean; its values are not interpreted here, and an unset
             * value reads as 0.
             */
            public int IsRight;
            public int AllTestID;
            /**
             * State, NoteTime and, below, LastReplyTime are Strings stored as given; none is
             * parsed here.
             */
            public String State;
            public String NoteTime;

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getNoteTime() {
                return NoteTime;
            }

            public void setNoteTime(String NoteTime) {
                this.NoteTime = NoteTime;
            }

            /**
             * getSbjID and getCptID appear before the fields they read, which Java allows because
             * field declarations are visible throughout the class body.
             */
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

            public int SbjID;
            public int CptID;
            /**
             * UserAnswer is one String, whereas TestItemsBean.Answer is a List<String>, so
             * comparing them requires the caller to convert one form into the other.
             */
            public String UserAnswer;
            public int SrcID;
            public int IsFav;
            /**
             * ChildTableID matches DiscussBean.childTableid only in meaning of name; the latter
             * uses a lowercase spelling, so matching by field name must respect each spelling.
             */
            public int ChildTableID;
            public int StyleID;
            public String LastReplyTime;
            /**
             * UserNote is a String here while TestItemsBean uses UserNoteContent; the two are
             * separate fields with different names.
             */
            public String UserNote;

            public String getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(String UserAnswer) {
                this.UserAnswer = UserAnswer;
            }

            public int getSrcID() {
                return SrcID;
            }

            public void setSrcID(int SrcID) {
                this.SrcID = SrcID;
            }

            public int getIsFav() {
                return IsFav;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public String getLastReplyTime() {
                return LastReplyTime;
            }

            public void setLastReplyTime(String LastReplyTime) {
                this.LastReplyTime = LastReplyTime;
            }

            public String getUserNote() {
                return UserNote;
            }

            public void setUserNote(String UserNote) {
                this.UserNote = UserNote;
            }
        }

        /**
         * Holds three ints, alltesid, count and childTableid, all defaulting to 0; the spelling
         * alltesid differs from the AllTestID used elsewhere in these classes, so a name-based
         * mapper must use it exactly.
         */
        public static class DiscussBean {

            public int alltesid;
            /**
             * This count belongs to each DiscussBean entry and is unrelated in code to
             * DataBean.count.
             */
            public int count;
            public int childTableid;

            public int getAlltesid() {
                return alltesid;
            }

            public void setAlltesid(int alltesid) {
                this.alltesid = alltesid;
            }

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
        }
    }
}
