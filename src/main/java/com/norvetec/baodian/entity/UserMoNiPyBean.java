/*
 * Holds one answered question's record together with four grouping values (Type, SubType, styles,
 * ScoreType) in public, mutable fields. All of them are filled at once by the twenty-argument
 * constructor and can then be read or changed through getters and setters. In the shown code it is
 * built by UserPyBean.UserPyBeanItem.getMoNiBean, which copies an item's fields and adds the
 * grouping values. No field is checked or derived: each value is stored exactly as passed.
 */
package com.norvetec.baodian.entity;

/**
 * All fields are public, so code can bypass the accessors entirely. SubType and styles have no
 * getter or setter at all and are reachable only through the field itself.
 */
public class UserMoNiPyBean {
    public String Type;
    public String SubType;
    public String styles;
    /**
     * An int, unlike the three String grouping fields before it; getMoNiBean fills it with its
     * days argument.
     */
    public int ScoreType;

    public int childTableID;
    public int sbjID;
    public int styleID;
    public String childTableName;
    public String examHistoryID;
    public int cptID;
    /**
     * lastUserScore and score are floats, so values such as 0.1 are held only approximately.
     */
    public float lastUserScore;
    public int srcID;
    public float score;
    public int allTestID;
    public int examType;
    public int spendTime;
    public String userName;
    public String clientType;
    /**
     * getMoNiBean fills this from the item's testReply, so the reply text travels under the name
     * answer here.
     */
    public String answer;
    public String lastUserReply;


    /**
     * Parameter order differs from both the field order and the assignment order. Callers must
     * follow the parameter list exactly: type, subType, styles, scoreType, allTestID,
     * childTableID, childTableName, cptID and so on. Neighbouring arguments of the same type, such
     * as the two floats lastUserScore and score or the long run of ints, swap silently with no
     * compile error.
     */
    public UserMoNiPyBean(String type, String subType, String styles, int scoreType, int allTestID, int childTableID, String childTableName, int cptID, String examHistoryID, int examType, String lastUserReply, float lastUserScore, int sbjID, float score, int spendTime, int srcID, int styleID, String userName, String answer, String clientType) {
        this.Type = type;
        SubType = subType;
        this.styles = styles;
        ScoreType = scoreType;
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
        this.clientType = clientType;
        this.userName = userName;
        this.allTestID = allTestID;
        this.answer = answer;
    }

    public int getScoreType() {
        return ScoreType;
    }

    public void setScoreType(int scoreType) {
        ScoreType = scoreType;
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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setLastUserReply(String lastUserReply) {
        this.lastUserReply = lastUserReply;
    }

    public String getLastUserReply() {
        return lastUserReply;
    }

    public int getAllTestID() {
        return allTestID;
    }

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    /**
     * Labels the output "UserPyBeanItem" and lists only the item fields. Type, SubType, styles,
     * ScoreType and answer are not printed, so two beans that differ only in those fields print
     * the same text.
     */
    @Override
    public String toString() {
        return "UserPyBeanItem{" +
                "allTestID=" + allTestID +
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
                ", clientType='" + clientType + '\'' +
                '}';
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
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

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }
}
