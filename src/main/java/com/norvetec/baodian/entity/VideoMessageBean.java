/*
 * Holds a video-message response as a three-level tree. An outer envelope carries status, msg and
 * data, a DataBean wraps a list of RowsBean entries, and each row holds its own list of
 * ReplyListBean entries. Every field is public and also has a plain getter and setter that read or
 * write it with no checks, conversion or defaults, so both access paths always see the same value.
 * No constructor is declared, so object fields and lists start as null and ints at 0 until set.
 * Callers walking data, rows or replyList must therefore handle null at each level.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * 视频留言的实体类
 */
public class VideoMessageBean {
    /**
     * Null until set, and getData returns it as is. A caller reaching for the rows must check both
     * data and getRows for null before iterating.
     */
    public DataBean data;
    public String msg;
    /**
     * Defaults to 0 when never set. This class gives no meaning to particular values and never
     * compares it with anything.
     */
    public int status;

    /**
     * No class in this tree overrides toString, so printing any of them shows only the class name
     * and hash code, not the field values.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the reference it is given. Passing null is accepted and simply empties the data level
     * again.
     */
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
     * Declared static, so a DataBean can be created on its own without an enclosing
     * VideoMessageBean. It adds no state beyond the rows list.
     */
    public static class DataBean {
        /**
         * The list reference itself is stored and returned; neither accessor copies it. Changes
         * made through any holder of the same list therefore show up here too.
         */
        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Accepts null or an empty list alike, and nothing here tells the two apart for callers.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One message row. It is static, so rows can be built directly, for example as elements
         * for setRows, without any outer instance.
         */
        public static class RowsBean {
            /**
             * Field names mix capitalised forms (AllTestID, DoneTime) with lower-case ones
             * (bookID, videoID). The getters always use the Java-style form, so a field and its
             * accessor can differ in the case of the first letter.
             */
            public int AllTestID;
            public int AppID;
            public int ChildTableID;
            public String ChildTableName;
            public int DeviceType;
            /**
             * Times here are plain strings and are never parsed or compared, so any format passes
             * through unchanged.
             */
            public String DoneTime;
            public int ErrorTestFeedbackID;
            public String ErrorType;
            public String FeedbackContent;
            public String FeedbackTime;
            public int FeedbackType;
            /**
             * Typed as Object, so a value of any type is stored and returned untouched. Callers
             * must inspect or cast it themselves; a wrong cast fails only at that point.
             */
            public Object ImageJson;
            /**
             * IsDone and IsRead are ints, not booleans, and nothing here restricts them to 0 or 1.
             * Unset rows read as 0.
             */
            public int IsDone;
            public int IsRead;
            /**
             * Object-typed like ImageJson and chapterMenu, so no structure is enforced on it.
             */
            public Object RightAnswer;
            public int UserID;
            /**
             * The only lower-case ID among the capitalised ones; its accessors are getVideoID and
             * setVideoID.
             */
            public int videoID;
            public String VideoUrl;
            public Object chapterMenu;
            public int bookID;
            public String bookName;
            public String chapterName;
            /**
             * The element type is unknown. Elements can only be read as Object, and setHistory
             * accepts a list of any element type.
             */
            public List<?> history;
            /**
             * Replies nested under this row. It is null when unset, which callers must treat
             * separately from an empty list.
             */
            public List<ReplyListBean> replyList;

            public int getAllTestID() {
                return AllTestID;
            }

            public int getAppID() {
                return AppID;
            }

            public int getBookID() {
                return bookID;
            }

            public String getBookName() {
                return bookName;
            }

            public Object getChapterMenu() {
                return chapterMenu;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public String getChildTableName() {
                return ChildTableName;
            }

            public int getDeviceType() {
                return DeviceType;
            }

            public String getDoneTime() {
                return DoneTime;
            }

            public int getErrorTestFeedbackID() {
                return ErrorTestFeedbackID;
            }

            public String getErrorType() {
                return ErrorType;
            }

            public String getFeedbackContent() {
                return FeedbackContent;
            }

            public String getFeedbackTime() {
                return FeedbackTime;
            }

            public int getFeedbackType() {
                return FeedbackType;
            }

            public List<?> getHistory() {
                return history;
            }

            public Object getImageJson() {
                return ImageJson;
            }

            public int getIsDone() {
                return IsDone;
            }

            public int getIsRead() {
                return IsRead;
            }

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public Object getRightAnswer() {
                return RightAnswer;
            }

            public int getUserID() {
                return UserID;
            }

            public int getVideoID() {
                return videoID;
            }

            public String getVideoUrl() {
                return VideoUrl;
            }

            /**
             * Each setter in this class assigns the argument directly with no range or null
             * checks. Where the parameter has exactly the field's name it shadows the field, so
             * the this. prefix is what makes the assignment reach the field.
             */
            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public void setBookID(int bookID) {
                this.bookID = bookID;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setChapterMenu(Object chapterMenu) {
                this.chapterMenu = chapterMenu;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public void setChildTableName(String ChildTableName) {
                this.ChildTableName = ChildTableName;
            }

            public void setDeviceType(int DeviceType) {
                this.DeviceType = DeviceType;
            }

            public void setDoneTime(String DoneTime) {
                this.DoneTime = DoneTime;
            }

            public void setErrorTestFeedbackID(int ErrorTestFeedbackID) {
                this.ErrorTestFeedbackID = ErrorTestFeedbackID;
            }

            public void setErrorType(String ErrorType) {
                this.ErrorType = ErrorType;
            }

            public void setFeedbackContent(String FeedbackContent) {
                this.FeedbackContent = FeedbackContent;
            }

            public void setFeedbackTime(String FeedbackTime) {
                this.FeedbackTime = FeedbackTime;
            }

            public void setFeedbackType(int FeedbackType) {
                this.FeedbackType = FeedbackType;
            }

            public void setHistory(List<?> history) {
                this.history = history;
            }

            public void setImageJson(Object ImageJson) {
                this.ImageJson = ImageJson;
            }

            public void setIsDone(int IsDone) {
                this.IsDone = IsDone;
            }

            public void setIsRead(int IsRead) {
                this.IsRead = IsRead;
            }

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            public void setRightAnswer(Object RightAnswer) {
                this.RightAnswer = RightAnswer;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public void setVideoID(int videoID) {
                this.videoID = videoID;
            }

            public void setVideoUrl(String VideoUrl) {
                this.VideoUrl = VideoUrl;
            }

            /**
             * One reply to a row. It is static, so replies can be created without a RowsBean or
             * any outer instance.
             */
            public static class ReplyListBean {
                /**
                 * AdoptContent, ImageJson, ReplyImageJson and TeacherName are Object-typed and
                 * come back exactly as stored.
                 */
                public Object AdoptContent;
                public String AdoptTime;
                public int AppID;
                public int Enabled;
                /**
                 * Same name and type as the row's field. Nothing here checks that a reply's value
                 * matches the row whose replyList holds it.
                 */
                public int ErrorTestFeedbackID;
                public String FeedbackContent;
                public String FeedbackTime;
                public Object ImageJson;
                /**
                 * IsAccept, IsRead, IsReplyRead, IsWrong and Enabled are int flags with no range
                 * enforced. They default to 0 when unset.
                 */
                public int IsAccept;
                public int IsRead;
                public int IsReplyRead;
                public int IsWrong;
                public String ReplyContent;
                public int ReplyID;
                public Object ReplyImageJson;
                public String ReplyTime;
                /**
                 * TeacherID is an int while TeacherName is an Object, so an ID can be present
                 * while the name is null or of any type.
                 */
                public int TeacherID;
                public Object TeacherName;
                public int UserID;

                public Object getAdoptContent() {
                    return AdoptContent;
                }

                public String getAdoptTime() {
                    return AdoptTime;
                }

                public int getAppID() {
                    return AppID;
                }

                public int getEnabled() {
                    return Enabled;
                }

                public int getErrorTestFeedbackID() {
                    return ErrorTestFeedbackID;
                }

                public String getFeedbackContent() {
                    return FeedbackContent;
                }

                public String getFeedbackTime() {
                    return FeedbackTime;
                }

                public Object getImageJson() {
                    return ImageJson;
                }

                public int getIsAccept() {
                    return IsAccept;
                }

                public int getIsRead() {
                    return IsRead;
                }

                public int getIsReplyRead() {
                    return IsReplyRead;
                }

                public int getIsWrong() {
                    return IsWrong;
                }

                public String getReplyContent() {
                    return ReplyContent;
                }

                public int getReplyID() {
                    return ReplyID;
                }

                public Object getReplyImageJson() {
                    return ReplyImageJson;
                }

                public String getReplyTime() {
                    return ReplyTime;
                }

                public int getTeacherID() {
                    return TeacherID;
                }

                public Object getTeacherName() {
                    return TeacherName;
                }

                public int getUserID() {
                    return UserID;
                }

                public void setAdoptContent(Object AdoptContent) {
                    this.AdoptContent = AdoptContent;
                }

                public void setAdoptTime(String AdoptTime) {
                    this.AdoptTime = AdoptTime;
                }

                public void setAppID(int AppID) {
                    this.AppID = AppID;
                }

                public void setEnabled(int Enabled) {
                    this.Enabled = Enabled;
                }

                public void setErrorTestFeedbackID(int ErrorTestFeedbackID) {
                    this.ErrorTestFeedbackID = ErrorTestFeedbackID;
                }

                public void setFeedbackContent(String FeedbackContent) {
                    this.FeedbackContent = FeedbackContent;
                }

                public void setFeedbackTime(String FeedbackTime) {
                    this.FeedbackTime = FeedbackTime;
                }

                public void setImageJson(Object ImageJson) {
                    this.ImageJson = ImageJson;
                }

                public void setIsAccept(int IsAccept) {
                    this.IsAccept = IsAccept;
                }

                public void setIsRead(int IsRead) {
                    this.IsRead = IsRead;
                }

                public void setIsReplyRead(int IsReplyRead) {
                    this.IsReplyRead = IsReplyRead;
                }

                public void setIsWrong(int IsWrong) {
                    this.IsWrong = IsWrong;
                }

                public void setReplyContent(String ReplyContent) {
                    this.ReplyContent = ReplyContent;
                }

                public void setReplyID(int ReplyID) {
                    this.ReplyID = ReplyID;
                }

                public void setReplyImageJson(Object ReplyImageJson) {
                    this.ReplyImageJson = ReplyImageJson;
                }

                public void setReplyTime(String ReplyTime) {
                    this.ReplyTime = ReplyTime;
                }

                public void setTeacherID(int TeacherID) {
                    this.TeacherID = TeacherID;
                }

                public void setTeacherName(Object TeacherName) {
                    this.TeacherName = TeacherName;
                }

                /**
                 * Like every setter here, it shadows the field with an identically named
                 * parameter, so dropping this. would leave the field unchanged.
                 */
                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }
            }
        }
    }

}
