/*
 * Wraps a response made of a status code, a message and one DataBean of statistics. DataBean keeps
 * several counts under two spellings that differ only in case: FavNum and favNum, NoteNum and
 * noteNum, TestErrorNum and testErrorNum. Each spelling is a separate field with its own
 * accessors, so a value written through one is not visible through the other. For these three
 * pairs, the unprefixed getters read the lowercase fields, while getdFavNum, getDNoteNum and
 * getDTestErrorNum read the capitalised ones.
 */
package com.norvetec.baodian.entity;

public class AchievementBean {

    /**
     * data : {"CptID":371,"FavNum":0,"LastReplyTime":"0001-01-01T00:00:00","NoteNum":0,"RightCount":2,"TestCount":2,"TestErrorNum":0,"TotalTestNum":0}
     * msg :
     * status : 1
     */

    public DataBean data;
    public String msg;
    public int status;

    public DataBean getData() {
        return data;
    }



    public void setData(DataBean data) {
        this.data = data;
    }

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


    /**
     * CptID, LastReplyTime and RightCount exist only with a capital first letter, and testCount
     * and totalTestNum only in lowercase, so each of these has a single field.
     */
    public static class DataBean {
        /**
         * CptID : 371
         * FavNum : 0
         * LastReplyTime : 0001-01-01T00:00:00
         * NoteNum : 0
         * RightCount : 2
         * TestCount : 2
         * TestErrorNum : 0
         * TotalTestNum : 0
         */
        public int CptID;
        public int FavNum;
        public String LastReplyTime;
        public int NoteNum;
        public int RightCount;
        public int testCount;
        public int TestErrorNum;
        public int totalTestNum;
        public int favNum;
        public int noteNum;

        public int getFavNum() {
            return favNum;
        }

        public void setFavNum(int favNum) {
            this.favNum = favNum;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public void setNoteNum(int noteNum) {
            this.noteNum = noteNum;
        }

        public int getTestErrorNum() {
            return testErrorNum;
        }

        public void setTestErrorNum(int testErrorNum) {
            this.testErrorNum = testErrorNum;
        }

        /**
         * Backing field for getTestErrorNum and setTestErrorNum, declared after them, which Java
         * allows; it is unrelated to TestErrorNum above.
         */
        public int testErrorNum;

        public int getCptID() {
            return CptID;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
        }

        /**
         * Reads the capitalised FavNum, not favNum. Its writer is setDFavNum, whose name differs
         * from this getter in the case of the d.
         */
        public int getdFavNum() {
            return FavNum;
        }

        public void setDFavNum(int FavNum) {
            this.FavNum = FavNum;
        }

        public String getLastReplyTime() {
            return LastReplyTime;
        }

        public void setLastReplyTime(String LastReplyTime) {
            this.LastReplyTime = LastReplyTime;
        }

        public int getDNoteNum() {
            return NoteNum;
        }

        public void setDNoteNum(int NoteNum) {
            this.NoteNum = NoteNum;
        }

        public int getRightCount() {
            return RightCount;
        }

        public void setRightCount(int RightCount) {
            this.RightCount = RightCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public int getDTestErrorNum() {
            return TestErrorNum;
        }

        public void setDTestErrorNum(int TestErrorNum) {
            this.TestErrorNum = TestErrorNum;
        }

        public int getTotalTestNum() {
            return totalTestNum;
        }

        public void setTotalTestNum(int totalTestNum) {
            this.totalTestNum = totalTestNum;
        }
    }
}
