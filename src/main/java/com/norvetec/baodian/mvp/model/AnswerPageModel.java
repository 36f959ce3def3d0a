/*
 * Routes answer-page data requests to HTTP endpoints. Each request method passes the caller's
 * parameter map and a fixed endpoint address to one method of a Retrofit interface, then returns
 * that call's Observable unchanged, so threading, subscription and error handling are left to the
 * caller. The Retrofit service is not injected: bindPage builds it from the page's Activity and
 * keeps it in apiService, which every request method reads. Most calls yield an untyped Map of the
 * parsed response, the download methods yield a raw ResponseBody, and queryUserAnswer yields a
 * typed bean.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;
import android.app.Application;

import app.mvp.contract.AnswerPageContract;
import app.util.UserManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import com.jess.arms.mvp.BaseModel;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class AnswerPageModel extends BaseModel implements AnswerPageContract.AnswerRecordModel {
    @Inject
    public Application application;

    //解析工具类
    @Inject
    public Gson dataHelper;


    /**
     * Null until bindPage runs; every request method dereferences it, so calling one before
     * bindPage throws a NullPointerException.
     */
    public RetrofitCommonApiInterfaces apiService;

    @Inject
    public AnswerPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);


    }

    @Override
    public void bindPage(Activity activity) {
        apiService = new CommonHttpUtils(activity).getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    @Override
    public Observable<Map> requestRecord(String urlAddress,Map<String, Object> params) {
        return apiService.getADALTest("https://quiz.example" + urlAddress, params);
    }

    @Override
    public Observable<Map> requestRanking(Map<String, Object> params) {
        return apiService.getADALTest("https://quiz.example/api/missproblem/getspecialtest", params);

    }

    @Override
    public Observable<Map> requestCollect(Map<String, Object> params) {
        return apiService.getVideoTestData("https://quiz.example/api/missproblem/getWrongNoteCollection", params);
    }

    @Override
    public Observable<Map> requestCancel(Map<String, Object> params) {
        return apiService.getMingShiItemBank("https://quiz.example/api/exam/getChapterTestExAddPy", params);
    }

    @Override
    public Observable<Map> requestNote(Map<String, Object> params) {
        return apiService.getItemBankError("https://quiz.example/api/exam/getErrorTest", params);
    }

    @Override
    public Observable<Map> requestCourse(Map<String, Object> params) {
        // Same endpoint and interface method as requestPayment, so for the same parameters both
        // issue the same request.
        return apiService.getRobpCptTest("https://quiz.example/api/testRank/getFavOrErrorRankTest", params);
    }

    @Override
    public Observable<Map> requestChapter(Map<String, Object> params) {
        return apiService.getStudyPlanTest("https://quiz.example/api/newplan/getassessment",params);

    }

    @Override
    public Observable<Map> requestVideo(Map<String, Object> params) {
        return apiService.getStudyPlanTest("https://quiz.example/api/newplan/evaluation", params);

    }

    @Override
    public Observable<Map> requestExam(Map<String, Object> params) {
        return apiService.getWenGuNote("https://reply.example/api/exam/getUserNoteTest", params);
    }

    @Override
    public Observable<Map> requestScore(Map<String, Object> params) {

        return apiService.getMyMessageAnswerFeedBack("https://forum.example/api/community/message/list", params);
    }

    @Override
    public Observable<Map> requestAnalysis(Map<String, Object> params) {
        return apiService.getADALTest("https://quiz.example/api/evaluation/mzcpTest", params);

    }

    @Override
    public Observable<Map> requestComment(Map<String, Object> params) {
        return apiService.getItemBank("https://quiz.example/api/exam/getChapterTestExAddPyNight", params);
    }


    @Override
    public Observable<Map> requestReply(Map<String, Object> params) {
        return apiService.getMyMessageAnswerFeedBack("https://quiz.example/api/errorTestFeedback/getTests", params);
    }

    @Override
    public Observable<Map> requestLike(Map<String, Object> params) {
        return apiService.getMyMessageAnswerFeedBack("https://quiz.example/api/knowledge/getKnowedgeTests", params);
    }

    @Override
    public Observable<Map> requestDetail(String urlAddress, Map<String, Object> params) {

        return apiService.getFreetest("https://quiz.example" + urlAddress, params);
    }

    @Override
    public Observable<Map> requestHistory(Map<String, Object> params) {
        return apiService.getUserSjAnswer("https://quiz.example/api/simulationTest/getTests", params);

    }

    @Override
    public Observable<Map> requestPayment(Map<String, Object> params) {
        return apiService.getRobpCptTest("https://quiz.example/api/testRank/getFavOrErrorRankTest", params);

    }

    @Override
    public Observable<Map> requestNotice(Map<String, Object> params) {
        return apiService.getRobpCptTest("https://quiz.example/api/searchTest/getTestByTestKeyApi", params);

    }

    @Override
    public Observable<Map> requestStatus(Map<String, Object> params) {
        return apiService.getWenGuFav("https://quiz.example/api/exam/getErrorTest", params);

    }

    @Override
    public Observable<Map> requestPrice(Map<String, Object> params) {
        return apiService.getOfficalAnswer("https://quiz.example/api/simulationTest/getDefaultTests", params);

    }

    @Override
    public Observable<Map> requestTip(Map<String, Object> params) {
        return apiService.getWenGuNote("https://reply.example/api/exam/getUserFav", params);

    }

    @Override
    public Observable<Map> requestSync(Map<String, Object> params) {
        return apiService.getItemBankNote("https://reply.example/api/exam/getUserNoteTest", params);
    }

    @Override
    public Observable<Map> requestConfig(Map<String, Object> params) {
        return apiService.getItemBankFav("https://reply.example/api/exam/getUserFav", params);
    }

    @Override
    public Observable<ResponseBody> downloadReport(Map<String, Object> params) {
        return apiService.setUserKeyDown("https://quiz.example/api/modular/browseRrecords", params);

    }

    @Override
    public Observable<ResponseBody> downloadImage(Map<String, Object> params) {
        return apiService.deleteFav("https://reply.example/api/exam/deleteUserFav", params);

    }

    @Override
    public Observable<ResponseBody> downloadFile(Map<String, Object> params) {
        return apiService.addUserNote("https://reply.example/api/exam/addUserNote", params);

    }

    @Override
    public Observable<ResponseBody> downloadAttachment(Map<String, Object> params) {
        return apiService.addUserFav("https://reply.example/api/exam/addUserFav", params);

    }

    @Override
    public Observable<Map> getRecordByIndex(int id) {
        return apiService.getVideoAnswerPageInfo("https://media.example/api/knowledge/getKnowledgeByID",
                id, UserManager.getInstance().getGuid(), UserManager.getInstance().getAppEName());

    }

    @Override
    public Observable<UserAnswerIteamBean> queryUserAnswer(String appEName, int paperID, int isSync, String userGuid, int groupID) {
        return apiService.getUserItemPosition("https://quiz.example/api/modular/getbrowseRrecords", appEName,
                paperID, isSync, userGuid, groupID);

    }

    @Override
    public Observable<Map> requestSummary(Map<String, Object> params) {
        return apiService.getRobpCptTest("https://quiz.example/api/grabPoint/getRobpCptTest", params);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataHelper = null;
        this.application = null;
    }

}
