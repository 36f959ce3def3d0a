/*
 * Holds a reply made of msg, status and a list of DataBean entries, each carrying counts, a CptID
 * and a LastReplyTime string. The outer class and the nested DataBean are plain holders: every
 * field is public and also reachable through a getter and setter that read or write it directly,
 * with no checks or conversion.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import java.util.List;

public class SeizeSixtyProcessBean {

    public String msg;
    public int status;
    /**
     * Stays null until set; getData returns this same list, not a copy, so edits made through it
     * change this bean.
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
     * Static nested, so a DataBean can be created and kept without any outer instance; its int
     * fields start at 0.
     */
    public static class DataBean {

        /**
         * Kept as raw text; nothing here parses or orders it as a time.
         */
        public String LastReplyTime;
        public int testCount;
        public int RightCount;
        public int TestErrorNum;
        public int NoteNum;
        public int FavNum;
        public int CptID;

        public String getLastReplyTime() {
            return LastReplyTime;
        }

        public void setLastReplyTime(String LastReplyTime) {
            this.LastReplyTime = LastReplyTime;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getRightCount() {
            return RightCount;
        }

        public void setRightCount(int RightCount) {
            this.RightCount = RightCount;
        }

        public int getTestErrorNum() {
            return TestErrorNum;
        }

        public void setTestErrorNum(int TestErrorNum) {
            this.TestErrorNum = TestErrorNum;
        }

        public int getNoteNum() {
            return NoteNum;
        }

        public void setNoteNum(int NoteNum) {
            this.NoteNum = NoteNum;
        }

        public int getFavNum() {
            return FavNum;
        }

        public void setFavNum(int FavNum) {
            this.FavNum = FavNum;
        }

        public int getCptID() {
            return CptID;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
        }
    }
}
