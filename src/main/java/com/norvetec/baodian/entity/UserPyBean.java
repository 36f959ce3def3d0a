/*
 * Pairs a list position and two grouping strings (styles, subType) with a nested UserPyBeanItem.
 * The item holds one answered question's ids, scores, timing, user name and reply. The
 * all-arguments constructor routes every value except position, styles and subType into a new item
 * and fixes its clientType to a constant literal; the no-argument constructor leaves the item
 * null. UserPyBeanItem.getMoNiBean later copies an item into a UserMoNiPyBean and adds grouping
 * values the item lacks. Fields are public and mutable, and the accessors add no checks.
 */
package com.norvetec.baodian.entity;

public class UserPyBean {
    /**
     * Stored only; nothing in this class uses it when building the item or the UserMoNiPyBean.
     */
    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStyles() {
        return styles;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String styles;
    public String subType;
    public UserPyBeanItem userPyBeanItem;

    /**
     * Leaves userPyBeanItem null, so getUserPyBeanItem() returns null until setUserPyBeanItem is
     * called.
     */
    public UserPyBean() {
    }

    /**
     * Argument order differs from UserMoNiPyBean's constructor: here appID follows allTestID, and
     * the reply comes last as testReply. The many neighbouring ints, and the two floats
     * lastUserScore and score, can be swapped without a compile error.
     */
    public UserPyBean(int position, String styles, String subType, int allTestID, int appID, int childTableID, String childTableName, int cptID, String examHistoryID, int examType, String lastUserReply, float lastUserScore, int sbjID, float score, int spendTime, int srcID, int styleID, String userName, String testReply) {
        this.position = position;
        this.styles = styles;
        this.subType = subType;
        // clientType is not a parameter, so every item built here gets the same literal, which
        // getMoNiBean later copies into the new bean.
        userPyBeanItem = new UserPyBeanItem(allTestID, appID, childTableID, childTableName, cptID, examHistoryID, examType, lastUserReply, lastUserScore, sbjID, score, spendTime, srcID, styleID, userName, testReply,
                "android_yuansheng");
    }

    public UserPyBeanItem getUserPyBeanItem() {
        return userPyBeanItem;
    }

    public void setUserPyBeanItem(UserPyBeanItem userPyBeanItem) {
        this.userPyBeanItem = userPyBeanItem;
    }


    /**
     * Static nested, so it can also be built directly through its seventeen-argument constructor,
     * which takes clientType as an argument.
     */
    public static class UserPyBeanItem {
        public int allTestID;
        public int appID;
        public int childTableID;
        public String childTableName;
        public int cptID;
        public String examHistoryID;
        public int examType;
        public String lastUserReply;
        public float lastUserScore;
        public int sbjID;
        public float score;
        public int spendTime;
        public int srcID;
        public int styleID;
        public String userName;
        /**
         * Becomes answer in the UserMoNiPyBean made by getMoNiBean.
         */
        public String testReply;
        public String clientType;

        public UserPyBeanItem(int allTestID, int appID, int childTableID, String childTableName, int cptID, String examHistoryID, int examType, String lastUserReply, float lastUserScore, int sbjID, float score, int spendTime, int srcID, int styleID, String userName, String testReply, String clientType) {
            this.allTestID = allTestID;
            this.appID = appID;
            this.childTableID = childTableID;
            this.childTableName = childTableName;
            this.cptID = cptID;
            this.examHistoryID = examHistoryID;
            this.examType = examType;
            this.lastUserReply = lastUserReply;
            this.lastUserScore = lastUserScore;
            this.sbjID = sbjID;
            this.score = score;
            this.spendTime = spendTime;
            this.srcID = srcID;
            this.styleID = styleID;
            this.userName = userName;
            this.testReply = testReply;
            this.clientType = clientType;
        }

        public int getSbjID() {
            return sbjID;
        }

        public void setSbjID(int sbjID) {
            this.sbjID = sbjID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getStyleID() {
            return styleID;
        }

        public void setStyleID(int styleID) {
            this.styleID = styleID;
        }

        public int getAllTestID() {
            return allTestID;
        }

        public void setAllTestID(int allTestID) {
            this.allTestID = allTestID;
        }

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        @Override
        public String toString() {
            // Prints every field of the item, including appID, testReply and clientType. The
            // enclosing bean's position, styles and subType are not part of the output.
            return "UserPyBeanItem{" +
                    "allTestID=" + allTestID +
                    ", appID=" + appID +
                    ", childTableID=" + childTableID +
                    ", childTableName='" + childTableName + '\'' +
                    ", cptID=" + cptID +
                    ", examHistoryID='" + examHistoryID + '\'' +
                    ", examType=" + examType +
                    ", lastUserReply='" + lastUserReply + '\'' +
                    ", lastUserScore=" + lastUserScore +
                    ", sbjID=" + sbjID +
                    ", score=" + score +
                    ", spendTime=" + spendTime +
                    ", srcID=" + srcID +
                    ", styleID=" + styleID +
                    ", userName='" + userName + '\'' +
                    ", testReply='" + testReply + '\'' +
                    ", clientType='" + clientType + '\'' +
                    '}';
        }

        public int getChildTableID() {
            return childTableID;
        }

        public void setChildTableID(int childTableID) {
            this.childTableID = childTableID;
        }

        public String getChildTableName() {
            return childTableName;
        }

        public void setChildTableName(String childTableName) {
            this.childTableName = childTableName;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public int getCptID() {
            return cptID;
        }

        public void setCptID(int cptID) {
            this.cptID = cptID;
        }

        public float getLastUserScore() {
            return lastUserScore;
        }

        public void setLastUserScore(float lastUserScore) {
            this.lastUserScore = lastUserScore;
        }

        public int getSrcID() {
            return srcID;
        }

        public void setSrcID(int srcID) {
            this.srcID = srcID;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public int getSpendTime() {
            return spendTime;
        }

        public void setSpendTime(int spendTime) {
            this.spendTime = spendTime;
        }

        public String getLastUserReply() {
            return lastUserReply;
        }

        public void setLastUserReply(String lastUserReply) {
            this.lastUserReply = lastUserReply;
        }

        // the item's childTableName is passed as the Type of the new bean
        public UserMoNiPyBean getMoNiBean(String Type, String styles, int days) {
            return new UserMoNiPyBean(
                    childTableName
                    , Type
                    , styles
                    , days
                    , allTestID
                    , childTableID
                    , childTableName
                    , cptID
                    , examHistoryID
                    , examType
                    , lastUserReply
                    , lastUserScore
                    , sbjID
                    , score
                    , spendTime
                    , srcID
                    , styleID
                    , userName
                    , testReply
                    , clientType
            );

        }
    }
}
