/*
 * Holds per-chapter answer statistics: a message, an int status and a list of entries. Each entry
 * counts attempts and correct answers and keeps a last reply time, plus favourite, note and error
 * counts and an SbjID. getVideoStatistic re-keys that list by copying each entry's SbjID into its
 * CptID field. The data list is the only state that method touches, and it reads the list without
 * replacing it.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * description：答题情况统计
 */

public class UserStasticsTopicBean {


    /**
     * msg : 章节答题情况！
     * status : 1.00
     * data : [{"CptID":34460,"testCount":87,"RightCount":18,"LastReplyTime":"2016-12-19 15:55:16"},{"CptID":35072,"testCount":45,"RightCount":14,"LastReplyTime":"2016-12-19 15:55:16"},{"CptID":35603,"testCount":53,"RightCount":21,"LastReplyTime":"2016-12-19 15:55:16"},{"CptID":35957,"testCount":22,"RightCount":10,"LastReplyTime":"2016-12-19 15:55:16"},{"CptID":36285,"testCount":70,"RightCount":11,"LastReplyTime":"2016-12-19 15:55:16"},{"CptID":36687,"testCount":109,"RightCount":18,"LastReplyTime":"2016-12-19 15:55:16"}]
     */
    public String msg;
    public int status;
    /**
     * May be null. getVideoStatistic handles that by returning an empty list, while getData
     * returns null as is.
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

    /**
     * Adds each entry to a new list, then overwrites that entry's CptID with its SbjID. The list
     * is new, but the entries are the same objects held in data, so after the call data also shows
     * SbjID in CptID and the chapter id is gone; a second call gives the same result. Example: an
     * entry with CptID 34460 and SbjID 152 comes back, and stays in data, with CptID 152.
     */
    public List<DataBean> getVideoStatistic(){
        List<DataBean> list=new ArrayList<>();
        if(data!=null){
            for (int i=0;i<data.size();i++){
                list.add(data.get(i));
                int sbjID = data.get(i).getSbjID();
                // list.get(i) is the entry just added at index i, because list starts empty and
                // gains exactly one element per pass.
                list.get(i).setCptID(sbjID);
            }
        }
        return list;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserStasticsTopicBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        /**
         * CptID : 34460
         * testCount : 87
         * RightCount : 18
         * LastReplyTime : 2016-12-19 15:55:16
         */

        public int CptID;
        public int testCount;
        public int RightCount;
        public String LastReplyTime;
        /**
         * FavNum, NoteNum, TestErrorNum and SbjID are absent from the sample and stay 0 unless
         * set; toString leaves all four out.
         */
        public int FavNum;
        public int NoteNum;
        public int TestErrorNum;
        public int SbjID;

        public int getCptID() {
            return CptID;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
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

        public String getLastReplyTime() {
            return LastReplyTime;
        }

        public void setLastReplyTime(String LastReplyTime) {
            this.LastReplyTime = LastReplyTime;
        }

        public int getFavNum() {
            return FavNum;
        }

        public void setFavNum(int favNum) {
            FavNum = favNum;
        }

        public int getNoteNum() {
            return NoteNum;
        }

        public void setNoteNum(int noteNum) {
            NoteNum = noteNum;
        }

        public int getTestErrorNum() {
            return TestErrorNum;
        }

        public void setTestErrorNum(int testErrorNum) {
            TestErrorNum = testErrorNum;
        }

        public int getSbjID() {
            return SbjID;
        }

        public void setSbjID(int sbjID) {
            SbjID = sbjID;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "CptID=" + CptID +
                    ", testCount=" + testCount +
                    ", RightCount=" + RightCount +
                    ", LastReplyTime='" + LastReplyTime + '\'' +
                    '}';
        }
    }
    /**
     * Explicit no-argument constructor that leaves every field at its default.
     */
    public UserStasticsTopicBean() {

    }

}
