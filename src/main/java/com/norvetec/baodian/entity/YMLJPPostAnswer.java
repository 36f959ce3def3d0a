/*
 * Holds a batch of answer records: a UserTime string and a list of InfoBean entries. Each entry
 * ties a UserAnswer to AllTestID, StyleID, SbjID, CptID, ChildTableID and SrcID values. InfoBean
 * stamps NoteTime and LastReplyTime with the current time when it is constructed and starts with
 * default State, IsFav and UserNote values. The ids, the answer and IsRight are left for the
 * caller to set.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class YMLJPPostAnswer {

    public String UserTime;
    public List<InfoBean> arrInfo;

    public List<InfoBean> getArrInfo() {
        return arrInfo;
    }

    public String getUserTime() {
        return UserTime;
    }

    public void setArrInfo(List<InfoBean> arrInfo) {
        this.arrInfo = arrInfo;
    }

    public void setUserTime(String userTime) {
        UserTime = userTime;
    }

    public static class InfoBean {

        public int AllTestID;
        public String UserAnswer;
        public int StyleID;
        public int SbjID;
        public int CptID;
        /**
         * An int, not a boolean, and no value range is enforced here.
         */
        public int IsRight;
        public String NoteTime;
        /**
         * These defaults apply to every new InfoBean: State "commited", IsFav 0, and UserNote an
         * empty string, so an unset note is never null.
         */
        public String State="commited";
        public int IsFav=0;
        public String UserNote="";
        public String LastReplyTime;
        public int ChildTableID;
        public int SrcID;

        /**
         * 赋值构造函数
         */
        public InfoBean(int uesrID) {
            // The two stamps come from separate System.currentTimeMillis calls, so they can differ
            // by a millisecond. Each is stored as a decimal string, so a reading of 1234 becomes
            // "1234".
            setNoteTime();
            setLastReplyTime();
        }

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

        public void setAllTestID(int allTestID) {
            AllTestID = allTestID;
        }

        public void setChildTableID(int childTableID) {
            ChildTableID = childTableID;
        }

        public void setCptID(int cptID) {
            CptID = cptID;
        }

        public void setIsFav(int isFav) {
            IsFav = isFav;
        }

        public void setIsRight(int isRight) {
            IsRight = isRight;
        }

        public void setLastReplyTime(String lastReplyTime) {
            LastReplyTime = lastReplyTime;
        }

        /**
         * Overloaded with setNoteTime(String). This form takes no argument and stamps the current
         * time, while the other stores the caller's string unchanged.
         */
        public void setNoteTime() {
            NoteTime = String.valueOf(System.currentTimeMillis());
        }

        public void setSbjID(int sbjID) {
            SbjID = sbjID;
        }

        public void setSrcID(int srcID) {
            SrcID = srcID;
        }

        public void setState(String state) {
            State = state;
        }

        public void setStyleID(int styleID) {
            StyleID = styleID;
        }

        public void setUserAnswer(String userAnswer) {
            UserAnswer = userAnswer;
        }

        public void setUserNote(String userNote) {
            UserNote = userNote;
        }

        /**
         * Follows the same pattern as setNoteTime: this no-argument form stamps the current time,
         * while the String form above stores a given value.
         */
        public void setLastReplyTime() {
            LastReplyTime = String.valueOf(System.currentTimeMillis());
        }
        public void setNoteTime(String time) {
            NoteTime = time;
        }
    }
}
