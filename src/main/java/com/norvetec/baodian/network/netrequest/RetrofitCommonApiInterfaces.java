/*
 * Declares the HTTP endpoints the app reaches through Retrofit, one abstract method per request,
 * with no state and no method bodies. Every method takes the request address as its first
 * argument, so the caller picks the endpoint on each call and the @GET or @POST annotation only
 * fixes the verb. Arguments reach the server in one of four ways: single query parameters, a query
 * map, a body written by the registered converter, or multipart parts. Results come back either as
 * an RxJava 2 Observable, typed to an entity or left as a raw Map, JsonObject or ResponseBody, or
 * as a Call, which the caller must execute or enqueue itself.
 */
package com.norvetec.baodian.network.netrequest;

import com.google.gson.JsonObject;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.AgreementUserBean;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.entity.BookNetData;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.CourseDetailsTimeBean;
import com.norvetec.baodian.entity.CourseInfoBean;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.FeedBackBean;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.FreeUserBean;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.HomeDialog;
import com.norvetec.baodian.entity.IsBindPhone;
import com.norvetec.baodian.entity.LearningPlanBean;
import com.norvetec.baodian.entity.LiveListShowBean;
import com.norvetec.baodian.entity.LiveNextShowBean;
import com.norvetec.baodian.entity.LiveOtherBean;
import com.norvetec.baodian.entity.LiveQueryClassBean;
import com.norvetec.baodian.entity.LiveReviewNetData;
import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.entity.MenuBean;
import com.norvetec.baodian.entity.MyTalkBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.PersonalBean;
import com.norvetec.baodian.entity.PictureListBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.QQGroupNetBean;
import com.norvetec.baodian.entity.QuestionTimeBean;
import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.RememberQuestionBean;
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean;
import com.norvetec.baodian.entity.SeizeSixtyTwoBean;
import com.norvetec.baodian.entity.ServiceCenterNetBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.SingBookNetBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TeacherTalkBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.entity.UpdateVideoBean;
import com.norvetec.baodian.entity.UpdateVideoSeckendBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.entity.UserInformation;
import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.VideoInfoBean;
import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoNetDataBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoProgressBean;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.YiJianBean;
import com.norvetec.baodian.entity.ZfbPayBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.entity.getWechatBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitCommonApiInterfaces {

    /***********************
     *获取用户数据
     ***********************/
    @GET
    Observable<UserInformation> getUserData(@Url String url, @Query("guid") String guid, @Query("userID") int userID);

    /**
     * Overloaded with the next method. Retrofit keeps the two apart by their Method objects, so
     * both can exist side by side. This variant turns each map entry into a query parameter, and a
     * null key or value makes Retrofit throw rather than skip the entry.
     */
    @GET
    Observable<AchievementBean> getUserLookAnswer(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<ResponseBody> getUserLookAnswer(@Url String url, @Query("guid") String guid, @Query("appID") String appID, @Query("cptID") String cptID, @Query("appEName") String appEName);

    /**
     * The whole map becomes the request body through the registered converter, and a null map
     * throws before any request is sent. The reply is decoded into a generic map, so callers read
     * values by key and cast them.
     */
    @POST
    Observable<Map<String, Object>> getGPMS(@Url String url, @Body Map<String, String> param);

    /**
     * Has the same parameter shape as postChapterNewLists further down, and the two differ only in
     * name. Which endpoint answers depends entirely on the url passed in.
     */
    @GET
    Observable<Chapter_List_Bean> getNewQuestionBank(@Url String url, @Query("appEName") String appEName, @Query("moduleNew") String moduleNew);

    /**
     * The raw Map return type leaves the runtime types of the values up to the converter. Nothing
     * in this declaration fixes them.
     */
    @POST
    Observable<Map> getMingShiItemBank(@Url String url, @Body Map<String, Object> map);

    /**
     * Sends only guid. Passing null produces a request with no query string at all.
     */
    @GET
    Observable<Map> getDefendCallBack(@Url String url, @Query("guid") String guid);

    /**
     * Returns a Call, so the request starts only on execute or enqueue, and the caller parses the
     * raw body.
     */
    @POST
    Call<ResponseBody> getDefendOSSSign(@Url String url, @Body Map<String, String> param);

    /**
     * An Observable<ResponseBody> emits the undecoded reply. A non-2xx status reaches onError
     * instead of onNext.
     */
    @GET
    Observable<ResponseBody> getTaoLun(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<QQGroupNetBean> addQQGroup(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<ResponseBody> learnAddQQgroup(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Observable<VolumeBean> getUserAnserNum(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<Map> setUserDone(@Url String url, @Body Map<String, Object> param);

    /**
     * Sends the same four query parameters as getSubjectInfo. This one decodes into SubjectBean on
     * an Observable, while getSubjectInfo hands back the raw body on a Call. The int appID and
     * options are always written, even when 0, because primitives cannot be null.
     */
    @GET
    Observable<SubjectBean> getSubjectInfoTwo(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("options") int options, @Query("agentCode") String agentCode);

    @GET
    Call<ResponseBody> getSubjectInfo(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("options") int options, @Query("agentCode") String agentCode);

    /**
     * Map-driven version of the subject query. The caller must put in every key the server
     * expects, since no names are fixed here.
     */
    @GET
    Observable<SubjectBean> getSubjectInfoNew(@Url String url, @QueryMap Map<String, Object> params);

    //    根据模块获取章节信息
    @GET
    Observable<Chapter_List_Bean> getChapterMenuGP(@Url String url, @Query("appEName") String appEName);

    /**
     * Same as getNewQuestionBank without moduleNew. It matches postChapterOldLists in shape.
     */
    @GET
    Observable<Chapter_List_Bean> getOldQuestionBank(@Url String url, @Query("appEName") String appEName);

    /**
     * Passing null for module leaves that parameter out, so the server receives only appEName.
     */
    @GET
    Observable<Chapter_List_Bean> getSeizeSixtyLeftListData(@Url String url, @Query("appEName") String appEName, @Query("module") String module);

    @POST
    Observable<SeizeSixtyTwoBean> getSeizeSixtyQuestions(@Url String url, @Body Map<String, String> param);

    /**
     * The reply type comes from a different package than the other entities imported here, so it
     * is decoded by whatever converter handles that class.
     */
    @GET
    Observable<SeizeSixtyProcessBean> getSeizeSixtyRecordData(@Url String url, @QueryMap Map<String, String> param);

    /**
     * The body map goes through the converter. The raw reply is for the caller to parse and close.
     */
    @POST
    Call<ResponseBody> postChapterList(@Url String url, @Body Map<String, Object> param);

    /**
     * appID is an int and always appears in the query, while guid can be dropped by passing null.
     */
    @GET
    Call<ResponseBody> getRealexamMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * The wire name is "chapter" even though the Java parameter is chapterID, because only the
     * annotation value is sent.
     */
    @GET
    Call<ResponseBody> getRealexamList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("chapter") String chapterID, @Query("isVideo") int isVideo);

    @GET
    Call<ResponseBody> getSpeakPointVideoMenuOne(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * The query name is "AppVn" with a capital A. Query names are case-sensitive, and
     * pushNewSubject uses "appVn" instead, so the two must not be mixed up when editing.
     */
    @GET
    Call<ResponseBody> UserVipInfo(@Url String url, @Query("appEName") String appEName, @Query("guid") String guid, @Query("AppVn") String appVn);

    /**
     * Same request as UserVipInfo, delivered through an Observable with the body left raw.
     */
    @GET
    Observable<ResponseBody> UserVipInfos(@Url String url, @Query("appEName") String appEName, @Query("guid") String guid, @Query("AppVn") String appVn);

    /**
     * Takes no parameters beyond the url, so any query string has to be built into that string
     * already.
     */
    @GET
    Call<ResponseBody> getTypeJobInfo(@Url String url);

    @GET
    Observable<TypeJobBean> getTypeJobNew(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Same map-driven GET shape as getTypeJobNew, but it decodes into AllTypeBean.
     */
    @GET
    Observable<AllTypeBean> getTypeJobInfoNew(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Rx counterpart of the next method with the same string map. It decodes straight into the
     * nested TypeJobBean.ChildDataBean type.
     */
    @GET
    Observable<TypeJobBean.ChildDataBean> getRegisterExaminationInfoRx(@Url String url, @QueryMap Map<String, String> param);

    @GET
    Call<ResponseBody> getRegisterExaminationInfo(@Url String url, @QueryMap Map<String, String> param);

    /**
     * The value goes out as "KsbClassID" whatever the Java parameter is called.
     */
    @GET
    Call<ResponseBody> getTypeJobAll(@Url String url, @Query("KsbClassID") String ID);

    /**
     * Same query as getTypeJobAll, returned through an Observable instead of a Call.
     */
    @GET
    Observable<ResponseBody> getNewTypeJobAll(@Url String url, @Query("KsbClassID") String ID);

    @GET
    Call<ResponseBody> getOccupationInfo(@Url String url);

    /**
     * Observable form of getOccupationInfo, taking nothing but the url.
     */
    @GET
    Observable<ResponseBody> getOccupationInfoTwo(@Url String url);

    @POST
    Call<ResponseBody> getSpeakTeacherInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * The wire name is "menuType", from the Java parameter menu.
     */
    @GET
    Call<ResponseBody> getSprintMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("menuType") int menu);

    /**
     * Only appEName is sent. Passing null for it sends none.
     */
    @GET
    Call<ResponseBody> getKqccbInfo(@Url String url, @Query("appEName") String appEName);

    /**
     * chapterID is a String here, so passing null drops it rather than sending a value.
     */
    @GET
    Call<ResponseBody> getSprintList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("chapterID") String id);

    @GET
    Call<ResponseBody> getSpeakPointVideoNotice(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * Map-based twin of getSpeakPointVideoNextMenu, decoded into VideoSpeekCMenuBean.
     */
    @GET
    Observable<VideoSpeekCMenuBean> getSpeakPointVideoNextMenuRx(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * bookID is an int and is always sent.
     */
    @GET
    Call<ResponseBody> getSpeakPointVideoNextMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("bookID") int bookID);

    /**
     * Sends its values in a POST body map, while getSpeakPointVideoInfo below sends them as query
     * parameters. Switching between the two changes where the server must look for them.
     */
    @POST
    Observable<VideoPlayListKaoDian> getSpeakPointVideoInfoRx(@Url String url, @Body Map<String, Object> param);

    /**
     * The query name is "MaterialCptID", with capitals, even though the Java parameter is
     * materialCptID.
     */
    @POST
    Call<ResponseBody> getSpeakPointVideoInfo(@Url String url, @Query("guid") String guid, @Query("MaterialCptID") int materialCptID, @Query("appEName") String appEName);

    /**
     * Sends its values as a body map, whereas getSpeakTeacherInfo puts them in the query of an
     * empty POST.
     */
    @POST
    Observable<VideoTeacherBean> getSpeakTeacherInfoRx(@Url String url, @Body Map<String, Object> param);

    /**
     * Map-based twin of getVideoPlayInfo, decoded into VideoPlayerBean.
     */
    @GET
    Observable<VideoPlayerBean> getVideoPlayInfoRx(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Five parameters. Four of them are ints and always present, including version and videoType
     * when they are 0.
     */
    @GET
    Call<ResponseBody> getVideoPlayInfo(@Url String url, @Query("guid") String guid, @Query("knowledgeID") int knowledgeID, @Query("appID") int appID, @Query("videoType") int videoType, @Query("version") int version);

    /**
     * The reply is parsed into a raw Map, so its value types depend on the converter.
     */
    @POST
    Observable<Map> findQuestion(@Url String url, @Body Map<String, Object> param);

    //官方答案
    @POST
    Observable<Map> getOfficalAnswer(@Url String url, @Body Map<String, Object> param);

    /**
     * The query name is "KnowledgeID" with a capital K, while getVideoPlayInfo uses "knowledgeID".
     * Each endpoint must get the spelling it is declared with.
     */
    @GET
    Observable<Map> getVideoAnswerPageInfo(@Url String url, @Query("KnowledgeID") int knowledgeID, @Query("guid") String guid, @Query("appEName") String appEName);

    /**
     * Passing null for chapterID leaves it out of the request.
     */
    @GET
    Observable<PictureListBean> getJkzxTwoData(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("chapterID") String id);

    /**
     * Fills UserStasticsTopicBean, the same type that getUsetRightNums and getUsetStaticNums
     * return.
     */
    @GET
    Observable<UserStasticsTopicBean> getUserStatisticData(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Raw Call form of getUserHeadDataNew, with the same two parameters.
     */
    @GET
    Call<ResponseBody> getUserHeadData(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * Decodes the same query as getUserHeadData into ZhangHead.
     */
    @GET
    Observable<ZhangHead> getUserHeadDataNew(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * VideoLevelBean comes from a separate library package. Its field layout has to match this
     * reply.
     */
    @GET
    Observable<VideoLevelBean> getVideoLevel(@Url String url, @QueryMap Map<String, String> param);

    /**
     * Map-driven GET that decodes into VipInfoBean.
     */
    @GET
    Observable<VipInfoBean> getUserBuyClass(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Shares the AchievementBean reply type with the map overload of getUserLookAnswer, but sends
     * four named parameters, with type as an always-present int.
     */
    @GET
    Observable<AchievementBean> isShowAchievement(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("type") int type, @Query("appEName") String appEName);

    @GET
    Observable<VideoInfoBean> getVideoInfo(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * The string map is the POST body. The reply is decoded into AstatusBean.
     */
    @POST
    Observable<AstatusBean> putUserDoAction(@Url String url, @Body Map<String, String> body);

    /**
     * isYTMJ and vn are Strings and can be omitted with null, while userID is an int and is always
     * sent.
     */
    @GET
    Call<ResponseBody> getUltimateQuestionInfo(@Url String url, @Query("appEName") String appEName, @Query("isYTMJ") String isYTMJ, @Query("vn") String vn, @Query("userID") int userID);

    /**
     * The body map goes through the converter. The reply is raw.
     */
    @POST
    Observable<ResponseBody> setAcceptButton(@Url String url, @Body Map<String, Object> param);

    /**
     * Two Strings and an always-present int appID, with the reply left raw.
     */
    @GET
    Observable<ResponseBody> ScoreAlte(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("appEName") String appEName);

    /**
     * Shares its query set with getLunWenPrice1 and getLunWenPricetwo. The three differ only in
     * how the reply is delivered: a raw Call, a generic map on an Observable, or a raw body on an
     * Observable.
     */
    @GET
    Call<ResponseBody> getLunWenPrice(@Url String url, @Query("appID") int appID, @Query("agentCode") String agentCode, @Query("userID") int userID);

    /**
     * The reply is decoded into a String-keyed map. Numeric values come out as whatever type the
     * converter chooses.
     */
    @GET
    Observable<Map<String, Object>> getLunWenPrice1(@Url String url, @Query("appID") int appID, @Query("agentCode") String agentCode, @Query("userID") int userID);

    /**
     * id and version are ints and therefore always present in the query.
     */
    @GET
    Call<ResponseBody> getLunWenPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("id") int id, @Query("version") int version);

    //选择付费
    @POST
    Call<ResponseBody> getPay(@Url String url, @Body Map<String, Object> param);

    //将用户错题添加进数据库
    @POST
    Observable<ResponseBody> commitUserAnswer(@Url String url, @Body Map<String, Object> param);

    /**
     * This one and the two that follow are POSTs whose map becomes the body. Each returns a Call
     * with a raw body that the caller parses and closes.
     */
    @POST
    Call<ResponseBody> getUserAnswerCollection(@Url String url, @Body Map<String, Object> param);

    @POST
    Call<ResponseBody> getUserMistake(@Url String url, @Body Map<String, Object> param);

    @POST
    Call<ResponseBody> getUserMsdtAnswer(@Url String url, @Body Map<String, Object> param);

    /**
     * moduleNew is an int here, while getNewQuestionBank sends it as a String.
     */
    @GET
    Call<ResponseBody> getMsdtDataNum(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("moduleNew") int moduleNew);

    /**
     * A POST with an empty body, where all eight values travel as optional String query
     * parameters. For example, a null cptID drops "cptID" from the URL entirely instead of sending
     * an empty value.
     */
    @POST
    Call<ResponseBody> getUserErrorTest(@Url String url, @Query("appID") String appID, @Query("appEName") String appEName, @Query("curPage") String curPage, @Query("eachPageNum") String eachPageNum, @Query("queryTestInfo") String queryTestInfo, @Query("queryKnowledge") String queryKnowledge, @Query("guid") String guid, @Query("cptID") String cptID);

    /**
     * Adds chapterType and bookID to getUserErrorTest. Both are ints, so they are always sent.
     */
    @POST
    Call<ResponseBody> getUserErrorTestOld(@Url String url, @Query("appID") String appID, @Query("appEName") String appEName, @Query("curPage") String curPage, @Query("eachPageNum") String eachPageNum, @Query("queryTestInfo") String queryTestInfo, @Query("queryKnowledge") String queryKnowledge, @Query("guid") String guid, @Query("cptID") String cptID, @Query("chapterType") int type, @Query("bookID") int bookID);

    /**
     * A POST with an empty body and five optional String query values.
     */
    @POST
    Call<ResponseBody> getUserNoteTest(@Url String url, @Query("appID") String appID, @Query("curPage") String curPage, @Query("cptID") String cptID, @Query("guid") String guid, @Query("eachPageNum") String eachPageNum);

    /**
     * Adds the always-present int chapterType and bookID to getUserNoteTest.
     */
    @POST
    Call<ResponseBody> getUserNoteTestOld(@Url String url, @Query("appID") String appID, @Query("curPage") String curPage, @Query("cptID") String cptID, @Query("guid") String guid, @Query("eachPageNum") String eachPageNum, @Query("chapterType") int type, @Query("bookID") int bookID);

    /**
     * noteContent is free text placed in the query string. Retrofit URL-encodes it, so spaces or
     * ampersands in a note are escaped rather than breaking the parameter list.
     */
    @POST
    Call<ResponseBody> SetUserNote(@Url String url, @Query("appID") String appID, @Query("cptID") String cptID, @Query("allTestID") String allTestID, @Query("childTableID") String childTableID, @Query("childTableName") String childTableName, @Query("srcID") String srcID, @Query("sbjID") String sbjID, @Query("styleID") String styleID, @Query("noteContent") String noteContent, @Query("guid") String guid);

    /**
     * Takes the same identifiers as SetUserNote, minus noteContent.
     */
    @POST
    Call<ResponseBody> deleteUserNote(@Url String url, @Query("appID") String appID, @Query("cptID") String cptID, @Query("allTestID") String allTestID, @Query("childTableID") String childTableID, @Query("childTableName") String childTableName, @Query("srcID") String srcID, @Query("sbjID") String sbjID, @Query("styleID") String styleID, @Query("guid") String guid);

    /**
     * Several names are capitalised on the wire ("AllTestID", "LastTime", "SiginName", "CptID"),
     * unlike the lowercase forms used by the note methods. They must stay exactly as written.
     */
    @POST
    Call<ResponseBody> SetBrowseRrecords(@Url String url, @Query("guid") String guid, @Query("appID") String appID, @Query("AllTestID") String allTestID, @Query("childTableID") String childTableID, @Query("LastTime") String lastTime, @Query("SiginName") String siginName, @Query("appEName") String appEName, @Query("CptID") String cptID, @Query("chapterType") String chapterType);

    /**
     * A POST whose map body is turned into a raw Map reply.
     */
    @POST
    Observable<Map> getItemBank(@Url String url, @Body Map<String, Object> params);

    /**
     * Overloaded with the body-map getUserCollection further down. This variant sends its
     * identifiers as query parameters on an empty POST.
     */
    @POST
    Call<ResponseBody> getUserCollection(@Url String url, @Query("appID") String appID, @Query("cptID") String cptID, @Query("allTestID") String allTestID, @Query("childTableID") String childTableID, @Query("childTableName") String childTableName, @Query("srcID") String srcID, @Query("sbjID") String sbjID, @Query("styleID") String styleID, @Query("guid") String guid);

    /**
     * Sends only the url, so the full request address, including any query, must already be in it.
     */
    @GET
    Call<ResponseBody> UserItembank(@Url String url);

    /**
     * This one and UserItembanks below are Observable forms of UserItembank. All three take
     * nothing but the url.
     */
    @GET
    Observable<ResponseBody> UserItembankTwo(@Url String url);

    @GET
    Observable<ResponseBody> UserItembanks(@Url String url);

    /**
     * Same three parameters as getRecordOther, but the reply is decoded into Record_ViodeoBean.
     */
    @GET
    Observable<Record_ViodeoBean> getRecord(@Url String url, @Query("type") int type, @Query("appID") int appID,
                                            @Query("guid") String guid);

    /**
     * Same request as getRecord with the reply left raw.
     */
    @GET
    Observable<ResponseBody> getRecordOther(@Url String url, @Query("type") int type, @Query("appID") int appID,
                                            @Query("guid") String guid);

    /**
     * The string map is sent as the body.
     */
    @POST
    Observable<AstatusBean> postUserTimeTwo(@Url String url, @Body Map<String, String> param);

    @POST
    Observable<ResponseBody> setPysData(@Url String url, @Body Map<String, String> param);

    //    查询做题答对数量
    @GET
    Call<ResponseBody> getUsetRightNum(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("[cptIDs]") String cptIDs);

    //    查询做题答对数量
    @GET
    Call<ResponseBody> getUsetRightNumNew(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("materialCptID") String materialCptID
            , @Query("moduleNew") int module, @Query("bookID") String bookID, @Query("chapterType") int chapterType);

    //    查询做题答对数量
    @GET
    Observable<UserStasticsTopicBean> getUsetRightNums(@Url String url, @Query("appID") String appID, @Query("guid") String guid);

    //查询做题统计
    @POST
    Observable<UserStasticsTopicBean> getUsetStaticNums(@Url String url, @Body Map<String, Object> param);

    /**
     * videoName is the only value that can be omitted. The three ints are always sent.
     */
    @GET
    Call<ResponseBody> getCCBPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("version") int version, @Query("videoName") String videoName);

    /**
     * The Java parameter cptID goes out as "AllTestID" and childCptID as "ChildTableID".
     * getZhenTiPlayVideoInfo below is declared with exactly the same parameters.
     */
    @GET
    Call<ResponseBody> getErrorPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("AllTestID") int cptID, @Query("ChildTableID") int childCptID, @Query("version") int version, @Query("videoName") String videoName);

    @GET
    Call<ResponseBody> getZhenTiPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("AllTestID") int cptID, @Query("ChildTableID") int childCptID, @Query("version") int version, @Query("videoName") String videoName);

    /**
     * guid plus an always-present int appID, with the raw body returned on a Call.
     */
    @GET
    Call<ResponseBody> getErrorMissProblemMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * Passing null for chapterMenu leaves "ChapterMenu" out of the request.
     */
    @GET
    Call<ResponseBody> getErrorMissProblemList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("ChapterMenu") String chapterMenu);

    @GET
    Call<ResponseBody> getmissProblemMenu(@Url String url, @Query("guid") String guid, @Query("appID") int appID);

    /**
     * vip is an int, so it is always sent.
     */
    @GET
    Call<ResponseBody> getExamGuideInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("appEName") String appEName, @Query("vip") int vip);

    /**
     * A POST that carries guid, appID and type in the query and sends an empty body.
     */
    @POST
    Call<ResponseBody> getMenus(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("type") int type);

    /**
     * Identifies the user by the int userID, while getZDALMenusList below uses guid.
     */
    @POST
    Call<ResponseBody> getZDALMenus(@Url String url, @Query("userID") int userID, @Query("appID") int appID, @Query("type") int type);

    /**
     * chapters is a String and is dropped when null.
     */
    @POST
    Call<ResponseBody> getZDALMenusList(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("type") int type, @Query("chapters") String chapters);

    /**
     * A POST with an empty body and nine query parameters. Only guid and videoName can be omitted;
     * every int is written even when 0.
     */
    @POST
    Call<ResponseBody> getPlayVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("id") int id, @Query("userType") int userType
            , @Query("type") int type, @Query("userID") int userID, @Query("videoName") String videoName, @Query("src") int src);

    /**
     * hideGuidance is an int and always sent.
     */
    @POST
    Call<ResponseBody> getFreeVideoInfo(@Url String url, @Query("guid") String guid, @Query("appID") int appID, @Query("hideGuidance") int hideGuidance);

    /**
     * Overloaded by the single-parameter wxLogin further down. This form sends four query values,
     * any of which a null drops.
     */
    @GET
    Call<ResponseBody> wxLogin(@Url String url, @Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Overloaded by the wxBind further down. This one sends guid and "openID" with a capital D,
     * while the other sends userID and "openid".
     */
    @POST
    Call<ResponseBody> wxBind(@Url String url, @Query("guid") String guid, @Query("openID") String openId);

    /**
     * 用户关联视频信息
     */
    @POST
    Observable<ResponseBody> commitVideoMessage(@Url String url, @Body Map<String, Object> param);

    /**
     * The body map becomes the POST body and the reply is raw.
     */
    @POST
    Observable<ResponseBody> clearVideo(@Url String url, @Body Map<String, Object> param);

    /**
     * 获取视频看点标识
     */
    @POST
    Observable<VideoProgressBean> getProgress(@Url String url, @Body Map<String, Object> param);

    /**
     * 试听
     */
    @GET
    Observable<Map> getFreetest(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * 试听刷新页
     */
    @POST
    Observable<Map> freetestRestart(@Url String url, @Body Map<String, Object> param);

    /**
     * The body map is decoded into FreeUserBean.
     */
    @POST
    Observable<FreeUserBean> freeUser(@Url String url, @Body Map<String, Object> param);

    /**
     * Call form of a reset request. resetNormalTest and resetVideoTest below return Observables of
     * raw maps instead.
     */
    @POST
    Call<ResponseBody> resetTest(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<Map> resetNormalTest(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<Map> resetVideoTest(@Url String url, @Body Map<String, Object> param);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> setUserKeyDown(@Url String url, @Body Map<String, Object> param);

    /**
     * appID is a String and can be omitted, but cptID and type are ints and always present.
     */
    @GET
    Observable<MeasurementBean> getEvaluationTest(@Url String url, @Query("appID") String appID, @Query("guid") String guid, @Query("cptID") int cptID, @Query("type") int type);

    /**
     * 查询备注
     */
    @POST
    Call<ResponseBody> getUserNote(@Url String url, @Body Map<String, Object> param);

    /**
     * 更新用户信息
     */
    @POST
    Observable<ResponseBody> setUserData(@Url String url, @Body Map<String, Object> param);

    /**
     * The body is a String-to-String map, unlike most POSTs here, which take Object values.
     */
    @POST
    Observable<ResponseBody> getDaysPlanList(@Url String url, @Body Map<String, String> params);

    /**
     * 获取学习计划列表
     */
    @POST
    Observable<DrowUpPlanBean> getPlanList(@Url String url, @Body Map<String, String> params);

    /**
     * A string map body decoded into LearningPlanBean.
     */
    @POST
    Observable<LearningPlanBean> postLearningPlan(@Url String url, @Body Map<String, String> params);

    /**
     * This one and the next two POST a map body and parse the reply into a raw Map.
     */
    @POST
    Observable<Map> getStudyPlanTest(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<Map> getRobpCptTest(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<Map> getTestExAddPyNight(@Url String url, @Body Map<String, Object> param);

    /**
     * POSTs a body map and returns the raw reply on a Call.
     */
    @POST
    Call<ResponseBody> getFavOrErrorRankTest(@Url String url, @Body Map<String, Object> param);

    /**
     * Same shape as getFavOrErrorRankTest.
     */
    @POST
    Call<ResponseBody> getUserTopic(@Url String url, @Body Map<String, Object> param);

    /**
     * Overloaded with the query-parameter getUserCollection above. This variant posts the map as
     * the body.
     */
    @POST
    Call<ResponseBody> getUserCollection(@Url String url, @Body Map<String, Object> param);

    /**
     * A string query map decoded into FunctionPointBean.
     */
    @GET
    Observable<FunctionPointBean> getFunctionPointInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * withPoint is an int here and always sent, while setUserContent sends the same names as
     * Strings.
     */
    @GET
    Call<ResponseBody> getFpPermission(@Url String url, @Query("appID") int appID, @Query("guid") String guid, @Query("agentCode") String agentCode, @Query("withPoint") int withPoint, @Query("groups") String group);

    /**
     * Sends the same query names as getFpPermission, but every value is a nullable String, so any
     * of them can be left out with null. It is declared GET and carries no body.
     */
    @GET
    Call<ResponseBody> setUserContent(@Url String url, @Query("appID") String appID, @Query("agentCode") String agentCode, @Query("withPoint") String withPoint, @Query("guid") String guid, @Query("groups") String group);

    /**
     * Map-driven form of the permission query, with a raw reply.
     */
    @GET
    Observable<ResponseBody> getFpPermissionThree(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A string query map decoded into CourseInfoBean.
     */
    @GET
    Observable<CourseInfoBean> getCourseInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The reply is a generic map, so callers cast each count they read.
     */
    @GET
    Observable<Map<String, Object>>  getCourseInfoNums(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A string query map decoded into SprintPackageInfoBean.
     */
    @GET
    Observable<SprintPackageInfoBean> getSprintPackageInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Declared GET, so appEName and moduleNew travel only in the query string and no body is sent.
     */
    @GET
    Call<ResponseBody> postChapterNewList(@Url String url, @Query("appEName") String appEName, @Query("moduleNew") String moduleNew);

    /**
     * Same request as postChapterNewList, decoded into Chapter_List_Bean.
     */
    @GET
    Observable<Chapter_List_Bean> postChapterNewLists(@Url String url, @Query("appEName") String appEName, @Query("moduleNew") String moduleNew);

    /**
     * Declared GET with appEName only.
     */
    @GET
    Call<ResponseBody> postChapterOldList(@Url String url, @Query("appEName") String appEName);

    /**
     * Typed counterpart of postChapterOldList.
     */
    @GET
    Observable<Chapter_List_Bean> postChapterOldLists(@Url String url, @Query("appEName") String appEName);

    /**
     * Same two query values as getCheckUser, decoded into AstatusBean instead of being left raw.
     */
    @GET
    Observable<AstatusBean> getPhoneIsRegister(@Url String url, @Query("userName") String userName, @Query("agentCode") String agentCode);

    /**
     * Raw Call form of getPhoneIsRegister.
     */
    @GET
    Call<ResponseBody> getCheckUser(@Url String url, @Query("userName") String userName, @Query("agentCode") String agentCode);

    /**
     * A body map decoded into AstatusBean.
     */
    @POST
    Observable<AstatusBean> getRegisterCode(@Url String url, @Body Map<String, Object> param);

    /**
     * The body is a string map and the reply is decoded into NetBackBean.
     */
    @POST
    Observable<NetBackBean> maiRegisterData(@Url String url, @Body Map<String, String> param);

    /**
     * A body map decoded into AstatusBean.
     */
    @POST
    Observable<AstatusBean> resettingPwd(@Url String url, @Body Map<String, Object> param);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> getUserYanZheng(@Url String url, @Body Map<String, Object> param);

    /**
     * This one and getUserCode below return raw Calls for body-map POSTs.
     */
    @POST
    Call<ResponseBody> postUserCodeLogin(@Url String url, @Body Map<String, Object> param);

    @POST
    Call<ResponseBody> getUserCode(@Url String url, @Body Map<String, Object> param);

    /**
     * Unlike most Call methods here, this one decodes straight into UserLoginBean. The converter
     * runs when the Call completes.
     */
    @POST
    Call<UserLoginBean> postUserLoginAuto(@Url String url, @Body Map<String, Object> param);

    /**
     * Observable form of postUserLoginAuto.
     */
    @POST
    Observable<UserLoginBean> userLoginAuto(@Url String url, @Body Map<String, Object> param);

    /**
     * Raw Call login that the caller parses.
     */
    @POST
    Call<ResponseBody> postUserLogin(@Url String url, @Body Map<String, Object> params);

    /**
     * A body map decoded into UserLoginBean.
     */
    @POST
    Observable<UserLoginBean> newUserLogin(@Url String url, @Body Map<String, Object> param);

    /**
     * A GET whose map becomes the query. It is decoded into UserLoginBean.
     */
    @GET
    Observable<UserLoginBean> isbindUserPhoneNumber(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> bandUserPhone(@Url String url, @Body Map<String, Object> param);

    /**
     * Takes only the url.
     */
    @GET
    Observable<ResponseBody> isUserOldAndNew(@Url String url);

    /**
     * A string query map decoded into BannerBean.
     */
    @GET
    Observable<BannerBean> getBannerDataOne(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Values in an Object map are turned into query strings by the converter, or by toString when
     * no converter handles them.
     */
    @GET
    Observable<VideoNetDataBean> commonVideoMenuGet(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * The response type JsonObject comes from Gson. Whatever converter is registered must be
     * able to produce it.
     */
    @GET
    Observable<JsonObject> commonVideBookGet(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Same map shape as commonVideoMenuGet, decoded into BookNetData.
     */
    @GET
    Observable<BookNetData> bookVideoMenuGet(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A query map decoded into SingBookNetBean.
     */
    @GET
    Observable<SingBookNetBean> singleBookVip(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A string map body decoded into VideoMingShiListBean.
     */
    @POST
    Observable<VideoMingShiListBean> getYMLJPList(@Url String url, @Body Map<String, String> param);

    /**
     * Shares VideoPlayerBean with getVideoPlayInfoRx but sends a POST body instead of a query map.
     */
    @POST
    Observable<VideoPlayerBean> getYMVideoInfo(@Url String url, @Body Map<String, Object> param);

    /**
     * A string query map decoded into PersonalBean.
     */
    @GET
    Observable<PersonalBean> getPersonalInfoTwo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A string query map decoded into AgreementUserBean.
     */
    @GET
    Observable<AgreementUserBean> getUserAgreement(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A string query map decoded into AgreementInfoBean.
     */
    @GET
    Observable<AgreementInfoBean> getNoWriteAgreementInfo(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A body map decoded into FeedBackBean.
     */
    @POST
    Observable<FeedBackBean> createViewFeed(@Url String url, @Body Map<String, Object> param);

    /**
     * Typed form of answerAddTalkBody, which sends the same kind of body map but returns the raw
     * reply.
     */
    @POST
    Observable<NetBackBean> answerAddTalk(@Url String url, @Body Map<String, Object> param);

    /**
     * Declared GET, so the map goes into the query string.
     */
    @GET
    Observable<ResponseBody> reportAnswerTalk(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Also a GET with its map in the query string.
     */
    @GET
    Observable<ResponseBody> deleteAnswerTalk(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A string query map with a raw reply.
     */
    @GET
    Observable<ResponseBody> getServiceSearchData(@Url String url, @QueryMap Map<String, String> param);

    /**
     * A query map whose reply is parsed into a raw Map.
     */
    @GET
    Observable<Map> getADALTest(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * 更改密码
     */
    @POST
    Observable<ResponseBody> setChangePwd(@Url String url, @Body Map<String, Object> param);

    /**
     * 绑定手机码
     */
    @POST
    Observable<ResponseBody> bundUserPhone(@Url String url, @Body Map<String, Object> param);

    /**
     * 判断是否绑定手机号
     **/
    @POST
    Observable<IsBindPhone> isUserBindPhone(@Url String url, @Body Map<String, Object> param);

    /**
     * A string query map decoded into ServiceCenterNetBean.
     */
    @GET
    Observable<ServiceCenterNetBean> getServiceCenterData(@Url String url, @QueryMap Map<String, String> param);

    /**
     * A body map decoded into NetBackBean.
     */
    @POST
    Observable<NetBackBean> setUserFanKui(@Url String url, @Body Map<String, Object> param);

    /**
     * This GET and the two after it share one parameter shape: a raw body here, a raw body in
     * getTalkListResponse, and FeedTalkListBean in getTalkList.
     */
    @GET
    Observable<ResponseBody>  setTalkList(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<ResponseBody> getTalkListResponse(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<FeedTalkListBean> getTalkList(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A query map decoded into YiJianBean.
     */
    @GET
    Observable<YiJianBean> yijianTalk(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A GET decoded into MyTalkBean.
     */
    @GET
    Observable<MyTalkBean> showRedDog(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Paired with showRedDog, but sent as a POST body.
     */
    @POST
    Observable<ResponseBody> upRedDog(@Url String url, @Body Map<String, Object> param);

    /**
     * The Java parameter id goes out as "appID", and option is an int that is always sent.
     */
    @GET
    Call<ResponseBody> getUserRecentVideo(@Url String url, @Query("guid") String guid, @Query("appID") int id, @Query("option") int option);

    /**
     * A query map parsed into a raw Map.
     */
    @GET
    Observable<Map> getMyMessageAnswerFeedBack(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A query map decoded into TeacherTalkBean.
     */
    @GET
    Observable<TeacherTalkBean> getTeacherTalk(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Shares FeedTalkListBean with getTalkList.
     */
    @GET
    Observable<FeedTalkListBean> getTalkListTeacherAnswer(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A query map decoded into VideoMessageBean.
     */
    @GET
    Observable<VideoMessageBean> getVideoFeedBackList(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * This one and the five after it POST a body map and return the raw reply.
     */
    @POST
    Observable<ResponseBody> addUserFav(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<ResponseBody> deleteFav(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<ResponseBody> removeFav(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<ResponseBody> addUserNote(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<ResponseBody> removeNote(@Url String url, @Body Map<String, Object> param);

    @POST
    Observable<ResponseBody> restallAnswer(@Url String url, @Body Map<String, Object> param);

    /**
     * A query map parsed into a raw Map.
     */
    @GET
    Observable<Map> getVideoTestData(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A string query map decoded into QuestionTimeBean.
     */
    @GET
    Observable<QuestionTimeBean> getCountDown(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Only appEName is sent. The reply is decoded into CourseDetailsTimeBean.
     */
    @GET
    Observable<CourseDetailsTimeBean> getTestVideoLength(@Url String url, @Query("appEName") String appEName);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> commitFeedBackData(@Url String url, @Body Map<String, Object> params);

    @Multipart
    @POST
    Observable<ResponseBody> commitImage(@Url String url, @PartMap Map<String, Object> params, @Part MultipartBody.Part file);

    /**
     * The Java parameter id goes out as "appID". Both ints are always present.
     */
    @GET
    Observable<UserRandomRealBean> getUserRandomRule(@Url String url, @Query("appID") int id, @Query("isCby") int isCby);

    /**
     * A string map body decoded into RememberQuestionBean.
     */
    @POST
    Observable<RememberQuestionBean> getRememberQuestions(@Url String url, @Body Map<String, String> params);

    /**
     * This one and the next two POST a body map decoded into NetBackBean.
     */
    @POST
    Observable<NetBackBean> commitSuiAnswer(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<NetBackBean> setEvaluationTest(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<NetBackBean> commitTestPy(@Url String url, @Body Map<String, Object> params);

    /**
     * This one and setPyData below return raw Calls for body-map POSTs.
     */
    @POST
    Call<ResponseBody> commitUserPy(@Url String url, @Body Map<String, Object> params);

    @POST
    Call<ResponseBody> setPyData(@Url String url, @Body Map<String, Object> params);

    /***********设置红点******************/
    @POST
    Observable<ResponseBody> setRed(@Url String url, @Body Map<String, Object> params);

    /**
     * A POST body map whose reply is parsed into a raw Map.
     */
    @POST
    Observable<Map> updateVideoRedDog(@Url String url, @Body Map<String, Object> params);

    /**
     * Sends simulationExamJson as a query value, so the JSON text is URL-encoded into the address
     * of an empty-body POST. setUserSjAnswer1 below carries its values in a body map instead.
     */
    @POST
    Observable<ResponseBody> setUserSjAnswer(@Url String url, @Query("appID") int appID, @Query("simulationExamJson") String simulationExamJson, @Query("configTitle") String configTitle
            , @Query("guid") String guid);

    /**
     * A body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> setUserSjAnswer1(@Url String url, @Body Map<String, Object> params);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> setDeleteUserNumber(@Url String url, @Body Map<String, Object> params);

    /**
     * The one-parameter overload of wxLogin. It sends only "code".
     */
    @GET
    Call<ResponseBody> wxLogin(@Url String url, @Query("code") String code);

    /**
     * Sends the int userID and "openid" in lowercase, unlike the guid and "openID" overload above.
     */
    @GET
    Call<ResponseBody> wxBind(@Url String url, @Query("userID") int userID, @Query("openid") String openid);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> setDianZan(@Url String url, @Body Map<String, Object> params);

    /***********设置默认头像******************/
    @POST
    Observable<ResponseBody> setHeaderImageMr(@Url String url, @Body Map<String, Object> params);

    /**
     * The string map is the body.
     */
    @POST
    Observable<ResponseBody> previousVideo(@Url String url, @Body Map<String, String> params);

    /**
     * A general-purpose POST that takes any url and a flat string map as the body, and returns the
     * raw reply.
     */
    @POST
    Observable<ResponseBody> postForResponse(@Url String url, @Body Map<String, String> params);

    /**
     * This one and the next four POST a body map and parse the reply into a raw Map.
     */
    @POST
    Observable<Map> getItemBankError(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<Map> getItemBankFav(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<Map> getItemBankNote(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<Map> getWenGuNote(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<Map> getWenGuFav(@Url String url, @Body Map<String, Object> params);

    /**
     * A body map decoded into MenuBean.
     */
    @POST
    Observable<MenuBean> wenguMenu(@Url String url, @Body Map<String, Object> params);

    /**
     * The third variant of the getLunWenPrice query, delivering the raw body through an
     * Observable.
     */
    @GET
    Observable<ResponseBody> getLunWenPricetwo(@Url String url, @Query("appID") int appID, @Query("agentCode") String agentCode, @Query("userID") int userID);

    /**
     * A query map decoded into getWechatBean.
     */
    @GET
    Observable<getWechatBean> getWechatGroup(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The String body is written by whichever registered converter accepts String, so that
     * converter decides how it looks on the wire. Each entry of the header map is added as a
     * request header, and a null key or value throws.
     */
    @POST
    Observable<ResponseBody> getWeiXinProder(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    /**
     * Overloaded with the next method. This form builds the whole query from a string map and
     * parses the reply into a raw Map.
     */
    @GET
    Observable<Map> getWeiXinSign(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The Java parameter is packageValue because package is a reserved word in Java, but the query
     * name sent is "package". "AgentNo" is capitalised on the wire.
     */
    @GET
    Call<ResponseBody> getWeiXinSign(@Url String url, @Query("appid") String appid, @Query("noncestr") String nonceStr, @Query("package") String packageValue, @Query("partnerid") String partnerId, @Query("prepayid") String prepayId, @Query("timestamp") String timestamp, @Query("AgentNo") String agentNo);

    /**
     * This one and the next two have the same shape: a body map decoded into ZfbPayBean. Only the
     * url decides which endpoint is called.
     */
    @POST
    Observable<ZfbPayBean> zfbNormalPay(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<ZfbPayBean> zfbDifferencePay(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<ZfbPayBean> zfbPaperPay(@Url String url, @Body Map<String, Object> params);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> isRightUserCode(@Url String url, @Body Map<String, Object> params);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> getPremenu(@Url String url, @Body Map<String, Object> params);

    /**
     * Overloaded with the map form below. Both are GETs that decode into a JsonObject. This one
     * sends the int userID always and drops any null String.
     */
    @GET
    Observable<JsonObject> postChargeCodeActivation(@Url String url, @Query("userID") int userID, @Query("regCode") String regCode, @Query("appEName") String appEName, @Query("agentCode") String agentCode);

    /**
     * Map form of postChargeCodeActivation, where the caller supplies every key.
     */
    @GET
    Observable<JsonObject> postChargeCodeActivation(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Uses "appVn" in lowercase, unlike the "AppVn" of UserVipInfo. Both ints are always sent.
     */
    @GET
    Call<ResponseBody> pushNewSubject(@Url String url, @Query("appID") int appID, @Query("appVn") int appVn, @Query("guid") String guid);

    /**
     * Typed Observable form of pushNewSubject.
     */
    @GET
    Observable<AstatusBean> pushNewSubjectTwo(@Url String url, @Query("appID") int appID, @Query("appVn") int appVn, @Query("guid") String guid);

    /**
     * A string query map decoded into AstatusBean.
     */
    @GET
    Observable<AstatusBean> updateUserSubject(@Url String url, @QueryMap Map<String, String> params);

    /**
     * This one and the four after it send a query map and decode into the matching live entity.
     */
    @GET
    Observable<LiveNextShowBean> inquireLiveNext(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<LiveListShowBean> inquireLiveRoom(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<LiveQueryClassBean> inquireLiveClass(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<LiveOtherBean> inquireLiveSmallClass(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<LiveReviewNetData> liveReviewList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * A query map decoded into UpdateVideoBean.
     */
    @GET
    Observable<UpdateVideoBean> updateVideoData(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Same shape as updateVideoData, decoded into UpdateVideoSeckendBean.
     */
    @GET
    Observable<UpdateVideoSeckendBean> updateVideoDataSeckend(@Url String url, @QueryMap Map<String, Object> params);

    //================星级系统题板接口=======================
    @GET
    Observable<UserAnswerIteamBean> getUserItemPosition(@Url String url, @Query("guid") String guid,
                                                        @Query("appID") int appID, @Query("SiginName") int siginName,
                                                        @Query("appEName") String appEName, @Query("CptID") int cptID);

    /**
     * This one and the next two send appID and guid only, each decoding into its own entity.
     */
    @GET
    Observable<PracticeSharingBean> practiceSharing(@Url String url, @Query("appID") int appID,
                                                    @Query("guid") String guid);

    @GET
    Observable<SharingBean> yearsOfSharing(@Url String url, @Query("appID") int appID,
                                           @Query("guid") String guid);

    @GET
    Observable<StartExaminationBean> startExamination(@Url String url, @Query("appID") int appID,
                                                      @Query("guid") String guid);

    /**
     * A body map decoded into NetBackBean.
     */
    @POST
    Observable<NetBackBean> saveReadOver(@Url String url, @Body Map<String, Object> params);

    //    获取用户首页弹框内容
    @GET
    Observable<HomeDialog> setHomeDialog(@Url String url, @QueryMap Map<String, String> params);

    /**
     * This one and commitShareL below share the same body-map shape and both return the raw reply.
     */
    @POST
    Observable<ResponseBody> commitShare(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<ResponseBody> commitShareL(@Url String url, @Body Map<String, Object> params);

    /**
     * A body map whose reply is parsed into a raw Map.
     */
    @POST
    Observable<Map> getUserSjAnswer(@Url String url, @Body Map<String, Object> params);

    /**
     * A POST with an empty body and thirteen query values. bookID, deviceType, chapterID and
     * feedbackType are ints and always sent. The free-text feedbackContent is URL-encoded into the
     * address.
     */
    @POST
    Call<ResponseBody> setUseranKui(@Url String url, @Query("guid") String guid, @Query("appID") String appID,
                                    @Query("bookID") int bookID, @Query("deviceType") int deviceType, @Query("chapterID") int chapterID,
                                    @Query("knowledgeID") String knowledgeID, @Query("errorType") String errorType, @Query("feedbackContent") String feedbackContent,
                                    @Query("feedbackType") int feedbackType, @Query("videoUrl") String videoUrl, @Query("chapterName") String chapterName,
                                    @Query("bookName") String bookName, @Query("feedbacks") String feedbacks);

    /**
     * Sends the setUseranKui query minus bookID, chapterID, knowledgeID and bookName.
     */
    @POST
    Call<ResponseBody> setUseranKuiLw(@Url String url, @Query("guid") String guid, @Query("appID") String appID,
                                      @Query("deviceType") int deviceType, @Query("errorType") String errorType, @Query("feedbackContent") String feedbackContent,
                                      @Query("feedbackType") int feedbackType, @Query("videoUrl") String videoUrl, @Query("chapterName") String chapterName,
                                      @Query("feedbacks") String feedbacks);

    /**
     * A body map like answerAddTalk, but the reply stays raw instead of being decoded into
     * NetBackBean.
     */
    @POST
    Observable<ResponseBody> answerAddTalkBody(@Url String url, @Body Map<String, Object> param);

    /**
     * A POST body map with a raw reply.
     */
    @POST
    Observable<ResponseBody> setUserAnsertSJ(@Url String url, @Body Map<String, Object> param);

    /**
     * The body map becomes the POST body, and the caller reads and closes the raw reply from the
     * Call.
     */
    @POST
    Call<ResponseBody> getChapterNum(@Url String url, @Body Map<String, Object> param);
}
