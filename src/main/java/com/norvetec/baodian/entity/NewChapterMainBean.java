/*
 * Keeps one shared, static copy of a chapter page's state. That state includes the listPoint
 * string that two flag methods test, the test type, the top-level NewChapterItemBean list, a
 * next-page entry, a parameter map, and the overall done, right and total counts. getInstance
 * creates the object lazily; clear drops it so that the next getInstance call starts again from
 * default values.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Map;

/**
 * 封装了章节页的整个实体
 */
public class NewChapterMainBean {
    public String listPoint;//根据listPoint区分章节类型
    public int testType;//根据testType传递考试类型
    public List<NewChapterItemBean> chapterList;
    public NewChapterItemBean nextPageData;
    public Map<String,Object> preMap;
    public boolean isGoAnswer;
    public int allNum;//最外层总题数
    public int doneNum;//最外层已做题数
    public int rightNum;//最外层做对题数

    /**
     * Creates the object on the first call and returns that same object on every call after, until
     * clear resets the field.
     */
    public static NewChapterMainBean getInstance() {
        if (instance == null) {
            instance = new NewChapterMainBean();
        }
        return instance;
    }

    /**
     * After clear, data set on the old object can no longer be reached through getInstance, though
     * code still holding an earlier reference keeps seeing it.
     */
    public static void clear() {
        instance = null;
    }

    /**
     * Public and mutable, so code can also replace the shared object, or set it to null, directly
     * without going through getInstance or clear.
     */
    public static NewChapterMainBean instance;

    public int getAllNum() {
        return allNum;
    }

    public List<NewChapterItemBean> getChapterList() {
        return chapterList;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public String getListPoint() {
        return listPoint;
    }

    public NewChapterItemBean getNextPageData() {
        return nextPageData;
    }

    /**
     * Uses the same rule as NewChapterItemBean.getPercentCorrect, applied to the top-level counts:
     * for example, rightNum 45 and doneNum 50 give 90.
     */
    public int getPercentCorrect() {
        if (doneNum > 0) {
            int percentCorrect = rightNum* 100/ doneNum;
            percentCorrect= (percentCorrect>100?100:percentCorrect);
            return percentCorrect;
        }else
            return 0;
    }

    public Map<String, Object> getPreMap() {
        return preMap;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getTestType() {
        return testType;
    }

    public boolean isGoAnswer() {
        return isGoAnswer;
    }

    public boolean isShowHeadStatistic() {
        // An exact, case-sensitive match. Calling equals on the literal means a null listPoint
        // gives false rather than throwing.
        return ("ZJTest".equals(listPoint));
    }

    public boolean isShowPreD() {
        final String TestTypeString=",TXTest,MSTest,ExamAnalyse,PointExam,zdTTest,ndTTest,";
        // Wrapping listPoint in commas before searching matches only whole entries. "MSTest" is
        // found and gives false, while "Test" gives true because ",Test," does not occur in the
        // list. A null listPoint becomes ",null," and so also gives true.
        return !TestTypeString.contains("," + listPoint + ",");
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setChapterList(List<NewChapterItemBean> chapterList) {
        this.chapterList = chapterList;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setGoAnswer(boolean goAnswer) {
        isGoAnswer = goAnswer;
    }

    public void setListPoint(String listPoint) {
        this.listPoint = listPoint;
    }

    public void setNextPageData(NewChapterItemBean nextPageData) {
        this.nextPageData = nextPageData;
    }

    public void setPreMap(Map<String, Object> preMap) {
        this.preMap = preMap;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }
}
