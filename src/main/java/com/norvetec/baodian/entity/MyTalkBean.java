/*
 * Holds a reply made of a status, a message and a list of DataBean records. Each record carries a
 * user ID, an app ID, a group of int counters and a click time, and toString prints them all on
 * one line. The fields are capitalized, while the accessors follow the usual getX and setX form,
 * so getUserID reads UserID. Any reflection-based mapping keyed on field names would therefore use
 * the capitalized names rather than the accessor names. Nothing is validated or converted; values
 * are stored exactly as set.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class MyTalkBean {

    public String msg;
    public int status;
    /**
     * Null until set, so callers must check it before iterating.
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
     * Unset counters read 0, so a 0 here cannot tell a missing value from a real zero.
     */
    public static class DataBean {

        public int UserID;
        public int AppID;
        public int TestFeedBackHit;
        public int VideoFeedBackHit;
        public int TestLogHit;
        public int DiscussionHit;
        /**
         * Typed as Object, so it accepts any value and a caller must check its runtime type before
         * using it; it is null until set.
         */
        public Object SysMessageClickTime;
        public int DeliverHit;
        public int KnowledgeVideoHit;
        public int ExamGuide;
        public int MemberlevelHit;
        public int KnowFeedBackHit;
        public int SysMessageHit;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public int getTestFeedBackHit() {
            return TestFeedBackHit;
        }

        public void setTestFeedBackHit(int TestFeedBackHit) {
            this.TestFeedBackHit = TestFeedBackHit;
        }

        public int getVideoFeedBackHit() {
            return VideoFeedBackHit;
        }

        public void setVideoFeedBackHit(int VideoFeedBackHit) {
            this.VideoFeedBackHit = VideoFeedBackHit;
        }

        public int getTestLogHit() {
            return TestLogHit;
        }

        public void setTestLogHit(int TestLogHit) {
            this.TestLogHit = TestLogHit;
        }

        public int getDiscussionHit() {
            return DiscussionHit;
        }

        public void setDiscussionHit(int DiscussionHit) {
            this.DiscussionHit = DiscussionHit;
        }

        public Object getSysMessageClickTime() {
            return SysMessageClickTime;
        }

        public void setSysMessageClickTime(Object SysMessageClickTime) {
            this.SysMessageClickTime = SysMessageClickTime;
        }

        public int getDeliverHit() {
            return DeliverHit;
        }

        public void setDeliverHit(int DeliverHit) {
            this.DeliverHit = DeliverHit;
        }

        public int getKnowledgeVideoHit() {
            return KnowledgeVideoHit;
        }

        public void setKnowledgeVideoHit(int KnowledgeVideoHit) {
            this.KnowledgeVideoHit = KnowledgeVideoHit;
        }

        public int getExamGuide() {
            return ExamGuide;
        }

        public void setExamGuide(int ExamGuide) {
            this.ExamGuide = ExamGuide;
        }

        public int getMemberlevelHit() {
            return MemberlevelHit;
        }

        public void setMemberlevelHit(int MemberlevelHit) {
            this.MemberlevelHit = MemberlevelHit;
        }

        public int getKnowFeedBackHit() {
            return KnowFeedBackHit;
        }

        public void setKnowFeedBackHit(int KnowFeedBackHit) {
            this.KnowFeedBackHit = KnowFeedBackHit;
        }

        public int getSysMessageHit() {
            return SysMessageHit;
        }

        public void setSysMessageHit(int SysMessageHit) {
            this.SysMessageHit = SysMessageHit;
        }

        /**
         * Joins every field in declaration order. String concatenation turns a null click time
         * into the text null and calls toString on any other value. For example, UserID 5, AppID
         * 2, all counters 0 and no click time give "DataBean{UserID=5, AppID=2, TestFeedBackHit=0,
         * ..., SysMessageClickTime=null, ...}".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserID=" + UserID +
                    ", AppID=" + AppID +
                    ", TestFeedBackHit=" + TestFeedBackHit +
                    ", VideoFeedBackHit=" + VideoFeedBackHit +
                    ", TestLogHit=" + TestLogHit +
                    ", DiscussionHit=" + DiscussionHit +
                    ", SysMessageClickTime=" + SysMessageClickTime +
                    ", DeliverHit=" + DeliverHit +
                    ", KnowledgeVideoHit=" + KnowledgeVideoHit +
                    ", ExamGuide=" + ExamGuide +
                    ", MemberlevelHit=" + MemberlevelHit +
                    ", KnowFeedBackHit=" + KnowFeedBackHit +
                    ", SysMessageHit=" + SysMessageHit +
                    '}';
        }
    }
}
