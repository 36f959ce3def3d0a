/*
 * Carries one exam question for an answer-sheet screen: its ids, text, explanation, difficulty,
 * options as ChapterSelectedItemsBean entries, position within the paper, and the user's answer
 * record. The record lives in the nested UserAnswerInfo, which can cross components as a
 * Parcelable or through Java serialization. Chagee wraps a list of such records so the list
 * travels as one serializable object. The outer bean is neither Parcelable nor Serializable. Two
 * getters fill in defaults lazily and store them back into the field: getExamHistoryId and
 * getItemType.
 */
package com.norvetec.baodian.utils.answer_sheet;

import android.os.Parcel;
import android.os.Parcelable;

import app.answer.UserAnswerInfoCreator;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelfAnswerBean {

    /**
     * Serializable wrapper around a list of answer records. It keeps the list it is given rather
     * than a copy, so later changes to that list show through getAnswers.
     */
    public static class Chagee implements Serializable {

        public List<UserAnswerInfo> answers;

        public Chagee(List<UserAnswerInfo> answers) {
            this.answers = answers;
        }

        public List<UserAnswerInfo> getAnswers() {
            return answers;
        }

        public void setAnswers(List<UserAnswerInfo> answers) {
            this.answers = answers;
        }

    }

    public int type;

    public boolean checked;

    public int styleId;

    /**
     * Typed as Object, so any value may be stored here; getExamHistoryId replaces null with an
     * empty string.
     */
    public Object examHistoryId;

    public int allTestId;

    public int childTableId;

    public int cptId;

    public int sbjId;

    public int srcId;

    public String answer;

    public String dealInfo;

    public String difficulty;

    public String explain;

    public String operateTime;

    /**
     * Null until setUserAnswerInfo is called; nothing in this class creates the record.
     */
    public UserAnswerInfo userAnswerInfo;

    public String title;

    public String styleType;

    public String styleTypeName;

    public String itemType;

    /**
     * Null until setSelectedItemsBean is called; nothing here builds the list.
     */
    public List<ChapterSelectedItemsBean> selectedItemsBean;

    public int errorReplyCount;
    public int styleItemIndex;//大题index
    public int testItemIndex;//小题index
    public int subTestItemIndex;//小小题index
    public int testNo;// 题号
    public float score;
    /**
     * Null until setAnswerList is called.
     */
    public ArrayList<String> answerList;

    public String unId;
    public String testName;

    public boolean answered;//是否有用户选答案
    public String extraInfo;
    public String testCptId;
    public String levelRate;
    public String oldTestJson;
    public String sourceName;
    public String subjectName;
    public String childTableName;

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getChildTableName() {
        return childTableName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getTestCptId() {
        return testCptId;
    }

    public int getTestItemIndex() {
        return testItemIndex;
    }

    public int getTestNo() {
        return testNo;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnId() {
        return unId;
    }

    public UserAnswerInfo getUserAnswerInfo() {
        return userAnswerInfo;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setExamHistoryId(Object examHistoryId) {
        this.examHistoryId = examHistoryId;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public String getTestName() {
        return testName;
    }

    public int getChildTableId() {
        return childTableId;
    }

    public int getCptId() {
        return cptId;
    }

    public void setLevelRate(String levelRate) {
        this.levelRate = levelRate;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setStyleItemIndex(int styleItemIndex) {
        this.styleItemIndex = styleItemIndex;
    }

    /**
     * Stores "" into the field the first time it finds null, so after any call the field is never
     * null. toString reads the field directly and can still print null before this getter has run.
     */
    public Object getExamHistoryId() {
        if (examHistoryId == null) examHistoryId = "";

        return examHistoryId;
    }

    public void setTestItemIndex(int testItemIndex) {
        this.testItemIndex = testItemIndex;
    }

    /**
     * Returns the stored map itself, not a copy, and null unless setExtras was called.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this bean.
     */
    public ArrayList<String> getAnswerList() {
        return answerList;
    }

    public String getOldTestJson() {
        return oldTestJson;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setUnId(String unId) {
        this.unId = unId;
    }

    public float getScore() {
        return score;
    }

    public List<ChapterSelectedItemsBean> getSelectedItemsBean() {
        return selectedItemsBean;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getSrcId() {
        return srcId;
    }

    public String chapterName;

    public Map<String, Object> extras;

    public int getStyleId() {
        return styleId;
    }

    public int getStyleItemIndex() {
        return styleItemIndex;
    }

    public String getStyleType() {
        return styleType;
    }

    public String getStyleTypeName() {
        return styleTypeName;
    }

    public int getSubTestItemIndex() {
        return subTestItemIndex;
    }

    @Override
    public String toString() {
        // Leaves out itemType, answerList, testName, answered, extraInfo, chapterName, extras and
        // the source, subject and child-table names. examHistoryId is printed as stored, without
        // the empty-string default.
        return "SelfAnswerBean{" +
                "type=" + type +
                ", isChecked=" + checked +
                ", StyleID=" + styleId +
                ", examHistoryID=" + examHistoryId +
                ", AllTestID=" + allTestId +
                ", ChildTableID=" + childTableId +
                ", CptID=" + cptId +
                ", SbjID=" + sbjId +
                ", SrcID=" + srcId +
                ", Answer='" + answer + '\'' +
                ", DealInfo='" + dealInfo + '\'' +
                ", Difficulty='" + difficulty + '\'' +
                ", Explain='" + explain + '\'' +
                ", OperateTime='" + operateTime + '\'' +
                ", userAnswerInfo=" + userAnswerInfo +
                ", Title='" + title + '\'' +
                ", StyleType='" + styleType + '\'' +
                ", StyleTypeName='" + styleTypeName + '\'' +
                ", selectedItemsBean=" + selectedItemsBean +
                ", ErrorReplyCount=" + errorReplyCount +
                ", styleItemIndex=" + styleItemIndex +
                ", testItemIndex=" + testItemIndex +
                ", subTestItemIndex=" + subTestItemIndex +
                ", testNO=" + testNo +
                ", Score=" + score +
                ", unID='" + unId + '\'' +
                ", testCptID='" + testCptId + '\'' +
                ", levelRate='" + levelRate + '\'' +
                ", OldTestJson='" + oldTestJson + '\'' +
                '}';
    }

    public String getItemType() {
        // A null or empty itemType is replaced by a fixed default label and stored. Every later
        // read returns that label until setItemType sets a non-empty value.
        if (StringUtils.isEmpty(itemType)) itemType = "单项";
        return itemType;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setCptId(int cptId) {
        this.cptId = cptId;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setSbjId(int sbjId) {
        this.sbjId = sbjId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public void setOldTestJson(String oldTestJson) {
        this.oldTestJson = oldTestJson;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getExplain() {
        return explain;
    }

    public void setTestNo(int testNo) {
        this.testNo = testNo;
    }

    public void setItemType(String mItemType) {
        this.itemType = mItemType;
    }

    public void setChapterName(String mChapterName) {
        this.chapterName = mChapterName;
    }

    public void setTestCptId(String mTestCptID) {
        this.testCptId = mTestCptID;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    /**
     * The only read access to sbjId; there is no getSbjId.
     */
    public int getSbjIdValue() {
        return sbjId;
    }

    public void setAnswerList(ArrayList<String> answerList) {
        this.answerList = answerList;
    }

    public void setChildTableId(int childTableId) {
        this.childTableId = childTableId;
    }

    public void setDealInfo(String dealInfo) {
        this.dealInfo = dealInfo;
    }

    public void setErrorReplyCount(int errorReplyCount) {
        this.errorReplyCount = errorReplyCount;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getDealInfo() {
        return dealInfo;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getErrorReplyCount() {
        return errorReplyCount;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public void setStyleTypeName(String styleTypeName) {
        this.styleTypeName = styleTypeName;
    }

    public String getLevelRate() {
        return levelRate;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public String getAnswer() {
        return answer;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSelectedItemsBean(List<ChapterSelectedItemsBean> selectedItemsBean) {
        this.selectedItemsBean = selectedItemsBean;
    }

    public void setSubTestItemIndex(int subTestItemIndex) {
        this.subTestItemIndex = subTestItemIndex;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getAllTestId() {
        return allTestId;
    }

    public void setAllTestId(int allTestId) {
        this.allTestId = allTestId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setUserAnswerInfo(UserAnswerInfo userAnswerInfo) {
        this.userAnswerInfo = userAnswerInfo;
    }

    public static class Placeholder {
    }

    /**
     * Answer record for one question: the user's answer and note, favourite and correctness flags
     * held as ints, attempt counters, and server record fields. It is both Parcelable and
     * Serializable, so it can go into an Intent or Bundle either way.
     */
    public static class UserAnswerInfo
            implements Parcelable, Serializable {
        public String userAnswer;
        public int isFav;
        /**
         * Read by both getIsRight and getRightStatus, and written by both setIsRight and
         * setRightFlag; each pair touches only this field.
         */
        public int isRight;
        public String userNote;
        public int styleId;
        public String answerDetail;
        public String answerNote;
        public int isPy;
        public String state;
        public int answerTime;
        /**
         * rightCount, wrongCount and shownCount are plain counters; nothing here increments them,
         * so callers set them through the setters.
         */
        public int rightCount;
        public int wrongCount;
        public int shownCount;
        public int lastState;

        /**
         * Neither written by writeToParcel nor read by the Parcel constructor, though Java
         * serialization does include it.
         */
        public int weight;

        public int flag;

        /**
         * Ids of the question the record belongs to, copied from the question when the record is
         * made, and the server-side state of the record.
         */
        public int allTestId;
        public int childTableId;
        public int cptId;
        public int sbjId;
        public int srcId;
        /**
         * hasRecord, answered, noteTime and lastReplyTime have setters but no getters here. None
         * of the fields from allTestId onward are written to or read from a Parcel.
         */
        public int hasRecord;
        public int answered;
        public int userCount;
        public String noteTime;
        public String lastReplyTime;

        public int getAllTestId() {
            return allTestId;
        }

        public void setAllTestId(int allTestId) {
            this.allTestId = allTestId;
        }

        public int getChildTableId() {
            return childTableId;
        }

        public void setChildTableId(int childTableId) {
            this.childTableId = childTableId;
        }

        public int getCptId() {
            return cptId;
        }

        public void setCptId(int cptId) {
            this.cptId = cptId;
        }

        public void setSbjId(int sbjId) {
            this.sbjId = sbjId;
        }

        public int getSrcId() {
            return srcId;
        }

        public void setSrcId(int srcId) {
            this.srcId = srcId;
        }

        public void setHasRecord(int hasRecord) {
            this.hasRecord = hasRecord;
        }

        public void setAnswered(int answered) {
            this.answered = answered;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public void setLastReplyTime(String lastReplyTime) {
            this.lastReplyTime = lastReplyTime;
        }

        /**
         * Used when a record is built in code: every int starts at 0 and every string at null.
         */
        public UserAnswerInfo() {
        }

        /**
         * Parcel values are read back by position, so this sequence has to match the order in
         * which the data was written. weight, answerIndex, order and the id and record fields are
         * not read and keep their defaults.
         */
        public UserAnswerInfo(Parcel in) {
            this.userAnswer = in.readString();
            this.isFav = in.readInt();
            this.isRight = in.readInt();
            this.userNote = in.readString();
            this.styleId = in.readInt();
            this.answerDetail = in.readString();
            this.answerNote = in.readString();
            this.isPy = in.readInt();
            this.state = in.readString();
            this.answerTime = in.readInt();
            this.rightCount = in.readInt();
            this.wrongCount = in.readInt();
            this.shownCount = in.readInt();
            this.lastState = in.readInt();
            this.flag = in.readInt();
        }

        /**
         * Works on the argument, not on this instance. It sets isPy to 0 and state and userAnswer
         * to empty strings, keeps counts, notes, favourite and correctness, and returns the same
         * object so calls can be chained.
         */
        public UserAnswerInfo reset(UserAnswerInfo userAnswerInfo) {
            userAnswerInfo.setIsPy(0);

            userAnswerInfo.setState("");
            userAnswerInfo.setUserAnswer("");

            return userAnswerInfo;
        }

        /**
         * Android looks up this static field by name when rebuilding a UserAnswerInfo from a
         * Parcel; the construction itself is handed to UserAnswerInfoCreator.
         */
        public static final Creator<UserAnswerInfo> CREATOR =
                new UserAnswerInfoCreator();

        public int getRightCount() {
            return rightCount;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public void setUserNote(String userNote) {
            this.userNote = userNote;
        }

        public int getIsRight() {
            return isRight;
        }

        /**
         * answerIndex and order, like weight, never go into or come out of a Parcel.
         */
        public int answerIndex;

        public void setAnswerIndex(int answerIndex) {
            this.answerIndex = answerIndex;
        }

        public int getAnswerIndex() {
            return answerIndex;
        }

        public int order;

        public void setOrder(int order) {
            this.order = order;
        }

        public int getOrder() {
            return order;
        }

        public int getShownCount() {
            return shownCount;
        }

        public int getLastState() {
            return lastState;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getFlag() {
            return flag;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public int getWeight() {
            return weight;
        }

        public String getUserNote() {
            return userNote;
        }

        public int getRightStatus() {
            return isRight;
        }

        @Override
        public String toString() {
            // Shows only the answer, note, flags, styleId and state; counters, times and ids are
            // left out.
            return "UserAnswerInfo{" +
                    "UserAnswer='" + userAnswer + '\'' +
                    ", IsFav=" + isFav +
                    ", IsRight=" + isRight +
                    ", UserNote='" + userNote + '\'' +
                    ", StyleID=" + styleId +
                    ", IsPy=" + isPy +
                    ", State='" + state + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the ten int fields first, then the five strings, and does not use flags.
            // Whatever reads this Parcel must take the values back in this same order.
            dest.writeInt(getIsFav());
            dest.writeInt(getIsRight());
            dest.writeInt(getStyleId());
            dest.writeInt(getIsPy());
            dest.writeInt(getAnswerTime());
            dest.writeInt(getRightCount());
            dest.writeInt(getWrongCount());
            dest.writeInt(getShownCount());
            dest.writeInt(getLastState());
            dest.writeInt(getFlag());
            dest.writeString(getUserAnswer());
            dest.writeString(getUserNote());
            dest.writeString(getAnswerDetail());
            dest.writeString(getAnswerNote());
            dest.writeString(getState());
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public void setWrongCount(int wrongCount) {
            this.wrongCount = wrongCount;
        }

        public int getIsFav() {
            return isFav;
        }

        public int getIsPy() {
            return isPy;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public String getAnswerDetail() {
            return answerDetail;
        }

        public void setRightFlag(int isRight) {
            this.isRight = isRight;
        }

        public String getAnswerNote() {
            return answerNote;
        }

        public void setShownCount(int shownCount) {
            this.shownCount = shownCount;
        }

        public void setLastState(int lastState) {
            this.lastState = lastState;
        }

        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public String getState() {
            return state;
        }

        public int getStyleId() {
            return styleId;
        }

        public void setAnswerNote(String answerNote) {
            this.answerNote = answerNote;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setIsFav(int isFav) {
            this.isFav = isFav;
        }

        public void setIsPy(int isPy) {
            this.isPy = isPy;
        }

        public int getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(int answerTime) {
            this.answerTime = answerTime;
        }

        public void setAnswerDetail(String answerDetail) {
            this.answerDetail = answerDetail;
        }
    }
}
