/*
 * Holds a parsed response with a message, a status, a userNums string and a list of DataBean
 * entries. Each entry describes one item by StyleID, StyleName, Type, SubType, Explain, a double
 * Score, TestCount, userNum and postion. DataBean is a static nested class, so it can be created
 * on its own without a VolumeBean. The accessors read and write the public fields directly, and
 * the top-level toString prints every entry of data through each DataBean's toString.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VolumeBean {

    public String msg;
    public int status;
    /**
     * Held as a String, not a number. Each entry also has its own String userNum, and nothing here
     * relates the two.
     */
    public String userNums;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getUserNums() {
        return userNums;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserNums(String userNums) {
        this.userNums = userNums;
    }

    @Override
    public String toString() {
        return "VolumeBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", userNums='" + userNums + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public int StyleID;
        public String Explain;
        /**
         * A double, so toString prints it in Java's double form; a score set to 85 prints as 85.0.
         */
        public double Score;
        public String Type;
        public String StyleName;
        public String SubType;
        public int TestCount;
        public String userNum;
        /**
         * Stored as given; nothing in this class assigns it from the entry's position in the data
         * list.
         */
        public int postion;

        public String getExplain() {
            return Explain;
        }

        public int getPostion() {
            return postion;
        }

        public double getScore() {
            return Score;
        }

        public int getStyleID() {
            return StyleID;
        }

        public String getStyleName() {
            return StyleName;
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

        public String getUserNum() {
            return userNum;
        }

        public void setExplain(String explain) {
            Explain = explain;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        public void setScore(double score) {
            Score = score;
        }

        public void setStyleID(int styleID) {
            StyleID = styleID;
        }

        public void setStyleName(String styleName) {
            StyleName = styleName;
        }

        public void setSubType(String subType) {
            SubType = subType;
        }

        public void setTestCount(int testCount) {
            TestCount = testCount;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        @Override
        public String toString() {
            // Includes all nine fields, printing Score and the int fields bare and the String
            // fields in single quotes.
            return "DataBean{" +
                    "StyleID=" + StyleID +
                    ", Explain='" + Explain + '\'' +
                    ", Score=" + Score +
                    ", Type='" + Type + '\'' +
                    ", StyleName='" + StyleName + '\'' +
                    ", SubType='" + SubType + '\'' +
                    ", TestCount=" + TestCount +
                    ", userNum='" + userNum + '\'' +
                    ", postion=" + postion +
                    '}';
        }
    }
}
