/*
 * Holds the state shared by one answering session. A lazily created instance keeps the question
 * pages, the current page index, the downloaded bank data, the user answer maps and history, and
 * the toolbar and theme settings the answer screen reads. Pages are loaded with setPagerDatas and
 * reached through currentId. clearUserAnswerData resets every page and the answer collections so
 * the session starts again from page one. QuestionPagerBean and QuestionOptionBean read the tag
 * chosen here to pick styles and to decide whether a check bean exists, so the tag must be set
 * before those beans are rendered or reset.
 */
package com.norvetec.baodian.entity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestionBankBean {

    /**
     * Shared instance. It is public, so it can also be read or replaced directly without going
     * through getInstance.
     */
    public static QuestionBankBean instance;
    public List<TestAnswerTypeStatisticBean> testType;
    public Map<String, UserPyBean> maps;
    public Map<String, Object> tiKuInfo;//题库下载过来的数据
    public Set<String> userAnswerHistory;//存储过历史记录

    public List<QuestionPagerBean> pagerDatas;
    /**
     * Index into pagerDatas that getCurrentPagerData uses. clearUserAnswerData sets it back to 0.
     */
    public int currentId = 0;
    /**
     * Starts as a color resource id. setTag(int, AnswerPageActivity) replaces it with a color
     * value resolved through ContextCompat, so readers see either form depending on which was
     * applied last.
     */
    public int themeColor = R.color.typeJobHuLiColor;
    public String title = "";
    public String rightTitle = "题卡";
    public String modelText = "练习模式";
    /**
     * Theme selector. 1 picks colorPrimary and the normal option drawables, and any other value
     * picks yellowThemeColor, the sm_ drawables and a null check bean.
     */
    public int tag = 1;

    /**
     * The isShow fields hold View visibility constants for screen elements, with the GONE or
     * VISIBLE defaults given here.
     */
    public int isShowCollection = View.GONE;
    public int isShowRight = View.VISIBLE;
    public int isShowNote = View.GONE;
    public int isShowQuestion = View.GONE;
    public int isShowModel = View.VISIBLE;
    public int isShowTime = View.GONE;
    public int isShowSubmit = View.GONE;
    public int isShowVideo = View.VISIBLE;
    public int isShowShockPoint = View.VISIBLE;
    public int isShowScore = View.VISIBLE;

    public boolean isStartTime = true;
    public MutableLiveData<Long> time = new MutableLiveData<>();

    public MutableLiveData<List<AbaseBean>> questionModelDatas = new MutableLiveData<>();

    public boolean isRestart = false;//是否从第一题重新切换类型

    /**
     * Created on the first call, with no locking. After clear(), the next call builds a new
     * instance with every default restored.
     */
    public static QuestionBankBean getInstance() {
        if (instance == null) {
            instance = new QuestionBankBean();
        }
        return instance;
    }

    /**
     * Drops only the static reference. This object keeps its data, so anyone still holding it
     * keeps seeing that data.
     */
    public void clear() {
        instance = null;
    }


    public QuestionBankBean() {
        pagerDatas = new ArrayList<>();
        isRestart = false;
    }

    public List<TestAnswerTypeStatisticBean> getTestType() {
        return testType;
    }

    public void setTestType(List<TestAnswerTypeStatisticBean> testType) {
        this.testType = testType;
    }

    public Map<String, Object> getTiKuInfo() {
        return tiKuInfo;
    }

    public void setTiKuInfo(Map<String, Object> tiKuInfo) {
        this.tiKuInfo = tiKuInfo;
    }

    public Set<String> getUserAnswerHistory() {
        return userAnswerHistory;
    }

    public void setUserAnswerHistory(Set<String> userAnswerHistory) {
        this.userAnswerHistory = userAnswerHistory;
    }

    public Map<String, UserPyBean> getMaps() {
        return maps;
    }

    public void setMaps(Map<String, UserPyBean> maps) {
        this.maps = maps;
    }

    /**
     * Sets isRestart so the screen returns to the first question. Each page is reset through
     * QuestionPagerBean.clearData, which needs that page's anEnum, answerBean and selfAnswerBean
     * to be set. A null maps or history is skipped.
     */
    public void clearUserAnswerData() {
        //删除用户输入的答案
        currentId = 0;
        isRestart = true;
        if (pagerDatas != null && pagerDatas.size() > 0) {
            for (int i = 0; i < pagerDatas.size(); i++) {
                QuestionPagerBean bean = pagerDatas.get(i);
                bean.clearData();

            }
        }
        if (maps != null) {
            maps.clear();
        }
        if (userAnswerHistory != null) {
            userAnswerHistory.clear();
        }
    }

    public List<QuestionPagerBean> getPagerDatas() {
        return pagerDatas;
    }

    /**
     * Reuses the existing list object: it empties the list and copies the given pages in, so
     * references to the list taken earlier see the new pages. A null argument throws from addAll.
     */
    public void setPagerDatas(List<QuestionPagerBean> bean) {
        if (pagerDatas != null) pagerDatas.clear();
        else pagerDatas = new ArrayList<>();
        this.pagerDatas.addAll(bean);
    }

    public int getCurrentId() {
        return currentId;
    }

    public void setCurrentId(int id) {
        currentId = id;
    }

    /**
     * Throws IndexOutOfBoundsException when currentId lies outside pagerDatas, for example an
     * empty list with currentId 0.
     */
    public QuestionPagerBean getCurrentPagerData() {
        return pagerDatas.get(currentId);
    }

    // 设置颜色等相关信息-----------------------------
    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    /**
     * Also resolves the theme color from the activity: tag 1 gives colorPrimary and any other tag
     * gives yellowThemeColor. The one-argument setTag changes only the tag and leaves themeColor
     * unchanged.
     */
    public void setTag(int tag, AnswerPageActivity mContex) {
        this.tag = tag;
        if (tag == 1) {
            setThemeColor(ContextCompat.getColor(mContex, R.color.colorPrimary));
        } else {
            setThemeColor(ContextCompat.getColor(mContex, R.color.yellowThemeColor));
        }

    }

    public int getTag() {
        return tag;
    }


    public void setTag(int tag) {
        this.tag = tag;

    }

    public int getIsShowCollection() {
        return isShowCollection;
    }

    public void setIsShowCollection(int isShowCollection) {
        this.isShowCollection = isShowCollection;
    }

    public int getIsShowRight() {
        return isShowRight;
    }

    public void setIsShowRight(int isShowRight) {
        this.isShowRight = isShowRight;
    }

    public int getIsShowNote() {
        return isShowNote;
    }

    public void setIsShowNote(int isShowNote) {
        this.isShowNote = isShowNote;
    }

    public int getIsShowQuestion() {
        return isShowQuestion;
    }

    public void setIsShowQuestion(int isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    public int getIsShowModel() {
        return isShowModel;
    }

    public void setIsShowModel(int isShowModel) {
        this.isShowModel = isShowModel;
    }

    public int getIsShowTime() {
        return isShowTime;
    }

    public void setIsShowTime(int isShowTime) {
        this.isShowTime = isShowTime;
    }

    public int getIsShowSubmit() {
        return isShowSubmit;
    }

    public void setIsShowSubmit(int isShowSubmit) {
        this.isShowSubmit = isShowSubmit;
    }

    public int getIsShowVideo() {
        return isShowVideo;
    }

    public void setIsShowVideo(int isShowVideo) {
        this.isShowVideo = isShowVideo;
    }

    public int getIsShowShockPoint() {
        return isShowShockPoint;
    }

    public void setIsShowShockPoint(int isShowShockPoint) {
        this.isShowShockPoint = isShowShockPoint;
    }

    public int getIsShowScore() {
        return isShowScore;
    }

    public void setIsShowScore(int isShowScore) {
        this.isShowScore = isShowScore;
    }

    public boolean isStartTime() {
        return isStartTime;
    }

    public void setStartTime(boolean startTime) {
        isStartTime = startTime;
    }

    public MutableLiveData<Long> getTime() {
        return time;
    }

    public void setTime(MutableLiveData<Long> time) {
        this.time = time;
    }

    public MutableLiveData<List<AbaseBean>> getQuestionModelDatas() {
        return questionModelDatas;
    }

    /**
     * Goes through LiveData.setValue, so it must run on the main thread. Observers of
     * getQuestionModelDatas receive the list.
     */
    public void setQuestionModelDatas(List<AbaseBean> resultList) {
        questionModelDatas.setValue(resultList);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModelText() {
        return modelText;
    }

    public void setModelText(String modelText) {
        this.modelText = modelText;
    }

    public boolean isRestart() {
        return isRestart;
    }

    public void setRestart(boolean restart) {
        isRestart = restart;
    }
}
