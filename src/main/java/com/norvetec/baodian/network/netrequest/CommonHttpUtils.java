/*
 * Wraps the endpoints of RetrofitCommonApiInterfaces in methods that supply each call's absolute
 * URL and, where needed, build its parameter map. Two styles coexist. Methods returning an RxJava
 * Observable send nothing until subscribed, as usual for Retrofit's RxJava2 adapter. Methods
 * returning String run the call synchronously through executeForText on the calling thread and
 * return the raw JSON body. Every call goes through the one OkHttpClient and Retrofit built in the
 * constructor, so both interceptors see each request. A few helpers read the guid or appEName from
 * UserManager at call time rather than taking it as an argument.
 */
package com.norvetec.baodian.network.netrequest;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.fenvatec.ksbao.baselib.network.RequestInterceptor;
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor;
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.entity.HomeDialog;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.entity.FreeUserBean;
import com.norvetec.baodian.entity.LiveListShowBean;
import com.norvetec.baodian.entity.LiveNextShowBean;
import com.norvetec.baodian.entity.LiveOtherBean;
import com.norvetec.baodian.entity.LiveQueryClassBean;
import com.norvetec.baodian.entity.PictureListBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.entity.MenuBean;
import com.norvetec.baodian.entity.MyTalkBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserInformation;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.entity.TeacherTalkBean;
import com.norvetec.baodian.entity.FeedBackBean;
import com.norvetec.baodian.entity.YiJianBean;
import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.network.async.HttpException;

import java.io.IOException;
import app.util.UserManager;

import java.util.HashMap;
import java.util.Map;

import com.norvetec.baodian.entity.QuestionTimeBean;

import io.reactivex.Observable;
import com.norvetec.baodian.entity.AchievementBean;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older request helper: one Retrofit over {@link RetrofitCommonApiInterfaces} per instance,
 * with the app's request and response interceptors, plus the account calls of the login screen.
 */
public class CommonHttpUtils {

    /**
     * Account, video-download and live-class endpoints; the URL constants are spread over several
     * hosts, so each is a complete address rather than a path under the Retrofit base.
     */
    public static final String USER_LOGIN_URL = "https://user-api.example/api/user/userlogin";
    public static final String FREE_LOGIN_URL = "https://user-api.example/api/user/freeLogin";
    public static final String VIDEO_LEVEL_URL = "https://slb-video.example/api/video/batch/download";
    public static final String LIVE_ROOM_URL = "https://video-api.example/api/liveclass/getLiveClass";
    public static final String LIVE_CLASS_URL = "https://video-api.example/api/liveclass/getLiveClassDetail";
    public static final String LIVE_NEXT_URL = "https://video-api.example/api/liveclass/getLiveClassWillSubject";
    public static final String LIVE_SUBJECT_URL = "https://video-api.example/api/liveclass/getLiveClassSubject";

    public Context context;
    public Retrofit retrofit;
    /**
     * The proxy every method below calls; all the interface methods take the target URL as their
     * first argument.
     */
    public RetrofitCommonApiInterfaces apiService;

    /**
     * Each instance builds its own OkHttpClient, so a CommonHttpUtils made per screen gets its own
     * connection pool rather than sharing one.
     */
    public CommonHttpUtils(Context context) {
        this.context = context;
        // Application interceptors run in the order added: RequestInterceptor sees the outgoing
        // request first, and ResponseInterceptor, being nearer the network, sees the response
        // first.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .build();
        // Every call passes a full @Url, which overrides this base.
        this.retrofit = new Retrofit.Builder()
                .baseUrl("https://your.api.url/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Retrofit validates the interface's annotations when each method is first used, not here,
        // so a bad declaration only fails on the call that uses it.
        this.apiService = retrofit.create(RetrofitCommonApiInterfaces.class);
    }

    /**
     * Exposes the shared Retrofit so callers can create other interfaces that reuse the same
     * client and interceptors.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The editions of the subject (hasauth) and those the user owns (userauth); params guid, appID, userID.
     */
    public Observable<HomeDialog> setShowHomeDialog(Map<String, String> params) {
        // Goes through the interface's setHomeDialog method with the caller's string map passed on
        // unchanged; the answer is parsed into HomeDialog by the Gson converter.
        return apiService.setHomeDialog("https://user.service.example/api/newauth/getusernewauth", params);
    }

    /**
     * The service state: the answer's status is 408 while the backend is under maintenance.
     */
    public Observable<QuestionTimeBean> getServiceState() {
        // An empty map is sent, so the state is asked for without any user or subject fields.
        return apiService.getCountDown("https://user-api.example/api/app/serviceState", new HashMap<>());
    }

    /**
     * The pictures of one "就考这些" study pack (its chapter id).
     */
    public Observable<PictureListBean> getJkzxTwoData(String guid, int appID, String chapterID) {
        // guid, appID and chapterID are passed as separate arguments rather than a map, so the
        // interface decides how they are encoded.
        return apiService.getJkzxTwoData("https://exam.service.example/api/sprint/getSprintList", guid, appID, chapterID);
    }

    /**
     * The published banners (BannerBean) for the subject and version in params.
     */
    public Observable<BannerBean> setBuyAndKaoBanner(Map<String, String> params) {
        // Uses the interface method getBannerDataOne; the params map is not copied, so the caller
        // should not change it before the Observable is subscribed.
        return apiService.getBannerDataOne("https://slb-activity.example/api/functionalManagement/getPublishmanagement", params);
    }

    /**
     * Blocking: the subject's sprint package (SprintPackageInfoBean's JSON text); throws on an
     * HTTP error.
     */
    public String getKqccbInfo(String appEName) throws HttpException, IOException {
        // A failure reads as the label plus the status code, for example a 404 becomes the message
        // "冲刺包请求失败: 404".
        return executeForText(apiService.getKqccbInfo("https://activity-api.example/api/research/getSprintConfig", appEName), "冲刺包请求失败");
    }

    /**
     * The user's practice counts per chapter (UserStasticsTopicBean) of the subject; params guid,
     * appID, userID.
     */
    public Observable<UserStasticsTopicBean> getStaticNums(Map<String, Object> params) {
        // Parsed into the same UserStasticsTopicBean type as getRightNums, but from a different
        // endpoint and with a map rather than two arguments.
        return apiService.getUsetStaticNums("https://exam-api.example/api/chapterMenu/getUserCptStatic", params);
    }

    /**
     * The grab points' chapter menu of the subject appEName (Chapter_List_Bean, its menu a JSON
     * document in ChapterMenuJson).
     */
    public Observable<Chapter_List_Bean> getChapterMenuGP(String appEName) {
        // The menu text inside ChapterMenuJson is left as a string here; parsing it is up to the
        // subscriber.
        return apiService.getChapterMenuGP("https://exam-api.example/api/chapterMenu/getGrabPointsMenu", appEName);
    }

    /**
     * Whether a function's lessons (zdaljjk, gpkdcck, msqtfdk) have content yet: true only when the
     * answer's data is true.
     */
    public Observable<Boolean> getHasContent(String funcCode) {
        // The map is built when this method is called, not when the Observable is subscribed, so
        // appEName is the subject current at call time.
        Map<String, Object> params = new HashMap<>();
        params.put("appEName", UserManager.getInstance().getAppEName());
        params.put("funcCode", funcCode);
        // Boolean.TRUE.equals makes a missing "data", a null, the string "true" or any non-Boolean
        // value count as false; only an answer such as {"data": true} maps to true.
        return apiService.setUserDone("https://video-api.example/api/video/hasContent", params)
                .map(answer -> Boolean.TRUE.equals(answer.get("data")));
    }

    /**
     * The questions of a grab-point chapter, as the raw answer map.
     */
    public Observable<Map> getRobpCptTest(Map<String, Object> params) {
        // Returns the untyped Map from Gson, so numbers in it arrive as Double and the caller must
        // cast each field.
        return apiService.getRobpCptTest("https://exam-api.example/api/chapterMenu/getGrabPointsTest", params);
    }

    /**
     * Blocking: the subject's exam guide menu (ExamGuideBean's JSON text, its data a JSON document
     * of the menu tree); vip is 1 for a VIP user. Throws on an HTTP error.
     */
    public String getExamGuideInfo(String guid, int appID, String appEName, int vip) throws HttpException, IOException {
        // vip goes out as an int beside the other identifiers; a failure reads, for example,
        // "考试指南请求失败: 500".
        return executeForText(apiService.getExamGuideInfo("https://exam.service.example/api/testInfoMenu/getTestInfoMenu",
                guid, appID, appEName, vip), "考试指南请求失败");
    }

    /**
     * Blocking: call it off the main thread. Returns the answer's JSON text, whatever its status
     * (a refusal such as a wrong password is an answer too); throws on an HTTP error.
     */
    public String requestLogin(String userName, String password) throws HttpException, IOException {
        // Both fields are put into the map exactly as passed; this method neither trims nor hashes
        // them.
        Map<String, Object> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", password);
        // clientType and userAgent are fixed for every login from this client, the same clientType
        // that freeLogin and requestCodeLogin send.
        params.put("clientType", "Android原生");
        params.put("userAgent", "client_android");
        // Only a non-2xx status or an empty body throws, so a login refused by the server still
        // comes back as text and must be judged from its own status field.
        return executeForText(apiService.postUserLogin(USER_LOGIN_URL, params), "登录请求失败");
    }

    /**
     * A new free-trial account for this device.
     */
    public Observable<FreeUserBean> freeLogin() {
        // Builds a fresh map per call; nothing of the user is sent, only the device identity and
        // the client type.
        Map<String, Object> params = new HashMap<>();
        // The device is identified by its Android ID from DeviceUtils, read at the moment
        // freeLogin is called.
        params.put("deviceID", DeviceUtils.getAndroidID());
        params.put("clientType", "Android原生");
        return apiService.freeUser(FREE_LOGIN_URL, params);
    }

    /**
     * Phone-account endpoints used by getPhoneIsRegister, requestLoginCode, requestCodeLogin and
     * resettingPwd.
     */
    public static final String CHECK_USER_URL = "https://user-api.example/api/user/checkUser";
    public static final String LOGIN_CODE_URL = "https://user-api.example/api/user/getLoginCode";
    public static final String CODE_LOGIN_URL = "https://user-api.example/api/user/codeLogin";
    public static final String RESET_PWD_URL = "https://user-api.example/api/user/resetPwd";

    /**
     * Whether the phone has an account: status 200 yes, 201 not yet (with the server's message).
     */
    /** Stores the user's current subject (the same endpoint as NetRepository.updateUserSubject). */
    public Observable<AstatusBean> updateUserSubject(Map<String, String> params) {
        // The caller's map goes through unchanged to the interface method updateUserSubject, and
        // the answer is parsed into AstatusBean.
        return apiService.updateUserSubject("https://user.service.example/api/user/setLastApp", params);
    }

    /**
     * Whether the phone already has an account: status 200 means it does, 201 means not yet, with
     * the server's message.
     */
    public Observable<AstatusBean> getPhoneIsRegister(String phone) {
        // The literal 5888 is sent with every check, the same value requestLoginCode passes as
        // agentCode.
        return apiService.getPhoneIsRegister(CHECK_USER_URL, phone, "5888");
    }

    /**
     * Blocking: has an SMS code sent to the phone. Returns the answer's JSON text.
     */
    public String requestLoginCode(String phone) throws HttpException, IOException {
        // The phone is sent under the key userName, matching the key requestCodeLogin uses for the
        // same phone.
        Map<String, Object> params = new HashMap<>();
        params.put("userName", phone);
        params.put("agentCode", "5888");
        // Blocks until the server answers; a failure reads "验证码请求失败: " plus the status code.
        return executeForText(apiService.getUserCode(LOGIN_CODE_URL, params), "验证码请求失败");
    }

    /**
     * Blocking: logs in with an SMS code (a phone without an account gets one). Returns the
     * answer's JSON text, the same form as {@link #requestLogin}.
     */
    public String requestCodeLogin(String phone, String code, int type) throws HttpException, IOException {
        // type is passed through as an Integer with no check, so its meaning is left to the
        // server.
        Map<String, Object> params = new HashMap<>();
        params.put("userName", phone);
        params.put("code", code);
        params.put("type", type);
        params.put("clientType", "Android原生");
        // Uses the same failure label as requestLogin, so the caller cannot tell the two login
        // paths apart from the message alone.
        return executeForText(apiService.postUserCodeLogin(CODE_LOGIN_URL, params), "登录请求失败");
    }

    /**
     * Sets a new password (its MD5) for the phone, proven by the SMS code it was sent.
     */
    public Observable<AstatusBean> resettingPwd(String username, String password, String captchaCode) {
        // The password is put into the map unchanged; no hashing happens in this method.
        Map<String, Object> params = new HashMap<>();
        params.put("userName", username);
        params.put("password", password);
        params.put("code", captchaCode);
        // Parsed into AstatusBean, so the caller reads the outcome from its status rather than
        // from an exception.
        return apiService.resettingPwd(RESET_PWD_URL, params);
    }

    /**
     * The subject's live classes by state (appEName, guid): the ids of those on show and ended.
     */
    public Observable<LiveListShowBean> inquireLiveRoom(Map<String, Object> params) {
        // The caller's map is passed straight to the interface method inquireLiveRoom with the
        // fixed LIVE_ROOM_URL, and the answer is parsed into LiveListShowBean.
        return apiService.inquireLiveRoom(LIVE_ROOM_URL, params);
    }

    /**
     * The live classes named in id: banner, QQ group, recording poster.
     */
    public Observable<LiveQueryClassBean> inquireLiveClass(Map<String, Object> params) {
        // Takes the ids from inquireLiveRoom's answer, passed by the caller in the map under id.
        return apiService.inquireLiveClass(LIVE_CLASS_URL, params);
    }

    /**
     * The coming lessons of the live classes named in id.
     */
    public Observable<LiveNextShowBean> inquireLiveNext(Map<String, Object> params) {
        // Same input form as inquireLiveClass, sent to a different endpoint and parsed into
        // LiveNextShowBean.
        return apiService.inquireLiveNext(LIVE_NEXT_URL, params);
    }

    /**
     * All lessons of the live classes named in id, with their rooms, slides and recordings.
     */
    public Observable<LiveOtherBean> inquireLiveSmallClass(Map<String, Object> params) {
        // Same input form as inquireLiveClass, sent to a different endpoint and parsed into
        // LiveOtherBean.
        return apiService.inquireLiveSmallClass(LIVE_SUBJECT_URL, params);
    }

    /**
     * What of a video may be downloaded (type, appID, guid, videoID).
     */
    public Observable<VideoLevelBean> getVideoLevel(Map<String, String> params) {
        // Takes a map of strings, unlike the live-class calls whose maps hold objects.
        return apiService.getVideoLevel(VIDEO_LEVEL_URL, params);
    }

    // ---- Question practice: chapters, sharing, mistakes, favourites, notes ----

    public static final String CHAPTER_MENU_URL = "https://api.quizbank.example/api/chapterMenu/getChapterMenuX";
    /**
     * Question-practice endpoints; several are used by more than one method, for example
     * UPDATE_REPLYS_URL and SIMULATION_REPLYS_URL by both commitTestPy and commitUserAnswer.
     */
    public static final String CHAPTER_STATISTICS_URL = "https://api.quizbank.example/api/chapterMenu/getCptStatistics";
    public static final String SHARE_CHAPTER_URL = "https://api.quizbank.example/api/chapterMenu/getShareChapter";
    public static final String PRACTICE_SHARE_URL = "https://api.quizbank.example/api/chapterMenu/getPracticeShare";
    public static final String PREMENU_URL = "https://api.quizbank.example/api/test/getpremenu";
    public static final String RESET_ALL_ANSWERS_URL = "https://exam-api.example/api/exam/resetallTestReplyInfo";
    public static final String ITEM_BANK_NAMES_URL = "https://assets.example/JumpAppENames/replaceChapter.json";
    public static final String CHAPTER_HEAD_URL = "https://exam-api.example/api/chapterMenu/getChapterHead";
    public static final String ERROR_TEST_URL = "https://quiz.example/api/exam/getErrorTest";
    public static final String USER_FAV_URL = "https://reply.example/api/exam/getUserFav";
    public static final String USER_NOTE_URL = "https://reply.example/api/exam/getUserNoteTest";
    public static final String RANK_TEST_URL = "https://quiz.example/api/testRank/getFavOrErrorRankTest";
    public static final String DELETE_FAV_URL = "https://reply.example/api/exam/deleteUserFav";
    public static final String DELETE_NOTE_URL = "https://reply.example/api/exam/deleteUserNote";
    public static final String UPDATE_REPLYS_URL = "https://answer.example/api/exam/updateUserReplys";
    public static final String SIMULATION_REPLYS_URL = "https://answer.example/api/answer/addSimulationReplys";
    public static final String WENGU_MENU_URL = "https://quiz.example/api/missproblem/getWenGuMenu";
    public static final String FIND_QUESTIONS_URL = "https://quiz.example/api/searchTest/getTestByTestKeyApi";

    /**
     * Blocking: the answer's JSON text; throws on an HTTP error.
     */
    private String executeForText(Call<ResponseBody> call) throws HttpException, IOException {
        // Uses the generic label, so a failure reads, for example, "请求失败: 500" and does not say
        // which request failed.
        return executeForText(call, "请求失败");
    }

    /** As executeForText(call), the HTTP error told as what failed ("登录请求失败: 500"). */
    private String executeForText(Call<ResponseBody> call, String failure) throws HttpException, IOException {
        // Call.execute blocks the calling thread, so every String-returning method here must run
        // off the main thread; a transport failure surfaces as an IOException from this line.
        Response<ResponseBody> response = call.execute();
        // Retrofit gives a null body for a 204 or 205 answer, so even a successful empty answer
        // throws, for example "请求失败: 204".
        if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(failure + ": " + response.code());
        }
        // ResponseBody.string reads the whole body into memory and closes it, so the body cannot
        // be read a second time.
        return response.body().string();
    }

    /**
     * Builds the nine fields the mistakes, favourites and notes lists share; values go in as the
     * caller's strings with no check or conversion, and a null is stored as null.
     */
    private Map<String, Object> pageParams(String appID, String appEName, String curPage, String eachPageNum,
                                           String queryTestInfo, String queryKnowledge, String guid, String cptID, String oldFirst) {
        Map<String, Object> params = new HashMap<>();
        params.put("appID", appID);
        params.put("appEName", appEName);
        params.put("curPage", curPage);
        params.put("eachPageNum", eachPageNum);
        params.put("queryTestInfo", queryTestInfo);
        params.put("queryKnowledge", queryKnowledge);
        params.put("guid", guid);
        params.put("cptID", cptID);
        params.put("oldFirst", oldFirst);
        return params;
    }

    /**
     * Blocking: one page of the user's wrong questions (JSON text).
     */
    /** The user's achievement counts of a special test kind (type) in the subject. */
    public Observable<AchievementBean> isShowAchievement(String guid, int appID, int type, String appEName) {
        // Unlike the other calls, the host of this URL is written inline rather than held in a
        // constant.
        return apiService.isShowAchievement("https://slb-exam.ksbao.com/api/achievement/getSpecialTest", guid, appID, type, appEName);
    }

    /**
     * One page of the user's wrong questions, as JSON text.
     */
    public String getMyMisTakeData(String appID, String appEName, String curPage, String eachPageNum,
                                   String queryTestInfo, String queryKnowledge, String guid, String cptID, String oldFirst) throws HttpException, IOException {
        // Uses the generic failure label, so an HTTP error reads "请求失败: " plus the status code.
        return executeForText(apiService.getUserMistake(ERROR_TEST_URL,
                pageParams(appID, appEName, curPage, eachPageNum, queryTestInfo, queryKnowledge, guid, cptID, oldFirst)));
    }

    /**
     * Blocking: one page of the user's favourite questions (JSON text).
     */
    public String getMyCollection(String appID, String appEName, String curPage, String eachPageNum,
                                  String queryTestInfo, String queryKnowledge, String guid, String cptID, String oldFirst) throws HttpException, IOException {
        // Same fields and error handling as getMyMisTakeData, but parsed on the server from
        // USER_FAV_URL.
        return executeForText(apiService.getUserCollection(USER_FAV_URL,
                pageParams(appID, appEName, curPage, eachPageNum, queryTestInfo, queryKnowledge, guid, cptID, oldFirst)));
    }

    /**
     * Blocking: one page of the questions the user wrote notes on (JSON text).
     */
    public String getMynote(String appID, String appEName, int curPage, String eachPageNum,
                            String queryTestInfo, String queryKnowledge, String guid, String cptID, String oldFirst) throws HttpException, IOException {
        // curPage arrives as an int here, unlike its two siblings, and is turned into text so
        // pageParams receives the same form in all three.
        return executeForText(apiService.getUserNote(USER_NOTE_URL,
                pageParams(appID, appEName, String.valueOf(curPage), eachPageNum, queryTestInfo, queryKnowledge, guid, cptID, oldFirst)));
    }

    /**
     * Blocking: the ranking of the subject's questions, type 3 most often wrong, type 2 most often
     * collected (JSON text).
     */
    public String getFavOrErrorRankTest(int appID, int curPage, int eachPageNum, int type, String guid, String cptID) throws HttpException, IOException {
        // The values stay as Integer objects in the map, unlike pageParams, whose values are all
        // strings.
        Map<String, Object> params = new HashMap<>();
        params.put("appID", appID);
        params.put("curPage", curPage);
        params.put("eachPageNum", eachPageNum);
        params.put("type", type);
        params.put("guid", guid);
        params.put("cptID", cptID);
        return executeForText(apiService.getFavOrErrorRankTest(RANK_TEST_URL, params));
    }

    /**
     * Saves answer records: type 2 for a simulated exam, any other type for practice.
     */
    public Observable<NetBackBean> commitTestPy(int type, Map<String, Object> params) {
        // Type 2 goes to SIMULATION_REPLYS_URL; 0, 1, 3 or any other value goes to
        // UPDATE_REPLYS_URL.
        return apiService.commitTestPy(type == 2 ? SIMULATION_REPLYS_URL : UPDATE_REPLYS_URL, params);
    }

    public Observable<ResponseBody> removeFav(Map<String, Object> params) {
        // Returns the raw body, so the caller parses the result status itself.
        return apiService.removeFav(DELETE_FAV_URL, params);
    }

    public Observable<ResponseBody> removeNote(Map<String, Object> params) {
        // Same raw-body form as removeFav, against the notes endpoint.
        return apiService.removeNote(DELETE_NOTE_URL, params);
    }

    /**
     * Side menu of the mistakes screen: the paper groups and their question counts.
     */
    public Observable<MenuBean> wenguMenu(Map<String, Object> params) {
        // The caller's map is passed unchanged to WENGU_MENU_URL, and the answer is parsed into
        // MenuBean.
        return apiService.wenguMenu(WENGU_MENU_URL, params);
    }

    public Observable<Map> findQuestions(Map<String, Object> params) {
        // The caller's search keys go unchanged to FIND_QUESTIONS_URL; the untyped Map result
        // needs casts, with numbers arriving as Double.
        return apiService.findQuestion(FIND_QUESTIONS_URL, params);
    }

    public Observable<ResponseBody> getPremenu(Map<String, Object> params) {
        // Returns the raw body; the caller decides how to parse it.
        return apiService.getPremenu(PREMENU_URL, params);
    }

    public Observable<ResponseBody> restallAnswer(Map<String, Object> params) {
        // The reset is sent to RESET_ALL_ANSWERS_URL, and the raw body tells whether it worked.
        return apiService.restallAnswer(RESET_ALL_ANSWERS_URL, params);
    }

    /**
     * Per-chapter answer statistics of the user.
     */
    public Observable<UserStasticsTopicBean> getRightNums(String appID, String guid) {
        // appID and guid are separate string arguments; the answer is parsed into
        // UserStasticsTopicBean.
        return apiService.getUsetRightNums(CHAPTER_STATISTICS_URL, appID, guid);
    }

    /**
     * Whether the user has shared the past exam papers (data 0: not yet).
     */
    public Observable<SharingBean> yearsOfSharing(int appID, String guid) {
        // appID is an int here, while getRightNums takes it as a string.
        return apiService.yearsOfSharing(SHARE_CHAPTER_URL, appID, guid);
    }

    /**
     * The chapters the user unlocked by sharing.
     */
    public Observable<PracticeSharingBean> preacticeSharing(int appID, String guid) {
        // Same arguments as yearsOfSharing, sent to PRACTICE_SHARE_URL.
        return apiService.practiceSharing(PRACTICE_SHARE_URL, appID, guid);
    }

    /**
     * The chapter tree of the subject in the old (material chapter) form.
     */
    public Observable<Chapter_List_Bean> getUserChapterOldList(String appEName) {
        // Calls the same CHAPTER_MENU_URL as the new-form variants, but without a module flag.
        return apiService.postChapterOldLists(CHAPTER_MENU_URL, appEName);
    }

    /**
     * The chapter tree of the subject; moduleNew "1" asks for the new form.
     */
    public Observable<Chapter_List_Bean> getUserChapterNewListsTwo(String appEName, String moduleNew) {
        // Same endpoint as getUserChapterOldList; only the moduleNew argument differs.
        return apiService.postChapterNewLists(CHAPTER_MENU_URL, appEName, moduleNew);
    }

    /**
     * The subjects whose chapter trees use the new form (a JSON list of appENames).
     */
    public Observable<ResponseBody> testUserItembanks() {
        // Fetches a static JSON file from the assets host; ITEM_BANK_NAMES_URL is also read by
        // isUserOldAndNew and testUserItembank.
        return apiService.UserItembankTwo(ITEM_BANK_NAMES_URL);
    }

    /**
     * Totals of the statistics header (questions, done, right) of one chapter menu.
     */
    public Observable<ZhangHead> getZhangHeadDataNew(String appID, int chapterMenuID) {
        // chapterMenuID is appended as a query string, for example 12 gives CHAPTER_HEAD_URL plus
        // "?chapterMenuID=12"; Integer.parseInt throws NumberFormatException for a null or
        // non-numeric appID before any request is made.
        return apiService.getUserHeadDataNew(CHAPTER_HEAD_URL + "?chapterMenuID=" + chapterMenuID,
                app.util.UserManager.getInstance().getGuid(), Integer.parseInt(appID));
    }

    /**
     * Assessment endpoints; RESET_YMLJP_URL is sent through the same interface method as
     * SET_EVALUATION_TEST_URL.
     */
    public static final String EVALUATION_TEST_URL = "https://quiz.example/api/evaluation/getEvaluationTest";
    public static final String SET_EVALUATION_TEST_URL = "https://quiz.example/api/evaluation/setEvaluationTest";
    public static final String RESET_YMLJP_URL = "https://exam-api.example/api/exam/resetYMLJPTest";

    /**
     * The user's last chapter assessment of cptID (type 1: chapter assessment).
     */
    public Observable<MeasurementBean> getEvaluationTest(String appID, String guid, int cptID, int type) {
        // appID is a string and cptID and type are ints; they are passed to the interface as they
        // are.
        return apiService.getEvaluationTest(EVALUATION_TEST_URL, appID, guid, cptID, type);
    }

    /**
     * Saves the result of a chapter assessment.
     */
    public Observable<NetBackBean> setEvaluationTest(Map<String, Object> params) {
        // The caller's map is sent unchanged to SET_EVALUATION_TEST_URL, and the answer is parsed
        // into NetBackBean.
        return apiService.setEvaluationTest(SET_EVALUATION_TEST_URL, params);
    }

    /**
     * Clears the answers of a first mock review or plan assessment so it can be taken again.
     */
    public Observable<NetBackBean> resetYMLJPClear(Map<String, Object> params) {
        // Reuses the interface method setEvaluationTest with a different URL, so the reset answer
        // is parsed into the same NetBackBean.
        return apiService.setEvaluationTest(RESET_YMLJP_URL, params);
    }

    /**
     * Used by both CommitShare and CommitShareL, which differ only in the interface method they
     * call.
     */
    public static final String SHARE_CHAPTER_DONE_URL = "https://exam-api.example/api/chapterMenu/shareChapter";

    /**
     * Records a share of a chapter or paper (guid, appID, sourceID, source, materialCptID).
     */
    public Observable<ResponseBody> CommitShare(Map<String, Object> params) {
        // Returns the raw body, so the caller reads the share result from the answer text.
        return apiService.commitShare(SHARE_CHAPTER_DONE_URL, params);
    }

    /**
     * Records a share of the past exam papers (guid, appID, sourceID, source).
     */
    public Observable<ResponseBody> CommitShareL(Map<String, Object> params) {
        // Same URL as CommitShare; only the interface method differs.
        return apiService.commitShareL(SHARE_CHAPTER_DONE_URL, params);
    }

    /**
     * The chapter tree of the subject; state "1" asks for the new form.
     */
    public Observable<Chapter_List_Bean> getQuestionBank(String appEName, String state) {
        // Same endpoint as getUserChapterNewListsTwo, through the interface method
        // getNewQuestionBank.
        return apiService.getNewQuestionBank(CHAPTER_MENU_URL, appEName, state);
    }

    /**
     * The subjects whose chapter trees use the new form, keyed by appEName.
     */
    public Observable<ResponseBody> isUserOldAndNew() {
        // Reads the same assets file as testUserItembanks, through a different interface method.
        return apiService.isUserOldAndNew(ITEM_BANK_NAMES_URL);
    }

    /**
     * Discussion, teacher-reply and answer-count endpoints, followed by the two random-exam
     * endpoints used by the setUserAnsertSJ overloads.
     */
    public static final String ANSWER_TALK_ADD_URL = "https://community.example/api/discussion/addDiscussion";
    public static final String ANSWER_TALK_DELETE_URL = "https://community.example/api/discussion/deleteDiscussion";
    public static final String ANSWER_TALK_REPORT_URL = "https://community.example/api/discussion/reportDiscussion";
    public static final String ANSWER_TALK_LIST_URL = "https://community.example/api/discussion/getDiscussion";
    public static final String ANSWER_TALK_COMMEND_URL = "https://community.example/api/discussion/commendDiscussion";
    public static final String TEACHER_TALK_URL = "https://activity-api.example/api/errorTestFeedback/GetNew";
    public static final String ACCEPT_REPLY_URL = "https://activity-api.example/api/errorTestFeedback/adoptReply";
    public static final String USER_ANSWER_NUM_URL = "https://answer.example/api/exam/getUserAnswerNum";
    public static final String RANDOM_PAPER_SUBMIT_URL = "https://answer.example/api/randomExam/submitPaper";
    public static final String RANDOM_PAPER_SAVE_URL = "https://answer.example/api/randomExam/savePaper";

    /**
     * Sends the answer of one question: type 2 (the test papers) to the simulated-exam replies, any
     * other type to the practice replies.
     */
    public Observable<ResponseBody> commitUserAnswer(int type, Map<String, Object> params) {
        // The same type rule as commitTestPy: 2 goes to SIMULATION_REPLYS_URL and everything else
        // to UPDATE_REPLYS_URL. Here the answer comes back as the raw body.
        return apiService.commitUserAnswer(type == 2 ? SIMULATION_REPLYS_URL : UPDATE_REPLYS_URL, params);
    }

    /**
     * Posts a comment (or a reply to one) under a question; the answer's status tells the result.
     */
    public Observable<ResponseBody> answerAddtalk(Map<String, Object> params) {
        // Posts the caller's map unchanged to ANSWER_TALK_ADD_URL through the interface method
        // answerAddTalkBody.
        return apiService.answerAddTalkBody(ANSWER_TALK_ADD_URL, params);
    }

    public Observable<ResponseBody> deleteAnswerTalk(Map<String, Object> params) {
        // Returns the raw body; the caller checks the status in it.
        return apiService.deleteAnswerTalk(ANSWER_TALK_DELETE_URL, params);
    }

    public Observable<ResponseBody> reportAnswerTalk(Map<String, Object> params) {
        // Returns the raw body; the caller checks the status in it.
        return apiService.reportAnswerTalk(ANSWER_TALK_REPORT_URL, params);
    }

    /**
     * The comments of one question; "data" holds the rows.
     */
    public Observable<ResponseBody> getAnswerTalkList(Map<String, Object> params) {
        // Uses the interface method getTaoLun, which getTaoLunList also uses with another URL.
        return apiService.getTaoLun(ANSWER_TALK_LIST_URL, params);
    }

    /**
     * Likes (isCommended 1) or unlikes (0) a comment.
     */
    public Observable<ResponseBody> setDianZan(Map<String, Object> params) {
        // Sends the caller's map to ANSWER_TALK_COMMEND_URL and returns the raw body.
        return apiService.setDianZan(ANSWER_TALK_COMMEND_URL, params);
    }

    /**
     * The user's error reports on one question with the teachers' replies; empty data when the
     * question was never reported.
     */
    public Observable<TeacherTalkBean> getTeacherTalk(Map<String, Object> params) {
        // Parsed into TeacherTalkBean; an empty data is a normal answer, not an error.
        return apiService.getTeacherTalk(TEACHER_TALK_URL, params);
    }

    /**
     * Accepts (isAccept 1) or rejects (0, with adoptContent) a teacher's reply.
     */
    public Observable<ResponseBody> setAcceptButton(Map<String, Object> params) {
        // Sends the caller's map unchanged to ACCEPT_REPLY_URL and returns the raw body.
        return apiService.setAcceptButton(ACCEPT_REPLY_URL, params);
    }

    /**
     * How many questions the user answered, per paper part.
     */
    public Observable<VolumeBean> getUserAnswerNum(Map<String, Object> params) {
        // Parsed into VolumeBean from USER_ANSWER_NUM_URL.
        return apiService.getUserAnserNum(USER_ANSWER_NUM_URL, params);
    }

    /**
     * Saves the user's simulated-exam setup (appID, guid, simulationExamJson, configTitle).
     */
    public Observable<ResponseBody> setUserAnsertSJ(Map<String, Object> params) {
        // This overload posts to RANDOM_PAPER_SUBMIT_URL, while the four-argument overload below
        // posts to RANDOM_PAPER_SAVE_URL.
        return apiService.setUserAnsertSJ(RANDOM_PAPER_SUBMIT_URL, params);
    }

    /**
     * Saves a random-test paper: its id, the time used, the answers and the total or top-bar time.
     */
    public Observable<ResponseBody> setUserAnsertSJ(int examName, String useTime, String strKeys, String total) {
        Map<String, Object> params = new HashMap<>();
        // guid is read from UserManager when this method is called, so the paper is saved for
        // whoever is logged in at that moment.
        params.put("guid", app.util.UserManager.getInstance().getGuid());
        params.put("examName", examName);
        params.put("useTime", useTime);
        params.put("strKeys", strKeys);
        params.put("total", total);
        // All values except examName stay strings as the caller passed them.
        return apiService.setUserAnsertSJ(RANDOM_PAPER_SAVE_URL, params);
    }

    /**
     * Endpoints for the official random-exam rules and the user's saved exam configurations.
     */
    public static final String RANDOM_RULE_URL = "https://quiz.example/api/simulationTest/getRandomRule";
    public static final String USER_EXAM_CONFIG_URL = "https://quiz.example/api/simulationTest/getUserConfigs";

    /**
     * The official random exams of a subject (new and old configurations); isCby selects the kind.
     */
    public Observable<UserRandomRealBean> getUserRandoRuel(int appID, int isCby) {
        // Both arguments are ints, passed to the interface as they are; the answer is parsed into
        // UserRandomRealBean.
        return apiService.getUserRandomRule(RANDOM_RULE_URL, appID, isCby);
    }

    /**
     * The user's own saved exam configurations of a subject.
     */
    public Observable<StartExaminationBean> startUserExamination(int appID, String guid) {
        // Parsed into StartExaminationBean from USER_EXAM_CONFIG_URL.
        return apiService.startExamination(USER_EXAM_CONFIG_URL, appID, guid);
    }

    /**
     * Phone-binding endpoints used in the order check, send code, bind.
     */
    public static final String IS_BIND_PHONE_URL = "https://user-api.example/api/user/isBindUserPhone";
    public static final String BIND_SEND_CODE_URL = "https://user-api.example/api/user/sendcode";
    public static final String BIND_PHONE_URL = "https://user-api.example/api/user/bindUserPhone";

    /**
     * Whether the phone (userName) is bound to an account already: status 200 bound, 201 free.
     */
    public Observable<UserLoginBean> isbindUserPhone(Map<String, Object> params) {
        // The answer is parsed into UserLoginBean, so its status carries the bound or free result.
        return apiService.isbindUserPhoneNumber(IS_BIND_PHONE_URL, params);
    }

    /**
     * Has an SMS code sent to the phone (userName) for binding; the answer's status tells the result.
     */
    public Observable<ResponseBody> getUserYanZheng(Map<String, Object> params) {
        // Sends the caller's map unchanged to BIND_SEND_CODE_URL and returns the raw body.
        return apiService.getUserYanZheng(BIND_SEND_CODE_URL, params);
    }

    /**
     * Binds the phone (userName, proven by its SMS code) to the logged-in account (guid).
     */
    public Observable<ResponseBody> bandUserPhone(Map<String, Object> params) {
        // The code from getUserYanZheng has to be in params; the raw body tells whether the
        // binding took.
        return apiService.bandUserPhone(BIND_PHONE_URL, params);
    }

    /**
     * Feedback endpoints; VIDEO_FEEDBACK_ADD_URL also serves setVideoFanKui, and
     * FEEDBACK_TALK_LIST_URL serves three list methods.
     */
    public static final String ERROR_FEEDBACK_ADD_URL = "https://activity-api.example/api/errorTestFeedback/AddNews";
    public static final String VIDEO_FEEDBACK_ADD_URL = "https://activity-api.example/api/errorTestFeedback/videoAdd";
    public static final String FEEDBACK_TALK_LIST_URL = "https://exam-api.example/api/errorTestFeedback/teacherFeedbackList";
    public static final String FEEDBACK_IMAGE_URL = "https://activity.app.example/api/feedback/uploadimg";

    /**
     * Reports an error in a video (FeedBackBean carries the new report).
     */
    public Observable<FeedBackBean> createViewFeed(Map<String, Object> params) {
        // Same URL as setVideoFanKui, but the answer is parsed into FeedBackBean.
        return apiService.createViewFeed(VIDEO_FEEDBACK_ADD_URL, params);
    }

    /**
     * The user's error reports with the teachers' replies (curPage, eachPageNum).
     */
    public Observable<FeedTalkListBean> getTalkList(Map<String, Object> params) {
        // Parsed into FeedTalkListBean; getTalkListResponse and getFeedBackListTeacher hit the
        // same URL.
        return apiService.getTalkList(FEEDBACK_TALK_LIST_URL, params);
    }

    public Observable<ResponseBody> getTalkListResponse(Map<String, Object> params) {
        // Same request as getTalkList, but returns the raw body for callers that parse it
        // themselves.
        return apiService.getTalkListResponse(FEEDBACK_TALK_LIST_URL, params);
    }

    /**
     * Reports an error in a question (its ids, the error types, the text and imgurl 1 with a
     * picture uploaded before).
     */
    public Observable<ResponseBody> commitFeedBackData(Map<String, Object> params) {
        // Sends the caller's map unchanged to ERROR_FEEDBACK_ADD_URL and returns the raw body.
        return apiService.commitFeedBackData(ERROR_FEEDBACK_ADD_URL, params);
    }

    /**
     * Uploads the picture of an error report beside the map fields.
     */
    public Observable<ResponseBody> commitImage(Map<String, Object> params, MultipartBody.Part file) {
        // The file part is sent beside the map fields; the caller builds the MultipartBody.Part
        // with its form name and media type.
        return apiService.commitImage(FEEDBACK_IMAGE_URL, params, file);
    }

    /**
     * Video list endpoint of the 一模练讲评 papers.
     */
    public static final String YMLJP_VIDEO_LIST_URL = "https://slb-video.example/api/video/getYMLJPVideoList";

    /**
     * The 一模练讲评 videos of one paper (guid, appID, type, bookName) with the user's progress.
     */
    public Observable<VideoMingShiListBean> getYMLJPVideoList(Map<String, String> params) {
        // Parsed into VideoMingShiListBean from YMLJP_VIDEO_LIST_URL.
        return apiService.getYMLJPList(YMLJP_VIDEO_LIST_URL, params);
    }

    /**
     * Reports an error in a 一模练讲评 video (videoID, errorType, feedbackContent, feedbackType 10).
     */
    public Observable<NetBackBean> setVideoFanKui(Map<String, Object> params) {
        // Same URL as createViewFeed, but through setUserFanKui and parsed into NetBackBean.
        return apiService.setUserFanKui(VIDEO_FEEDBACK_ADD_URL, params);
    }

    /**
     * Profile endpoints for reading, updating, setting the avatar and deactivating.
     */
    public static final String USER_DATA_URL = "https://user.service.example/api/user/getUserInfo";
    public static final String SET_USER_DATA_URL = "https://user.service.example/api/user/updateUserInfo";
    public static final String SET_HEAD_ID_URL = "https://user.service.example/api/user/setUserHeadID";
    public static final String LOCK_USER_URL = "https://user.service.example/api/user/lockeduser";

    /**
     * The profile (UserInformation) of the user with this guid and userID.
     */
    public Observable<UserInformation> getUserData(String guid, int userID) {
        // guid is a string and userID an int; the answer is parsed into UserInformation.
        return apiService.getUserData(USER_DATA_URL, guid, userID);
    }

    /**
     * Saves the profile fields in params (guid, NickName, Sex, QQ, school, job...).
     */
    public Observable<ResponseBody> setUserData(Map<String, Object> params) {
        // Only the fields the caller puts in params are sent; the raw body is returned.
        return apiService.setUserData(SET_USER_DATA_URL, params);
    }

    /**
     * Sets the user's (guid) avatar to one of the bundled ones (userHeadID 1-9).
     */
    public Observable<ResponseBody> setHeaderImageMr(Map<String, Object> params) {
        // Sends the chosen avatar id to SET_HEAD_ID_URL and returns the raw body.
        return apiService.setHeaderImageMr(SET_HEAD_ID_URL, params);
    }

    /**
     * Deactivates the user's account (params as the deactivation screen sends them).
     */
    public Observable<ResponseBody> setDeleteUserNumber(Map<String, Object> params) {
        // Sends params unchanged to LOCK_USER_URL; the raw body tells the outcome.
        return apiService.setDeleteUserNumber(LOCK_USER_URL, params);
    }

    /**
     * WeChat endpoints; wxLogin's answer supplies the openid that wxBind needs.
     */
    public static final String WX_LOGIN_URL = "https://user.service.example/api/user/wxLogin";
    public static final String WX_BIND_URL = "https://user.service.example/api/user/wxBind";

    /**
     * Blocking: exchanges the code of a WeChat authorization for the WeChat user (its JSON text, with
     * "openid" when the exchange worked).
     */
    public String wxLogin(String code) throws HttpException, IOException {
        // Blocks the calling thread; a failure reads "微信登录请求失败: " plus the status code.
        return executeForText(apiService.wxLogin(WX_LOGIN_URL, code), "微信登录请求失败");
    }

    /**
     * Blocking: binds the WeChat user (openid) to the app's user (userID); the answer's JSON text.
     */
    public String wxBind(int userID, String openid) throws HttpException, IOException {
        // userID and openid are passed as separate arguments; a failure reads "微信绑定请求失败: " plus
        // the status code.
        return executeForText(apiService.wxBind(WX_BIND_URL, userID, openid), "微信绑定请求失败");
    }

    /**
     * Unread-count endpoint of the message screen.
     */
    public static final String RED_DOG_URL = "https://slb-activity.studyservice.example/api/redDot/getRedDog";

    /**
     * The user's (guid, appID, vip) unread counts per message kind (the red dots).
     */
    public Observable<MyTalkBean> showRedDog(Map<String, Object> params) {
        // Parsed into MyTalkBean from RED_DOG_URL.
        return apiService.showRedDog(RED_DOG_URL, params);
    }

    /**
     * Message-centre endpoints: discussion replies, read marks, video feedback and opinion
     * feedback.
     */
    public static final String TAOLUN_LIST_URL = "https://forum.example/api/community/message/list";
    public static final String MESSAGE_READ_URL = "https://community.example/api/community/message/read";
    public static final String VIDEO_FEEDBACK_LIST_URL = "https://exam-api.example/api/errorTestFeedback/videoFeedbackList";
    public static final String VIDEO_FEEDBACK_REPLY_URL = "https://activity-api.example/api/errorTestFeedback/videoReply";
    public static final String YIJIAN_LIST_URL = "https://slb-community.host.example/api/userfeedback/list";

    /**
     * The replies to the user's (guid, appID) discussion posts, one page (curPage, eachPageNum).
     */
    public Observable<ResponseBody> getTaoLunList(Map<String, Object> params) {
        // Same interface method getTaoLun as getAnswerTalkList, here pointed at TAOLUN_LIST_URL.
        return apiService.getTaoLun(TAOLUN_LIST_URL, params);
    }

    /**
     * Marks the user's (guid) replies read (messageID: the ids, isRead 1).
     */
    public Observable<ResponseBody> setRed(Map<String, Object> params) {
        // Sends the ids to mark to MESSAGE_READ_URL and returns the raw body.
        return apiService.setRed(MESSAGE_READ_URL, params);
    }

    /**
     * The user's (guid, appID) error reports on videos with the teachers' replies.
     */
    public Observable<VideoMessageBean> getVideoFeedBackList(Map<String, Object> params) {
        // Parsed into VideoMessageBean from VIDEO_FEEDBACK_LIST_URL.
        return apiService.getVideoFeedBackList(VIDEO_FEEDBACK_LIST_URL, params);
    }

    /**
     * A follow-up (FeedbackContent) on one video error report (ErrorTestFeedbackID).
     */
    public Observable<ResponseBody> commitVideoMessage(Map<String, Object> params) {
        // Sends the follow-up to VIDEO_FEEDBACK_REPLY_URL and returns the raw body.
        return apiService.commitVideoMessage(VIDEO_FEEDBACK_REPLY_URL, params);
    }

    /**
     * The user's (guid, AppEName) opinion feedback (意见反馈) with the replies.
     */
    public Observable<YiJianBean> yijianNoTalk(Map<String, Object> params) {
        // Uses the interface method yijianTalk; the answer is parsed into YiJianBean.
        return apiService.yijianTalk(YIJIAN_LIST_URL, params);
    }

    /**
     * The user's error reports with the teachers' replies, as getTalkList.
     */
    public Observable<FeedTalkListBean> getFeedBackListTeacher(Map<String, Object> params) {
        // Third caller of FEEDBACK_TALK_LIST_URL, through getTalkListTeacherAnswer.
        return apiService.getTalkListTeacherAnswer(FEEDBACK_TALK_LIST_URL, params);
    }

    /**
     * Endpoints of the 终极圈题 statistics and paper groups.
     */
    public static final String USER_MSDT_NUM_URL = "https://exam-api.example/api/msdt/getUserMsdtNum";
    public static final String ULTIMATE_QUESTION_URL = "https://exam-api.example/api/msdt/getUltimateQuestion";

    /**
     * Blocking: the user's answered and right counts per chapter of the subject's 终极圈题 papers
     * (UserStasticsTopicBean's JSON text). Throws on an HTTP error.
     */
    public String getUserMsdtNum(int appID, String guid, int type) throws HttpException, IOException {
        // The three values are boxed into the map as given; type is not checked here.
        Map<String, Object> params = new HashMap<>();
        params.put("appID", appID);
        params.put("guid", guid);
        params.put("type", type);
        return executeForText(apiService.getUserMsdtAnswer(USER_MSDT_NUM_URL, params), "终极圈题统计请求失败");
    }

    /**
     * Blocking: the paper groups of the subject (appEName) open to the versions in vn (comma
     * separated), as Chapter_List_Bean's JSON text; isYTMJ "1" for 终极圈题. Throws on an HTTP error.
     */
    public String getUltimateQuestionInfo(String appEName, String isYTMJ, String vn, int userID) throws HttpException, IOException {
        // All four values are passed as separate arguments; a failure reads "终极圈题请求失败: " plus the
        // status code.
        return executeForText(apiService.getUltimateQuestionInfo(ULTIMATE_QUESTION_URL, appEName, isYTMJ, vn, userID), "终极圈题请求失败");
    }

    /**
     * Class endpoint shared by the blocking and Rx variants of getRegisterExaminationInfo.
     */
    public static final String CLASS_INFO_URL = "https://activity.service.example/api/research/getClassInfo";

    /**
     * Blocking: the job types of the subject switch with their classes (TypeJobBean's JSON text),
     * the assets file named by key. Throws on an HTTP error.
     */
    public String getTypeJobInfo(String key) throws HttpException, IOException {
        // key is concatenated into the path as given, so "abc" fetches
        // ".../JumpAppENames/abc.json"; it is not URL-encoded here.
        return executeForText(apiService.getTypeJobInfo("https://assets.example/JumpAppENames/" + key + ".json"), "职业类型请求失败");
    }

    /**
     * Blocking: the subjects of the class ksbClassID (TypeJobBean.ChildDataBean's JSON text).
     * Throws on an HTTP error.
     */
    public String getRegisterExaminationInfo(int ksbClassID) throws HttpException, IOException {
        // The class id goes out as a string map built by classParams.
        return executeForText(apiService.getRegisterExaminationInfo(CLASS_INFO_URL, classParams(ksbClassID)), "科目请求失败");
    }

    /** The subjects of the class ksbClassID. */
    public Observable<TypeJobBean.ChildDataBean> getRegisterExaminationInfoRX(int ksbClassID) {
        // Same request as getRegisterExaminationInfo, but Gson parses the answer into
        // TypeJobBean.ChildDataBean.
        return apiService.getRegisterExaminationInfoRx(CLASS_INFO_URL, classParams(ksbClassID));
    }

    /**
     * Builds the single field with a capital K and the id as text, so 15 gives {"KsbClassID":
     * "15"}.
     */
    private static Map<String, String> classParams(int ksbClassID) {
        Map<String, String> params = new HashMap<>();
        params.put("KsbClassID", String.valueOf(ksbClassID));
        return params;
    }

    /**
     * Chapter-count endpoint shared by getNum and getNumNew.
     */
    public static final String CHAPTER_NUM_URL = "https://exam-api.example/api/chapterMenu/getCptNum";

    /**
     * Blocking: the user's counts (testCount, RightCount, TestErrorNum, FavNum, NoteNum) on the
     * chapters cptIDs ("[id, ...]") of the subject, as JSON text. Throws on an HTTP error.
     */
    public String getNum(String guid, int appID, String cptIDs) throws HttpException, IOException {
        // cptIDs is passed as the caller's JSON-array text, for example "[3, 7]", and is not
        // parsed here.
        Map<String, Object> params = new HashMap<>();
        params.put("guid", guid);
        params.put("appID", appID);
        params.put("cptIDs", cptIDs);
        return chapterNum(params);
    }

    /**
     * Blocking: as getNum, for a material chapter (materialCptID) of a book (bookID) and chapter
     * type.
     */
    public String getNumNew(String guid, int appID, String materialCptID, String bookID, int chapterType) throws HttpException, IOException {
        // Adds bookID and chapterType in place of cptIDs; both variants go through chapterNum and
        // so share its failure label.
        Map<String, Object> params = new HashMap<>();
        params.put("guid", guid);
        params.put("appID", appID);
        params.put("materialCptID", materialCptID);
        params.put("bookID", bookID);
        params.put("chapterType", chapterType);
        return chapterNum(params);
    }

    /**
     * Common tail of getNum and getNumNew, so both report a failure as "章节统计请求失败: " plus the
     * status code.
     */
    private String chapterNum(Map<String, Object> params) throws HttpException, IOException {
        return executeForText(apiService.getChapterNum(CHAPTER_NUM_URL, params), "章节统计请求失败");
    }

    /**
     * VIP-state and price-list endpoints.
     */
    public static final String USER_VIP_INFO_URL = "https://user-api.example/api/user/judgeUserVip";
    public static final String PRICE_LIST_URL = "https://pay-api.example/api/pricelist";

    /**
     * Blocking: the subjects whose chapter trees use the new form (JSON text keyed by appEName).
     */
    public String testUserItembank() throws HttpException, IOException {
        // Blocking variant of testUserItembanks; the failure carries the generic label.
        return executeForText(apiService.UserItembank(ITEM_BANK_NAMES_URL));
    }

    /**
     * Blocking: the chapter tree of the subject appEName (Chapter_List_Bean's JSON text).
     */
    public String getUserChapterList(String appEName) throws HttpException, IOException {
        // Only appEName is sent, which gives the tree in its default form.
        Map<String, Object> params = new HashMap<>();
        params.put("appEName", appEName);
        return executeForText(apiService.postChapterList(CHAPTER_MENU_URL, params));
    }

    /**
     * Blocking: the chapter tree of the subject in the new form (moduleNew "1").
     */
    public String getUserChapterNewLists(String appEName, String moduleNew) throws HttpException, IOException {
        // Same interface method and URL as getUserChapterList; the extra moduleNew field is all
        // that differs.
        Map<String, Object> params = new HashMap<>();
        params.put("appEName", appEName);
        params.put("moduleNew", moduleNew);
        return executeForText(apiService.postChapterList(CHAPTER_MENU_URL, params));
    }

    /**
     * Blocking: whether the user holds a running purchase of the subject (UserVipInforBean, status 200).
     */
    public String judgeUserVipInfo(String appEName, String guid, String appVn) throws HttpException, IOException {
        // Blocking; the generic failure label means an HTTP error reads "请求失败: " plus the status
        // code.
        return executeForText(apiService.UserVipInfo(USER_VIP_INFO_URL, appEName, guid, appVn));
    }

    /**
     * Non-blocking twin of judgeUserVipInfo that returns the raw body.
     */
    public Observable<ResponseBody> judgeUserVipInfos(String appEName, String guid, String appVn) {
        return apiService.UserVipInfos(USER_VIP_INFO_URL, appEName, guid, appVn);
    }

    /**
     * Blocking: the subject's versions with their function points (DiaLogBean's JSON text).
     */
    public String setVIPContent(String appID, String agentCode, String withPoint, String guid, String groups) throws HttpException, IOException {
        // appID and withPoint are parsed with Integer.parseInt before any request, so a null or
        // non-numeric value throws NumberFormatException here rather than an HttpException.
        return executeForText(apiService.getFpPermission(PRICE_LIST_URL, Integer.parseInt(appID), guid, agentCode, Integer.parseInt(withPoint), groups));
    }
}
