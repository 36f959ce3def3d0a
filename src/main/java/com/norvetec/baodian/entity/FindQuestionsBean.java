/*
 * Holds a nested question-set result as plain mutable objects: the root carries an int status, a
 * message and one DataBean, which holds a count, an ID string, a DiscussBean list, an untyped info
 * list and a TestBean. The TestBean groups StyleItemsBean sections, each section owns a list of
 * TestItemsBean entries, and each entry owns its SelectedItemsBean options. Every field is public
 * and also has a plain getter and setter, so both routes read or write the same slot. Nothing
 * validates, copies or defaults values, so unset object fields stay null and unset ints stay 0.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Root of the tree. A caller walking down through getData(), getTest(), getStyleItems() and
 * getTestItems() gets null at any level that was never set, so each step needs a null check.
 */
public class FindQuestionsBean {

    public DataBean data;
    public String msg;
    /**
     * Plain int with no range check here; it reads 0 when never assigned, and this class gives 0
     * no other meaning.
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
     * Payload level. Its count and the DiscussBean counts are separate ints; nothing here derives
     * one from another or from any list size.
     */
    public static class DataBean {

        public int count;
        /**
         * Entry point to the question sections; null when unset, which leaves the whole section
         * tree unreachable.
         */
        public TestBean test;
        public String examHistoryID;
        /**
         * Getter and setter pass this same list reference in and out, so changes made through
         * either one show through the other.
         */
        public List<DiscussBean> discuss;
        /**
         * Declared with a wildcard element type, so elements can only be read as Object, and only
         * null can be added through this reference.
         */
        public List<?> info;

        public int getCount() {
            return count;
        }

        public TestBean getTest() {
            return test;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public List<?> getInfo() {
            return info;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        public void setInfo(List<?> info) {
            this.info = info;
        }

        /**
         * Holds three strings, the section list and an untyped list, with no link between the
         * strings and the lists.
         */
        public static class TestBean {

            public String APPEName;
            public String GenDate;
            public String ReturnMessage;
            public List<StyleItemsBean> StyleItems;
            /**
             * Wildcard element type like DataBean.info: read elements as Object and cast after
             * checking their type.
             */
            public List<?> ErrorTestArray;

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

            public List<?> getErrorTestArray() {
                return ErrorTestArray;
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

            public void setErrorTestArray(List<?> ErrorTestArray) {
                this.ErrorTestArray = ErrorTestArray;
            }

            /**
             * One section of questions. Its TestCount int is stored on its own and is never
             * compared with TestItems.size(), so the two can differ; code that needs the real
             * number of entries must count the list.
             */
            public static class StyleItemsBean {

                public String Explain;
                public int Score;
                public String Style;
                /**
                 * Each TestItemsBean has its own lower-case styleID field reached through methods
                 * of the same name; nothing here copies this section's StyleID into its items, so
                 * an item reads 0 unless it is set separately.
                 */
                public int StyleID;
                public String SubType;
                public int TestCount;
                public String Type;
                /**
                 * Entries of this section in list order; the getter returns this same list, not a
                 * copy.
                 */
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
                 * One question entry. Capitalised fields and the two lower-case ones, styleID and
                 * testCount, are distinct slots; getStyleID/setStyleID and
                 * getTestCount/setTestCount touch only the lower-case ones.
                 */
                public static class TestItemsBean {

                    public int AllTestID;
                    public int styleID;
                    public int ATestID;
                    public String Title;
                    public String Answer;
                    /**
                     * Stored as an int rather than a boolean; this class attaches no meaning to
                     * particular values.
                     */
                    public int IsFav;
                    public String Explain;
                    public String TestPoint;
                    public int SrcID;
                    public int SbjID;
                    public int CptID;
                    public String UserNoteContent;
                    public String ChapterName;
                    /**
                     * Typed as Object, unlike ChapterName, so a caller must check the runtime type
                     * before casting; toString prints them through their own toString, or as null.
                     */
                    public Object SubjectName;
                    public Object SourceName;
                    public String OperateTime;
                    public List<SelectedItemsBean> SelectedItems;
                    /**
                     * Separate from the section-level TestCount; neither is set from the other.
                     */
                    public int testCount;

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public int getATestID() {
                        return ATestID;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public int getSbjID() {
                        return SbjID;
                    }

                    public int getCptID() {
                        return CptID;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public String getChapterName() {
                        return ChapterName;
                    }

                    public Object getSubjectName() {
                        return SubjectName;
                    }

                    public Object getSourceName() {
                        return SourceName;
                    }

                    public List<SelectedItemsBean> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public void setATestID(int ATestID) {
                        this.ATestID = ATestID;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public void setSbjID(int SbjID) {
                        this.SbjID = SbjID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public void setChapterName(String ChapterName) {
                        this.ChapterName = ChapterName;
                    }

                    public void setSubjectName(Object SubjectName) {
                        this.SubjectName = SubjectName;
                    }

                    public void setSourceName(Object SourceName) {
                        this.SourceName = SourceName;
                    }

                    public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }

                    @Override
                    public String toString() {
                        // Prints all 18 fields of the entry. String fields are wrapped in single
                        // quotes, so a null Title appears as Title='null'. SelectedItems prints
                        // through the list's own toString, and because SelectedItemsBean does not
                        // override toString, each option shows in Object's class-name-and-hash
                        // form rather than its content.
                        return "TestItemsBean{" +
                                "AllTestID=" + AllTestID +
                                ", ATestID=" + ATestID +
                                ", Title='" + Title + '\'' +
                                ", Answer='" + Answer + '\'' +
                                ", Explain='" + Explain + '\'' +
                                ", TestPoint='" + TestPoint + '\'' +
                                ", SrcID=" + SrcID +
                                ", SbjID=" + SbjID +
                                ", CptID=" + CptID +
                                ", IsFav=" + IsFav +
                                ", UserNoteContent='" + UserNoteContent + '\'' +
                                ", testCount=" + testCount +
                                ", styleID=" + styleID +
                                ", OperateTime='" + OperateTime + '\'' +
                                ", ChapterName='" + ChapterName + '\'' +
                                ", SubjectName=" + SubjectName +
                                ", SourceName=" + SourceName +
                                ", SelectedItems=" + SelectedItems +
                                '}';
                    }

                    /**
                     * One answer option of an entry: content text, an int flag and an item name,
                     * with no check that the flag matches the content.
                     */
                    public static class SelectedItemsBean {

                        public String Content;
                        public int HasImg;
                        public String ItemName;

                        public String getContent() {
                            return Content;
                        }

                        public int getHasImg() {
                            return HasImg;
                        }

                        public String getItemName() {
                            return ItemName;
                        }

                        public void setContent(String Content) {
                            this.Content = Content;
                        }

                        public void setHasImg(int HasImg) {
                            this.HasImg = HasImg;
                        }

                        public void setItemName(String ItemName) {
                            this.ItemName = ItemName;
                        }
                    }
                }
            }
        }

        /**
         * Its two ID fields are Strings rather than ints, so comparing them with int IDs elsewhere
         * needs a conversion; count is an independent int.
         */
        public static class DiscussBean {

            public String alltesid;
            public int count;
            public String childTableid;

            public String getAlltesid() {
                return alltesid;
            }

            public int getCount() {
                return count;
            }

            public String getChildTableid() {
                return childTableid;
            }

            public void setAlltesid(String alltesid) {
                this.alltesid = alltesid;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setChildTableid(String childTableid) {
                this.childTableid = childTableid;
            }
        }
    }
}
