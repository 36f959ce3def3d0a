/*
 * Holds a nested tree of plain values: an outer object with a message, an integer status and one
 * data block. The data block holds two integer lists and a list of row records. Each row holds
 * scalar fields, a key-value map, a list of reply records and a list of unknown element type, and
 * the row type also declares a further chain of nested types (test info, test items, A3 items,
 * selected items). Apart from the toString overrides, which join field values into text, every
 * method only reads or writes one field. Nothing checks or converts values, so each object holds
 * exactly what was last assigned.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Map;

/**
 * Top-level holder. Every field is public and also has a getter and setter, and since the setters
 * only assign, writing a field directly has the same effect as calling its setter.
 */
public class FeedTalkListBean {

    /**
     * Null until assigned. toString prints it inside single quotes, so an unset message shows as
     * msg='null'.
     */
    public String msg;
    /**
     * The single data block. getData returns null until it is set, so callers must check it before
     * reading rows or counts.
     */
    public DataBean data;
    /**
     * Primitive int, so it reads 0 when never assigned; a caller cannot tell an unset status from
     * a real 0.
     */
    public int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds text from msg, data and status in that order. DataBean does not override
        // toString, so the data part prints as its class name and hash code rather than its
        // contents.
        return "FeedTalkListBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Data block of two integer lists and the row list, each stored by reference exactly as passed
     * to its setter.
     */
    public static class DataBean {
        /**
         * A list of Integer objects, not ints, so an element may be null, and unboxing such an
         * element into an int throws NullPointerException.
         */
        public List<Integer> count;
        /**
         * Row records in the order they were supplied. The list object is shared with whoever
         * passed it in, so later changes to that list show up here.
         */
        public List<RowsBean> rows;
        /**
         * Second integer list, with the same null-element caveat as count. Nothing links its
         * length to count or to rows.
         */
        public List<Integer> shipincount;

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes elements
         * changes this bean's contents.
         */
        public List<Integer> getCount() {
            return count;
        }

        public void setCount(List<Integer> count) {
            this.count = count;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Replaces the row list reference. Passing null clears it, and getRows then returns null
         * rather than an empty list.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public List<Integer> getShipincount() {
            return shipincount;
        }

        public void setShipincount(List<Integer> shipincount) {
            this.shipincount = shipincount;
        }

        /**
         * One row record made of ints, strings, several Object-typed fields, a key-value map, a
         * typed reply list and a list of unknown element type. Int fields default to 0 and
         * reference fields to null until assigned.
         */
        public static class RowsBean {
            public int ErrorTestFeedbackID;
            /**
             * Declared as Object, so any value kind can be stored, and callers must test its
             * runtime type before casting. toString prints it without quotes, unlike the String
             * fields.
             */
            public Object chapterName;
            public int bookID;
            public String bookName;
            public int AllTestID;
            public int ChildTableID;
            public int AppID;
            public int UserID;
            public String ChildTableName;
            /**
             * A plain String; nothing here parses it or checks its format.
             */
            public String FeedbackTime;
            public String ErrorType;
            public String FeedbackContent;
            public String Feedbacks;
            /**
             * Int flag that stores any number unchanged; no range is enforced here.
             */
            public int IsDone;
            /**
             * Object-typed like chapterName, so both null and a value of any type are accepted.
             */
            public Object DoneTime;
            public int DeviceType;
            public Object RightAnswer;
            public Object ImageJson;
            public int FeedbackType;
            public Object VideoUrl;
            public int TeacherID;
            /**
             * Typed as a map from string keys to arbitrary values, not as TestInfoBean. Readers
             * fetch entries by key and cast them, and a missing key gives null from get.
             */
            public Map<String, Object> testInfo;
            public int IsRead;
            public String TeacherName;
            /**
             * toString prints this field last, after history, and not in its declaration order.
             */
            public int prePo;
            /**
             * Replies for this row, stored by reference and null until set.
             */
            public List<ReplyListBean> replyList;
            /**
             * Wildcard list: elements can only be read out as Object, and through this reference
             * no element other than null can be added. Callers that need to add elements must hold
             * a typed reference to the list.
             */
            public List<?> history;

            /**
             * ReplyListBean has a field with the same id name, and nothing here checks that a
             * reply's id matches the row holding it.
             */
            public int getErrorTestFeedbackID() {
                return ErrorTestFeedbackID;
            }

            public void setErrorTestFeedbackID(int ErrorTestFeedbackID) {
                this.ErrorTestFeedbackID = ErrorTestFeedbackID;
            }

            public Object getChapterName() {
                return chapterName;
            }

            public void setChapterName(Object chapterName) {
                this.chapterName = chapterName;
            }

            public int getBookID() {
                return bookID;
            }

            public void setBookID(int bookID) {
                this.bookID = bookID;
            }

            public String getBookName() {
                return bookName;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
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

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public String getChildTableName() {
                return ChildTableName;
            }

            public void setChildTableName(String ChildTableName) {
                this.ChildTableName = ChildTableName;
            }

            public String getFeedbackTime() {
                return FeedbackTime;
            }

            public void setFeedbackTime(String FeedbackTime) {
                this.FeedbackTime = FeedbackTime;
            }

            public String getErrorType() {
                return ErrorType;
            }

            public void setErrorType(String ErrorType) {
                this.ErrorType = ErrorType;
            }

            public String getFeedbackContent() {
                return FeedbackContent;
            }

            public void setFeedbackContent(String FeedbackContent) {
                this.FeedbackContent = FeedbackContent;
            }

            public String getFeedbacks() {
                return Feedbacks;
            }

            public void setFeedbacks(String Feedbacks) {
                this.Feedbacks = Feedbacks;
            }

            public int getIsDone() {
                return IsDone;
            }

            /**
             * Stores the given int unchanged, with no range check.
             */
            public void setIsDone(int IsDone) {
                this.IsDone = IsDone;
            }

            public Object getDoneTime() {
                return DoneTime;
            }

            public void setDoneTime(Object DoneTime) {
                this.DoneTime = DoneTime;
            }

            public int getDeviceType() {
                return DeviceType;
            }

            public void setDeviceType(int DeviceType) {
                this.DeviceType = DeviceType;
            }

            public Object getRightAnswer() {
                return RightAnswer;
            }

            public void setRightAnswer(Object RightAnswer) {
                this.RightAnswer = RightAnswer;
            }

            public Object getImageJson() {
                return ImageJson;
            }

            public void setImageJson(Object ImageJson) {
                this.ImageJson = ImageJson;
            }

            public int getFeedbackType() {
                return FeedbackType;
            }

            public void setFeedbackType(int FeedbackType) {
                this.FeedbackType = FeedbackType;
            }

            public Object getVideoUrl() {
                return VideoUrl;
            }

            public void setVideoUrl(Object VideoUrl) {
                this.VideoUrl = VideoUrl;
            }

            public int getTeacherID() {
                return TeacherID;
            }

            public void setTeacherID(int TeacherID) {
                this.TeacherID = TeacherID;
            }

            /**
             * Returns the map itself, so entries a caller puts into it change this row.
             */
            public Map<String, Object> getTestInfo() {
                return testInfo;
            }

            public void setTestInfo(Map<String, Object> testInfo) {
                this.testInfo = testInfo;
            }

            public int getIsRead() {
                return IsRead;
            }

            public void setIsRead(int IsRead) {
                this.IsRead = IsRead;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public void setTeacherName(String TeacherName) {
                this.TeacherName = TeacherName;
            }

            public int getPrePo() {
                return prePo;
            }

            public void setPrePo(int prePo) {
                this.prePo = prePo;
            }

            /**
             * Returns the stored reply list itself, or null if none was set.
             */
            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            /**
             * The return type keeps the wildcard, so callers receive elements as Object.
             */
            public List<?> getHistory() {
                return history;
            }

            /**
             * Accepts a list of any element type and stores it without copying.
             */
            public void setHistory(List<?> history) {
                this.history = history;
            }

            @Override
            public String toString() {
                // Joins every field. String fields are wrapped in single quotes, while int,
                // Object, map and list fields print bare. replyList prints each element through
                // ReplyListBean's own toString.
                return "RowsBean{" +
                        "ErrorTestFeedbackID=" + ErrorTestFeedbackID +
                        ", chapterName=" + chapterName +
                        ", bookID=" + bookID +
                        ", bookName='" + bookName + '\'' +
                        ", AllTestID=" + AllTestID +
                        ", ChildTableID=" + ChildTableID +
                        ", AppID=" + AppID +
                        ", UserID=" + UserID +
                        ", ChildTableName='" + ChildTableName + '\'' +
                        ", FeedbackTime='" + FeedbackTime + '\'' +
                        ", ErrorType='" + ErrorType + '\'' +
                        ", FeedbackContent='" + FeedbackContent + '\'' +
                        ", Feedbacks='" + Feedbacks + '\'' +
                        ", IsDone=" + IsDone +
                        ", DoneTime=" + DoneTime +
                        ", DeviceType=" + DeviceType +
                        ", RightAnswer=" + RightAnswer +
                        ", ImageJson=" + ImageJson +
                        ", FeedbackType=" + FeedbackType +
                        ", VideoUrl=" + VideoUrl +
                        ", TeacherID=" + TeacherID +
                        ", testInfo=" + testInfo +
                        ", IsRead=" + IsRead +
                        ", TeacherName='" + TeacherName + '\'' +
                        ", replyList=" + replyList +
                        ", history=" + history +
                        ", prePo=" + prePo +
                        '}';
            }

            /**
             * Record with a style id and name, text fields, a score, a count and a list of items.
             * No field of the row type is declared with this type.
             */
            public static class TestInfoBean {
                public int StyleID;
                public String Style;
                public String Explain;
                public int Score;
                public String Type;
                public String SubType;
                /**
                 * Stored independently of TestItems and never kept equal to that list's size, so
                 * read the list's size when the actual number of items matters.
                 */
                public int TestCount;
                /**
                 * Item list, null until set and stored by reference.
                 */
                public List<TestItemsBean> TestItems;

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

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                @Override
                public String toString() {
                    // Joins all eight fields. The item list prints each element through
                    // TestItemsBean's toString.
                    return "TestInfoBean{" +
                            "StyleID=" + StyleID +
                            ", Style='" + Style + '\'' +
                            ", Explain='" + Explain + '\'' +
                            ", Score=" + Score +
                            ", Type='" + Type + '\'' +
                            ", SubType='" + SubType + '\'' +
                            ", TestCount=" + TestCount +
                            ", TestItems=" + TestItems +
                            '}';
                }

                /**
                 * One item with several integer ids, text fields, an int flag, a note string, a
                 * count, a style id and a list of A3 sub-items.
                 */
                public static class TestItemsBean {
                    public int AllTestID;
                    public int A3TestID;
                    public int SrcID;
                    public int SbjID;
                    public int CptID;
                    public String FrontTitle;
                    public String Title;
                    public String TestPoint;
                    public String Explain;
                    public int IsFav;
                    public String UserNoteContent;
                    /**
                     * testCount and styleID here start lower-case, while TestInfoBean uses
                     * TestCount and StyleID. Field names are kept exactly as written, so anything
                     * that reads fields by name by reflection sees these spellings.
                     */
                    public int testCount;
                    public int styleID;
                    /**
                     * Sub-items, null until set.
                     */
                    public List<A3TestItemsBean> A3TestItems;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getA3TestID() {
                        return A3TestID;
                    }

                    public void setA3TestID(int A3TestID) {
                        this.A3TestID = A3TestID;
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

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public String getFrontTitle() {
                        return FrontTitle;
                    }

                    public void setFrontTitle(String FrontTitle) {
                        this.FrontTitle = FrontTitle;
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

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }


                    /**
                     * Returns the stored list itself, so changes made through it alter this item.
                     */
                    public List<A3TestItemsBean> getA3TestItems() {
                        return A3TestItems;
                    }

                    public void setA3TestItems(List<A3TestItemsBean> A3TestItems) {
                        this.A3TestItems = A3TestItems;
                    }

                    @Override
                    public String toString() {
                        // Joins all item fields. A3TestItemsBean has no toString of its own, so
                        // each element of A3TestItems prints as its class name and hash code.
                        return "TestItemsBean{" +
                                "AllTestID=" + AllTestID +
                                ", A3TestID=" + A3TestID +
                                ", SrcID=" + SrcID +
                                ", SbjID=" + SbjID +
                                ", CptID=" + CptID +
                                ", FrontTitle='" + FrontTitle + '\'' +
                                ", Title='" + Title + '\'' +
                                ", TestPoint='" + TestPoint + '\'' +
                                ", Explain='" + Explain + '\'' +
                                ", IsFav=" + IsFav +
                                ", UserNoteContent='" + UserNoteContent + '\'' +
                                ", testCount=" + testCount +
                                ", styleID=" + styleID +
                                ", A3TestItems=" + A3TestItems +
                                '}';
                    }

                    /**
                     * Sub-item with an id, answer and text fields, a time string and a list of
                     * choices. It declares only getters and setters.
                     */
                    public static class A3TestItemsBean {
                        public int A3TestItemID;
                        public String Answer;
                        public String Explain;
                        /**
                         * Like FeedbackTime in the row type, this is a String that is neither
                         * parsed nor checked.
                         */
                        public String OperateTime;
                        /**
                         * Choice list whose entries each hold a content string and an item name,
                         * stored by reference.
                         */
                        public List<SelectedItemsBean> SelectedItems;
                        public String TestPoint;
                        public String Title;

                        public int getA3TestItemID() {
                            return A3TestItemID;
                        }

                        public void setA3TestItemID(int A3TestItemID) {
                            this.A3TestItemID = A3TestItemID;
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

                        public String getOperateTime() {
                            return OperateTime;
                        }

                        public void setOperateTime(String OperateTime) {
                            this.OperateTime = OperateTime;
                        }

                        public List<SelectedItemsBean> getSelectedItems() {
                            return SelectedItems;
                        }

                        public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                            this.SelectedItems = SelectedItems;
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

                        /**
                         * Pair of strings for one choice. Both start null, and nothing requires
                         * either one to be set.
                         */
                        public static class SelectedItemsBean {
                            public String Content;
                            public String ItemName;

                            public String getContent() {
                                return Content;
                            }

                            public void setContent(String Content) {
                                this.Content = Content;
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
             * One reply record: integer ids, int flags, time strings, several Object-typed values,
             * a boolean and an extra string. As in the other types, ints default to 0 and
             * references to null.
             */
            public static class ReplyListBean {
                public int ReplyID;
                public int ErrorTestFeedbackID;
                public int AppID;
                public int UserID;
                public int IsWrong;
                /**
                 * Object-typed, so any value kind is kept; cast it only after checking its runtime
                 * type.
                 */
                public Object ReplyContent;
                public String ReplyTime;
                public Object ReplyImageJson;
                public int IsRead;
                public int IsReplyRead;
                public String FeedbackTime;
                public String FeedbackContent;
                public Object ImageJson;
                /**
                 * Int flag stored unchanged; no range is enforced.
                 */
                public int Enabled;
                public int TeacherID;
                public Object CheckContent;
                public String CheckTime;
                public Object CheckName;
                public int IsCheck;
                public int IsAccept;
                public String AdoptTime;
                public int TeaIsRead;
                public Object AdoptContent;
                /**
                 * Object here, while RowsBean declares TeacherName as String, so code that copies
                 * one into the other must convert the value.
                 */
                public Object TeacherName;
                public String Feedbacks;
                /**
                 * A String, yet toString prints it without the quotes it uses for the other String
                 * fields.
                 */
                public String FeedbackImg;
                public Object ImagesUrl;
                /**
                 * Primitive boolean, false until set.
                 */
                public boolean last;
                /**
                 * Read and written only through its own accessors. toString leaves it out, so it
                 * never appears in printed text.
                 */
                public String errorContent;


                public int getReplyID() {
                    return ReplyID;
                }

                public void setReplyID(int ReplyID) {
                    this.ReplyID = ReplyID;
                }

                public int getErrorTestFeedbackID() {
                    return ErrorTestFeedbackID;
                }

                public void setErrorTestFeedbackID(int ErrorTestFeedbackID) {
                    this.ErrorTestFeedbackID = ErrorTestFeedbackID;
                }

                public int getAppID() {
                    return AppID;
                }

                public void setAppID(int AppID) {
                    this.AppID = AppID;
                }

                public int getUserID() {
                    return UserID;
                }

                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }

                public int getIsWrong() {
                    return IsWrong;
                }

                public void setIsWrong(int IsWrong) {
                    this.IsWrong = IsWrong;
                }

                public Object getReplyContent() {
                    return ReplyContent;
                }

                public void setReplyContent(Object ReplyContent) {
                    this.ReplyContent = ReplyContent;
                }

                public String getReplyTime() {
                    return ReplyTime;
                }

                public void setReplyTime(String ReplyTime) {
                    this.ReplyTime = ReplyTime;
                }

                public Object getReplyImageJson() {
                    return ReplyImageJson;
                }

                public void setReplyImageJson(Object ReplyImageJson) {
                    this.ReplyImageJson = ReplyImageJson;
                }

                public int getIsRead() {
                    return IsRead;
                }

                public void setIsRead(int IsRead) {
                    this.IsRead = IsRead;
                }

                public int getIsReplyRead() {
                    return IsReplyRead;
                }

                public void setIsReplyRead(int IsReplyRead) {
                    this.IsReplyRead = IsReplyRead;
                }

                public String getFeedbackTime() {
                    return FeedbackTime;
                }

                public void setFeedbackTime(String FeedbackTime) {
                    this.FeedbackTime = FeedbackTime;
                }

                public String getFeedbackContent() {
                    return FeedbackContent;
                }

                public void setFeedbackContent(String FeedbackContent) {
                    this.FeedbackContent = FeedbackContent;
                }

                public Object getImageJson() {
                    return ImageJson;
                }

                public void setImageJson(Object ImageJson) {
                    this.ImageJson = ImageJson;
                }

                public int getEnabled() {
                    return Enabled;
                }

                public void setEnabled(int Enabled) {
                    this.Enabled = Enabled;
                }

                public int getTeacherID() {
                    return TeacherID;
                }

                public void setTeacherID(int TeacherID) {
                    this.TeacherID = TeacherID;
                }

                public Object getCheckContent() {
                    return CheckContent;
                }

                public void setCheckContent(Object CheckContent) {
                    this.CheckContent = CheckContent;
                }

                public String getCheckTime() {
                    return CheckTime;
                }

                public void setCheckTime(String CheckTime) {
                    this.CheckTime = CheckTime;
                }

                public Object getCheckName() {
                    return CheckName;
                }

                public void setCheckName(Object CheckName) {
                    this.CheckName = CheckName;
                }

                public int getIsCheck() {
                    return IsCheck;
                }

                public void setIsCheck(int IsCheck) {
                    this.IsCheck = IsCheck;
                }

                public int getIsAccept() {
                    return IsAccept;
                }

                public void setIsAccept(int IsAccept) {
                    this.IsAccept = IsAccept;
                }

                public String getAdoptTime() {
                    return AdoptTime;
                }

                public void setAdoptTime(String AdoptTime) {
                    this.AdoptTime = AdoptTime;
                }

                public int getTeaIsRead() {
                    return TeaIsRead;
                }

                public void setTeaIsRead(int TeaIsRead) {
                    this.TeaIsRead = TeaIsRead;
                }

                public Object getAdoptContent() {
                    return AdoptContent;
                }

                public void setAdoptContent(Object AdoptContent) {
                    this.AdoptContent = AdoptContent;
                }

                public Object getTeacherName() {
                    return TeacherName;
                }

                public void setTeacherName(Object TeacherName) {
                    this.TeacherName = TeacherName;
                }

                public String getFeedbacks() {
                    return Feedbacks;
                }

                public void setFeedbacks(String Feedbacks) {
                    this.Feedbacks = Feedbacks;
                }

                public String getFeedbackImg() {
                    return FeedbackImg;
                }

                public void setFeedbackImg(String FeedbackImg) {
                    this.FeedbackImg = FeedbackImg;
                }

                public Object getImagesUrl() {
                    return ImagesUrl;
                }

                public void setImagesUrl(Object ImagesUrl) {
                    this.ImagesUrl = ImagesUrl;
                }

                /**
                 * isLast and getLast below both read the same field, so either one returns the
                 * value last passed to setLast.
                 */
                public boolean isLast() {
                    return last;
                }

                public void setLast(boolean last) {
                    this.last = last;
                }

                /**
                 * Second reader of last, giving the same result as isLast.
                 */
                public boolean getLast() {
                    return last;
                }

                public String getErrorContent() {
                    return errorContent;
                }

                public void setErrorContent(String errorContent) {
                    this.errorContent = errorContent;
                }

                @Override
                public String toString() {
                    // Joins every field except errorContent, ending with last.
                    return "ReplyListBean{" +
                            "ReplyID=" + ReplyID +
                            ", ErrorTestFeedbackID=" + ErrorTestFeedbackID +
                            ", AppID=" + AppID +
                            ", UserID=" + UserID +
                            ", IsWrong=" + IsWrong +
                            ", ReplyContent=" + ReplyContent +
                            ", ReplyTime='" + ReplyTime + '\'' +
                            ", ReplyImageJson=" + ReplyImageJson +
                            ", IsRead=" + IsRead +
                            ", IsReplyRead=" + IsReplyRead +
                            ", FeedbackTime='" + FeedbackTime + '\'' +
                            ", FeedbackContent='" + FeedbackContent + '\'' +
                            ", ImageJson=" + ImageJson +
                            ", Enabled=" + Enabled +
                            ", TeacherID=" + TeacherID +
                            ", CheckContent=" + CheckContent +
                            ", CheckTime='" + CheckTime + '\'' +
                            ", CheckName=" + CheckName +
                            ", IsCheck=" + IsCheck +
                            ", IsAccept=" + IsAccept +
                            ", AdoptTime='" + AdoptTime + '\'' +
                            ", TeaIsRead=" + TeaIsRead +
                            ", AdoptContent=" + AdoptContent +
                            ", TeacherName=" + TeacherName +
                            ", Feedbacks='" + Feedbacks + '\'' +
                            ", FeedbackImg=" + FeedbackImg +
                            ", ImagesUrl=" + ImagesUrl +
                            ", last=" + last +
                            '}';
                }
            }
        }
    }
}
