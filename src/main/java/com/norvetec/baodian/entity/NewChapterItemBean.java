/*
 * Describes one entry in a list of chapters. It carries counts of total, done, correct, errored,
 * favourited and noted questions, a name and numeric IDs, a BaseTestPermissionEnum, several
 * Android Intent objects, and an optional list of child entries of the same type, so entries can
 * form a tree. Two accessors compute their result instead of returning a field: getPercentCorrect
 * turns rightNum and doneNum into a capped whole-number percentage, and getPreKey returns "-1" in
 * place of an empty preKey. setChapterList keeps isLast in step with whether the child list has
 * any entries.
 */
package com.norvetec.baodian.entity;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.constants.BaseTestPermissionEnum;

import java.util.List;

public class NewChapterItemBean {
    /**
     * id, cptID and currentPlanTagVisible are ints that are 0 until set. Of the three, only
     * currentPlanTagVisible appears in toString.
     */
    public int id,cptID,currentPlanTagVisible;
    public boolean isFreeTest = false;//默认不是免费做题

    public int allNum;//该章节总题数
    public int doneNum;//该章节已做题数
    /**
     * rightNum is the numerator and doneNum the denominator in getPercentCorrect.
     */
    public int rightNum;//该章节做对题数
    public int errorNum,favNum,noteNum;//该章节有错、藏、笔记的题数
    public int bookID;
    public String chapterName;

    public int shareType;
    public int chapterTYPE;//章节本身的类型
    public BaseTestPermissionEnum permissionEnum;
    public Intent intent;
    /**
     * These Intents are only stored and handed back. Nothing in this class fills them, so each
     * stays null until a setter or a direct assignment supplies one.
     */
    public Intent errorIntent, favIntent, noteIntent,cpIntent;
    /**
     * Setting the list through setChapterList also updates isLast, but assigning this public field
     * directly does not.
     */
    public List<NewChapterItemBean> chapterList;
    public String preKey;//为空时按"-1"返回
    public int preTagVisible;
    /**
     * isLast starts out false, so an entry whose chapterList was never passed through
     * setChapterList reports false even though it has no children.
     */
    public boolean isLast;//没有子章节时为true
    public int getAllNum() {
        return allNum;
    }

    public int getBookID() {
        return bookID;
    }

    public List<NewChapterItemBean> getChapterList() {
        return chapterList;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getChapterTYPE() {
        return chapterTYPE;
    }

    public Intent getCpIntent() {
        return cpIntent;
    }

    public int getCptID() {
        return cptID;
    }

    public int getCurrentPlanTagVisible() {
        return currentPlanTagVisible;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public Intent getErrorIntent() {
        return errorIntent;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public Intent getFavIntent() {
        return favIntent;
    }

    public int getFavNum() {
        return favNum;
    }

    public int getId() {
        return id;
    }

    public Intent getIntent() {
        return intent;
    }

    public Intent getNoteIntent() {
        return noteIntent;
    }

    public int getNoteNum() {
        return noteNum;
    }

    /**
     * Returns the share of done questions answered correctly as a whole-number percentage,
     * truncated and capped at 100. A doneNum of 0 or below returns 0 instead of dividing by zero.
     * For example, rightNum 7 and doneNum 9 give 700/9 = 77, while rightNum 12 and doneNum 10 give
     * 120, which is clamped to 100.
     */
    public int getPercentCorrect() {
        if (doneNum > 0) {
            // Multiplying before dividing keeps small ratios from vanishing under integer
            // truncation: 1*100/3 is 33, whereas 1/3*100 would be 0.
            int percentCorrect = rightNum* 100/ doneNum;
            percentCorrect= (percentCorrect>100?100:percentCorrect);
            return percentCorrect;
        }else
            return 0;
    }

    public BaseTestPermissionEnum getPermissionEnum() {
        return permissionEnum;
    }

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so both come back as "-1". A string of
     * only spaces is returned unchanged.
     */
    public String getPreKey() {
        if (StringUtils.isEmpty(preKey))return "-1";
        return preKey;
    }

    public int getPreTagVisible() {
        return preTagVisible;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getShareType() {
        return shareType;
    }


    public boolean isFreeTest() {
        return isFreeTest;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    /**
     * Recomputes isLast from the new list: null or empty sets it to true, and any element sets it
     * to false. The list is kept by reference, so elements added later through getChapterList do
     * not update isLast.
     */
    public void setChapterList(List<NewChapterItemBean> chapterList) {
        this.chapterList = chapterList;
        if (chapterList == null || chapterList.size() == 0) {
            isLast = true;
        }else {
            isLast = false;
        }
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterTYPE(int chapterTYPE) {
        this.chapterTYPE = chapterTYPE;
    }

    public void setCpIntent(Intent cpIntent) {
        this.cpIntent = cpIntent;
    }

    public void setCptID(int cptID) {
        this.cptID = cptID;
    }

    public void setCurrentPlanTagVisible(int currentPlanTagVisible) {
        this.currentPlanTagVisible = currentPlanTagVisible;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setErrorIntent(Intent errorIntent) {
        this.errorIntent = errorIntent;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setFavIntent(Intent favIntent) {
        this.favIntent = favIntent;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
    }

    public void setFreeTest(boolean freeTest) {
        isFreeTest = freeTest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Overrides the value that setChapterList worked out. A later setChapterList call replaces it
     * again.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setNoteIntent(Intent noteIntent) {
        this.noteIntent = noteIntent;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public void setPermissionEnum(BaseTestPermissionEnum permissionEnum) {
        this.permissionEnum = permissionEnum;
    }

    public void setPreKey(String preKey) {
        this.preKey = preKey;
    }

    public void setPreTagVisible(int preTagVisible) {
        this.preTagVisible = preTagVisible;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * Leaves out id, cptID, bookID, shareType, chapterTYPE, isFreeTest, preKey and the error, fav,
     * note and cp intents. chapterList is printed through each child's own toString, so the output
     * covers the whole subtree.
     */
    @Override
    public String toString() {
        return "NewChapterItemBean{" +
                "allNum=" + allNum +
                ", doneNum=" + doneNum +
                ", rightNum=" + rightNum +
                ", errorNum=" + errorNum +
                ", favNum=" + favNum +
                ", noteNum=" + noteNum +
                ", chapterName='" + chapterName + '\'' +
                ", preTagVisible=" + preTagVisible +
                ", permissionEnum=" + permissionEnum+
                ", intent=" + intent +
                ", chapterList=" + chapterList +
                ", isLast=" + isLast +
                ", currentPlanTagVisible=" + currentPlanTagVisible+
                '}';
    }
}
