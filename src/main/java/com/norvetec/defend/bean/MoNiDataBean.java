/*
 * Only getters and setters with no checks; ids are kept as the strings or ints they come as. The
 * one shared piece of state is time: it is created with the bean and never replaced, so whatever
 * posts the recording length and whatever observes it must hold the same instance.
 */
package com.norvetec.defend.bean;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * 答辩题: what the defend page hands over for a question (a mock one, 模拟题, or a real one), the
 * recorded answers of a mock question and the running recording's length in seconds.
 */
public class MoNiDataBean {
    private String appId;
    private String guid;
    private String questionID;
    private String reJoinID;
    private String flag;
    private boolean recorded;
    private boolean moNi;
    private String title;
    /**
     * The list is stored and returned as the same reference, so adding to the list from getAnswers
     * changes this bean's answers.
     */
    private List<AudioBean> answers;
    private String appEName;
    private int allTestID;
    private int JDTestID;
    private String styleType;
    private int cptID;
    private int styleID;
    /**
     * Final and made with the bean, so an observer attached once stays attached for the bean's
     * life; its value is null until the first post.
     */
    private final MutableLiveData<Long> time = new MutableLiveData<>();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getReJoinID() {
        return reJoinID;
    }

    public void setReJoinID(String reJoinID) {
        this.reJoinID = reJoinID;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public boolean isMoNi() {
        return moNi;
    }

    public void setMoNi(boolean moNi) {
        this.moNi = moNi;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AudioBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AudioBean> answers) {
        this.answers = answers;
    }

    public String getAppEName() {
        return appEName;
    }

    public void setAppEName(String appEName) {
        this.appEName = appEName;
    }

    public int getAllTestID() {
        return allTestID;
    }

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    public int getJDTestID() {
        return JDTestID;
    }

    public void setJDTestID(int JDTestID) {
        this.JDTestID = JDTestID;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public int getCptID() {
        return cptID;
    }

    public void setCptID(int cptID) {
        this.cptID = cptID;
    }

    public int getStyleID() {
        return styleID;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    /** Seconds recorded so far, posted each second while recording. */
    public MutableLiveData<Long> getTime() {
        // The same instance is returned on every call; setValue must run on the main thread, while
        // postValue may come from a timer thread.
        return time;
    }
}
