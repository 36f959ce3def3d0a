/*
 * Models a response of a status, a message and a payload as nested mutable classes. The payload
 * holds a test header whose style items each carry a list of question items, beside per-question
 * info records, discussion entries, a count and an ID string. None of these classes hold
 * references between the lists, so any correlation between them is done by callers through the ID
 * fields they carry. All fields are public and default to null or 0, so absent parts show up as
 * nulls that readers must check.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * @PackageName: com.norvetec.baodian.entity
 * @Description: 获取错题或收藏题实体
 */
public class SeizeSixtyErrorBean {

    /**
     * Null until set; nothing here ties whether data is present to the value of status or msg.
     */
    public DataBean data;
    public String msg;
    /**
     * Reads as 0 when never assigned, which cannot be told apart from an explicit 0.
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

    /**
     * Payload holder. Its lists and header are stored by reference: each getter returns the same
     * instance its setter received, so changes made through either side are visible to both.
     */
    public static class DataBean {

        /**
         * Null until set; code that reads StyleItems through it must check both test and
         * StyleItems for null.
         */
        public TestBean test;
        /**
         * A plain int kept apart from the sizes of info, discuss and the test items; nothing here
         * keeps them in step.
         */
        public int count;
        /**
         * Kept as a String, so callers that need it as a number must parse it and handle a null or
         * non-numeric value.
         */
        public String examHistoryID;
        public List<InfoBean> info;
        /**
         * Declared with a wildcard element type, so elements can be read only as Object and must
         * be cast after an instanceof check; only null can be added to it.
         */
        public List<?> testInfo;
        /**
         * Each entry pairs two ID fields with a count; the list is not keyed by ID, so finding the
         * entry for one question takes a scan.
         */
        public List<DiscussBean> discuss;

        public int getCount() {
            return count;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public TestBean getTest() {
            return test;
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

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public void setTest(TestBean test) {
            this.test = test;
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
         * Header of the test part: string metadata plus the style items that carry the questions.
         * Its accessors mirror the capitalised field names, for example getAPPEName reads
         * APPEName.
         */
        public static class TestBean {

            /**
             * Stored as a raw String, with no parsing or format check here.
             */
            public String GenDate;
            public String APPEName;
            public String ReturnMessage;
            public List<StyleItemsBean> StyleItems;
            /**
             * Wildcard-typed like testInfo, so its elements reach callers only as Object.
             */
            public List<?> ErrorTestArray;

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

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            /**
             * One group of question items. TestCount and Score are plain ints set independently,
             * and TestCount is not derived from TestItems.size(), so the two can differ if one
             * changes without the other.
             */
            public static class StyleItemsBean {

                public int StyleID;
                public String Type;
                public String Style;
                /**
                 * Separate from the Explain field of each TestItemsBean; setting one never touches
                 * the other.
                 */
                public String Explain;
                public String SubType;
                public int TestCount;
                public int Score;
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
                 * One question item, flat except for its Answer list. Most fields are capitalised,
                 * but styleID and testCount are lower case; getStyleID and getTestCount read these
                 * lower-case fields, not the enclosing StyleItemsBean's StyleID and TestCount, and
                 * nothing here copies values between the two levels.
                 */
                public static class TestItemsBean {

                    public int CptID;
                    public int SbjID;
                    public int SrcID;
                    public String SourceName;
                    public String ChapterName;
                    public String SubjectName;
                    public int AllTestID;
                    public String Title;
                    public String OperateTime;
                    public String UserNoteContent;
                    public String TestPoint;
                    public String Explain;
                    /**
                     * An int rather than a boolean, so callers compare it with specific values; it
                     * reads as 0 when never set.
                     */
                    public int IsFav;
                    /**
                     * A list of strings that is null when never set, so a missing list and an
                     * empty one are distinct states for callers.
                     */
                    public List<String> Answer;
                    public int styleID;
                    public int testCount;
                    /**
                     * Another int ID beside AllTestID; the two are stored separately and nothing
                     * here derives one from the other.
                     */
                    public int TKTestID;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public List<String> getAnswer() {
                        return Answer;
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

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public void setAnswer(List<String> Answer) {
                        this.Answer = Answer;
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
                }
            }
        }

        /**
         * Per-question record of IDs, flags and user strings. It shares several ID field names
         * with TestItemsBean (AllTestID, CptID, SbjID, SrcID) but holds no reference to a question
         * item, so any link between them goes through those values.
         */
        public static class InfoBean {
            public int AllTestID;
            public int CptID;
            public int ChildTableID;
            public int IsFav;
            /**
             * An int flag like IsFav; when never set it reads as 0, the same as an explicit 0.
             */
            public int IsRight;
            public int SbjID;
            public int SrcID;
            public int StyleID;
            public String LastReplyTime;
            public String NoteTime;
            public String State;
            /**
             * A single String, whereas TestItemsBean.Answer is a List<String>; the two shapes
             * differ and no conversion between them exists here.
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

        /**
         * Uses lower-case field names with accessors getAlltesid and getChildTableid, which differ
         * in case from the InfoBean fields and accessors, so code moving between the two classes
         * must call the matching accessor names.
         */
        public static class DiscussBean {
            public int alltesid;
            public int childTableid;
            /**
             * Separate from DataBean.count; each discussion entry carries its own value.
             */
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

    }
}
