/*
 * Models a status and message plus a list of flat DataBean records with public fields and
 * pass-through accessors. Each record mixes int identifiers, text fields and several Object-typed
 * fields whose runtime type is whatever was assigned. No method validates, converts or links these
 * values, and no call order is required.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class TeacherTalkBean {

    public String msg;
    public int status;
    /**
     * Null until set; getData returns the stored list itself, not a copy.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One flat record with no nested lists. Identifier fields are ints that default to 0, so an
     * unset id reads the same as an id of 0.
     */
    public static class DataBean {

        public int AllTestID;
        public int AppID;
        public int CptID;
        public int SrcID;
        public int KnowledgeID;
        public int ChildTableID;
        public int UserID;
        /**
         * Feedbacks and FeedbackContent are two independent strings; neither setter touches the
         * other field.
         */
        public String Feedbacks;
        public int DeviceType;
        /**
         * FeedbackType is an int while ErrorType further down is a String, and nothing maps one to
         * the other.
         */
        public int FeedbackType;
        /**
         * Kept as text with no date parsing.
         */
        public String FeedbackTime;
        public int Enabled;
        /**
         * java.beans reads getUuID as a property named uuID, which matches this lower-case field.
         */
        public String uuID;
        public int StyleID;
        public int SbjID;
        /**
         * Object-typed fields (ImageJson, DoneTime, RightAnswer, videoID, chapterName,
         * chapterMenu, VideoUrl) accept any value. A reader must check the runtime type before
         * casting, or a ClassCastException follows.
         */
        public Object ImageJson;
        public Object DoneTime;
        public Object RightAnswer;
        public String FeedbackContent;
        /**
         * An int flag, not a boolean, so values other than 0 and 1 are stored unchanged.
         */
        public int IsDone;
        public int ErrorTestFeedbackID;
        public Object videoID;
        public Object chapterName;
        /**
         * chapterID is a typed int, but its companion chapterName is an Object, so the two need
         * different handling.
         */
        public int chapterID;
        public String bookName;
        public int bookID;
        public Object chapterMenu;
        public Object VideoUrl;
        public String ChildTableName;
        public String ErrorType;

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

        public int getKnowledgeID() {
            return KnowledgeID;
        }

        public void setKnowledgeID(int KnowledgeID) {
            this.KnowledgeID = KnowledgeID;
        }

        public int getChildTableID() {
            return ChildTableID;
        }

        public void setChildTableID(int ChildTableID) {
            this.ChildTableID = ChildTableID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getFeedbacks() {
            return Feedbacks;
        }

        public void setFeedbacks(String Feedbacks) {
            this.Feedbacks = Feedbacks;
        }

        public int getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(int DeviceType) {
            this.DeviceType = DeviceType;
        }

        public int getFeedbackType() {
            return FeedbackType;
        }

        public void setFeedbackType(int FeedbackType) {
            this.FeedbackType = FeedbackType;
        }

        public String getFeedbackTime() {
            return FeedbackTime;
        }

        public void setFeedbackTime(String FeedbackTime) {
            this.FeedbackTime = FeedbackTime;
        }

        public int getEnabled() {
            return Enabled;
        }

        public void setEnabled(int Enabled) {
            this.Enabled = Enabled;
        }

        public String getUuID() {
            return uuID;
        }

        public void setUuID(String uuID) {
            this.uuID = uuID;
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

        /**
         * Returns the stored Object as is, with no conversion, and returns null when nothing was
         * set.
         */
        public Object getImageJson() {
            return ImageJson;
        }

        public void setImageJson(Object ImageJson) {
            this.ImageJson = ImageJson;
        }

        public Object getDoneTime() {
            return DoneTime;
        }

        public void setDoneTime(Object DoneTime) {
            this.DoneTime = DoneTime;
        }

        public Object getRightAnswer() {
            return RightAnswer;
        }

        public void setRightAnswer(Object RightAnswer) {
            this.RightAnswer = RightAnswer;
        }

        public String getFeedbackContent() {
            return FeedbackContent;
        }

        public void setFeedbackContent(String FeedbackContent) {
            this.FeedbackContent = FeedbackContent;
        }

        public int getIsDone() {
            return IsDone;
        }

        public void setIsDone(int IsDone) {
            this.IsDone = IsDone;
        }

        public int getErrorTestFeedbackID() {
            return ErrorTestFeedbackID;
        }

        public void setErrorTestFeedbackID(int ErrorTestFeedbackID) {
            this.ErrorTestFeedbackID = ErrorTestFeedbackID;
        }

        public Object getVideoID() {
            return videoID;
        }

        public void setVideoID(Object videoID) {
            this.videoID = videoID;
        }

        public Object getChapterName() {
            return chapterName;
        }

        public void setChapterName(Object chapterName) {
            this.chapterName = chapterName;
        }

        public int getChapterID() {
            return chapterID;
        }

        public void setChapterID(int chapterID) {
            this.chapterID = chapterID;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }

        public Object getChapterMenu() {
            return chapterMenu;
        }

        public void setChapterMenu(Object chapterMenu) {
            this.chapterMenu = chapterMenu;
        }

        public Object getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(Object VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public String getChildTableName() {
            return ChildTableName;
        }

        public void setChildTableName(String ChildTableName) {
            this.ChildTableName = ChildTableName;
        }

        public String getErrorType() {
            return ErrorType;
        }

        public void setErrorType(String ErrorType) {
            this.ErrorType = ErrorType;
        }
    }
}
