/*
 * Builds the RxJava request that loads questions for the answer page, chosen by a page-type
 * string. loadByPageType reports the page position to StatisticsReporter, then passes the model,
 * the launching Intent and the activity to one static loader. Each loader reads its own Intent
 * extras and fills a fresh request map with the guid and app ids from UserManager plus fixed query
 * flags. It calls one model request, drops responses that fail a status predicate and flat-maps
 * the rest through a mapper. Some loaders first query the user's saved answers and hand the map to
 * that mapper, and several write values into the shared QuestionBankBean singleton as soon as they
 * are called.
 */
package app.answer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import app.log.Logger;
import app.mvp.contract.AnswerPageContract;
import app.util.ACache;
import app.util.StatisticsReporter;
import app.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and only static methods, so it keeps no state between calls. Every call builds a
 * new request map. The only shared state touched is the QuestionBankBean singleton, which some
 * loaders write.
 */
public class QuestionLoader {


    /**
     * The String switch throws NullPointerException for a null pageType before any case runs.
     * Every case reports a position pair first and then delegates. Several page types share one
     * loader and pass pageType on so it can pick a URL or a test-type code. yimoType reaches only
     * loadPlanTasks (PLANKH) and loadYimo (YMLJPVideo, YMLJPTest).
     */
    static public Observable<Map<String,Object>> loadByPageType(AnswerPageContract.AnswerRecordModel iModel,String pageType,Intent mIntent,AnswerPageActivity mView,String yimoType) {
        // Stays null unless a case assigns it, so an unknown page type returns null. Callers must
        // check for null before subscribing.
        Observable<Map<String, Object>> listObservable=null;
        switch (pageType) {
            case "PLAN":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "学习计划");
                listObservable = loadPlanBook(iModel, mIntent,mView);
                break;
            case "PLANKH":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "学习计划考核");
                listObservable = loadPlanTasks(iModel, mIntent,mView,yimoType);
                break;
            // HigncallVideo, zdTTest, ndTTest, CaseExam, PerefineTest, ExamAnalyse and PointExam
            // all go to loadVideoTest. That method branches on the pageType passed here to choose
            // the id parameter and the endpoint.
            case "HigncallVideo":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "高频点拨-视频配题");
                listObservable = loadVideoTest(pageType,iModel, mIntent,mView);

                break;
            case "zdTTest":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "重点题");
                listObservable = loadVideoTest(pageType,iModel, mIntent,mView);

                break;
            case "ndTTest":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "难点题");
                listObservable = loadVideoTest(pageType,iModel, mIntent,mView);

                break;
            case "XZTL":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "个人中心--我的消息--讨论回复");
                listObservable = loadFavorites(iModel, mIntent,mView);
                break;
            case "CaseExam":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "案例特训-视频配题");
                listObservable = loadVideoTest(pageType,iModel, mIntent,mView);
                break;
            case "PerefineTest":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "特惠精炼课-视频配题");
                listObservable = loadVideoTest(pageType,iModel, mIntent,mView);
                break;
            case "ExamAnalyse":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "真题剖析-视频配题");
                listObservable = loadVideoTest(pageType,iModel, mIntent,mView);
                break;
            case "PointExam":
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "考点密训-视频配题");
                listObservable = loadVideoTest(pageType,iModel, mIntent,mView);
                break;

            // The WEN_ cases each read paging and position extras such as curPage and currentNum
            // from the Intent. The loaders differ in the model call, the queryType and the mapper.
            case "WEN_FIND":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","温故知新-查找试题");
                listObservable = searchQuestions(iModel, mIntent, mView);
                break;
            case "WEN_HOT":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","温故知新-热点试题");
                listObservable = loadCptQuestions(iModel, mIntent, mView);
                break;
            case "WEN_YI_ERROR":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","温故知新-易错试题");
                listObservable = loadMsdtQuestions(iModel, mIntent, mView);
                break;
            case "SJMK_COMMON":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","随机模考--官方配置");
                listObservable = loadSimulation(iModel, mIntent, mView);
                break;
            case "SJMK_SELF":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","随机模考--自己配置");
                listObservable = loadSimulationExam(iModel, mIntent, mView);
                break;
            case "WEN_ERROR":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","温故知新-我的错题");
                listObservable = loadWrongQuestions(iModel, mIntent, mView);
                break;
            case "WEN_FAVE":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","温故知新-我的收藏");
                listObservable = loadFavoriteQuestions(iModel, mIntent, mView);
                break;
            case "WEN_NOTE":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","温故知新-我的笔记");
                listObservable = loadNoteQuestions(iModel, mIntent, mView);
                break;
            // Both YMLJP page types use loadYimo and differ only in the pageType handed over,
            // which selects the test-type code given to YimoInfoMapper.
            case "YMLJPVideo":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","一模练讲评");
                listObservable = loadYimo(pageType, iModel, mIntent, mView,yimoType);
                break;
            case "YMLJPTest":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","一模测评");
                listObservable = loadYimo(pageType, iModel, mIntent, mView,yimoType);
                break;
            // QF1000 and QF3000 share loadTypedChapter, and pageType picks the test-type codes
            // used for the saved-answer query.
            case "QF1000":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","抢分1000");
                listObservable = loadTypedChapter(pageType, iModel, mIntent, mView);
                break;
            case "QF3000":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","抢分3000");
                listObservable = loadTypedChapter(pageType, iModel, mIntent, mView);
                break;
            case "MSDT":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","名师点题/特训密卷");
                listObservable = loadCptChapter(iModel, mIntent, mView);
                break;
            case "SpeakPointTest":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","考点精讲");
                listObservable = loadKnowledgePoint(iModel, mIntent, mView);
                break;
            case "SpeakPointKHTest":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","考点精讲-课后测验");
                listObservable = loadSpeakPointReview(iModel, mIntent, mView);
                break;
            case "ZXZLTEST":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","专项专练");
                listObservable = loadSpecialTopic(iModel, mIntent, mView);
                break;
            case "ZZLX":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","章节练习");
                listObservable = loadChapterPractice(iModel, mIntent, mView);
                break;
            // ZDALTEST and YHYCTEST share loadTypedQuestions, which uses pageType the same way to
            // pick both test-type codes.
            case "ZDALTEST":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","重点案例");
                listObservable = loadTypedQuestions(pageType, iModel, mIntent, mView);
                break;
            case "YHYCTEST":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","易混易错");
                listObservable = loadTypedQuestions(pageType, iModel, mIntent, mView);
                break;
            // The three VIDEO_ cases call the same loader without pageType. Which list comes back
            // depends only on the video_type and video_options extras the caller put in the
            // Intent.
            case "VIDEO_ERROR":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","视频配题成绩页面我的错题");
                listObservable = loadVideoOptions(iModel, mIntent, mView);
                break;
            case "VIDEO_FAVE":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","视频配题成绩页面我的笔记");
                listObservable = loadVideoOptions(iModel, mIntent, mView);
                break;
            case "VIDEO_NOTE":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","视频配题成绩页面我的收藏");
                listObservable = loadVideoOptions(iModel, mIntent, mView);
                break;
            case "FAVE":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","章节练习-复习-笔记");
                listObservable = loadChapterRecords(iModel, mIntent, mView);
                break;
            case "ERROR":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","章节练习-复习-错题");
                listObservable = loadChapterQuestions(iModel, mIntent, mView);
                break;
            case "NOTE":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","章节练习-复习-收藏");
                listObservable = loadNotes(iModel, mIntent, mView);
                break;
            case "MessageAnswerFeed":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","我的-试题反馈");
                listObservable = loadAllTest(iModel, mIntent, mView);
                break;
            case "FreeTest":
                //免费试题
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","免费试题");
                listObservable = loadFreeTest(pageType, iModel, mIntent, mView);
                break;
            case "BZCP":
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","章节练习-复习-本章测评");
                listObservable = loadEvaluation(iModel, mIntent, mView);
                break;
            case "mzcp": // 每周测评
                StatisticsReporter.getInstance().reportPosition(mView, "答题页", "执业护士--每周测评");
                // This case passes no Intent, so the weekly request depends only on the app
                // English name.
                listObservable = loadWeeklyReview(iModel,  mView);
                break;
            // The position is still reported for an unknown page type, but nothing is loaded.
            default:
                listObservable = null;
                StatisticsReporter.getInstance().reportPosition(mView,"答题页","答题页");
                break;
        }
        return listObservable;
    }

    /**
     * Requests questions from the fixed free-test endpoint with history and test info on and
     * knowledge off. pageType and the Intent are not read, and the page code is taken for "ZZLX"
     * rather than for pageType. Both subscribeOn and observeOn use the IO scheduler, so
     * MapStatusPredicate and ScoredPageMapper run on an IO thread, not the Android main thread.
     */
    public static Observable<Map<String, Object>> loadFreeTest( String pageType, AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        Map<String,Object> map=new HashMap<>();
        map.put("appID", UserManager.getInstance().getAppID());
        map.put("queryHistory",1);
        map.put("queryTestInfo",1);
        map.put("queryKnowledge",0);
        map.put("guid",UserManager.getInstance().getGuid());

        int testPageCode = TestTypeCodes.getTestTypeCode("ZZLX");
        TestTypeCodes.getSimpleTestTypeCode("ZZLX");

        // The same UserManager instance is handed to the mapper so it reads the same user data
        // used to build the request.
        UserManager userManager = UserManager.getInstance();

        return iModel.requestDetail("/api/exam/freeTest", map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new MapStatusPredicate())
                .flatMap(new ScoredPageMapper(mView, testPageCode, userManager));
    }

    /**
     * Asks the model for the user's saved answers under the simple test-type code first. The
     * request map and URL built here are not sent directly; they go to UserAnswerLoader, which
     * gets each answer response that passes AnswerStatusPredicate. filter drops failing responses,
     * so the Observable can complete with no item.
     */
    public static Observable<Map<String, Object>> loadVideoTest (String pageType, AnswerPageContract.AnswerRecordModel iModel, Intent intent, AnswerPageActivity mView){
        int type = intent.getIntExtra("type", 0);
        int bookID = intent.getIntExtra("bookID", 0);
        // The "CtpId" extra (0 when absent) is used twice: as sbjID for four page types, and
        // always as the chapter id in the saved-answer query.
        int cptID= intent.getIntExtra("CtpId",0);
        UserManager userManager = UserManager.getInstance();
        Map<String,Object> requestMap = new HashMap();
        requestMap.put("type",type);
        requestMap.put("guid",userManager.getGuid());
        requestMap.put("appID",userManager.getAppID());
        String url = "/api/exam/videotest";
        // Of the page types routed here, four key the request by subject id and the others send
        // bookID. For example, "PointExam" sends sbjID and keeps "/api/exam/videotest", "ndTTest"
        // sends sbjID and switches to "/api/videostatic/test", and "CaseExam" sends bookID to
        // "/api/exam/videotest".
        if("ExamAnalyse".equals(pageType) || "PointExam".equals(pageType) ||"zdTTest".equals(pageType)||"ndTTest".equals(pageType)){
            requestMap.put("sbjID",cptID);
            if("zdTTest".equals(pageType)||"ndTTest".equals(pageType)){
                url="/api/videostatic/test";
            }
        }else {
            requestMap.put("bookID",bookID);
        }
        // The full code goes to the loader and the simple code selects which saved answers come
        // back, so both must be derived from the same pageType.
        int testPageCode = TestTypeCodes.getTestTypeCode(pageType);
        int simpleTestTypeCode = TestTypeCodes.getSimpleTestTypeCode(pageType);
        return iModel.queryUserAnswer(userManager.getGuid(),userManager.getAppID(),simpleTestTypeCode,userManager.getAppEName(),cptID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new AnswerStatusPredicate())
                .flatMap(new UserAnswerLoader(iModel,url,requestMap,mView,testPageCode,userManager));
    }

    /**
     * Used for the XZTL page type. eachPageNum is fixed at 1 and curPage comes from the Intent (0
     * when absent). For example, curPage 3 asks for page 3 with one entry per page. The client
     * field carries a fixed string.
     */
    public static Observable<Map<String, Object>> loadFavorites(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        int curPage= mIntent.getIntExtra("curPage",0);
        Map<String,Object> map=new HashMap<>();
        map.put("appID", UserManager.getInstance().getAppID());
        map.put("guid",UserManager.getInstance().getGuid());
        map.put("curPage",curPage);
        map.put("eachPageNum",1);
        map.put("client","Android原生");
        return iModel.requestScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkChecker())
                .flatMap(new TestInfoMapper(mView));
    }

    /**
     * Writes planID, planType and planName into the shared QuestionBankBean info map as soon as it
     * is called, replacing earlier plan values even if the Observable is never subscribed.
     * planName comes from the "bookName" extra and is null when that extra is missing. The same
     * bookID is stored as planID and sent as bookID.
     */
    public static Observable<Map<String, Object>> loadPlanBook(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        Observable<Map<String, Object>> listObservable;
        UserManager userManager = UserManager.getInstance();
        int bookID = mIntent.getIntExtra("bookID", 0);
        int planType = mIntent.getIntExtra("planType", 0);
        String planName = mIntent.getStringExtra("bookName");
        QuestionBankBean.getInstance().getTiKuInfo().put("planID",bookID);
        QuestionBankBean.getInstance().getTiKuInfo().put("planType",planType);
        QuestionBankBean.getInstance().getTiKuInfo().put("planName",planName);
        Map<String,Object> map=new HashMap<>();

        map.put("appEName",userManager.getAppEName());
        map.put("appID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        map.put("bookID",bookID);
        listObservable = iModel.requestVideo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate22())
                .flatMap(new ExamDataMapper3(mView));
        return listObservable;
    }

    /**
     * Writes planID and taskIndex into the shared info map at call time but leaves planType and
     * planName, so values from an earlier loadPlanBook call stay there. The request sends the
     * index under the lower-case key taskindex, a separate map from the shared taskIndex entry.
     * The page code is fixed to "PLANKH" and given to PaperResultMapper with yimoType.
     */
    public static Observable<Map<String, Object>> loadPlanTasks(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView, String yimoType) {
        UserManager userManager = UserManager.getInstance();
        int bookID = mIntent.getIntExtra("bookID", 0);
        int taskIndex = mIntent.getIntExtra("taskIndex", 0);
        QuestionBankBean.getInstance().getTiKuInfo().put("planID",bookID);
        QuestionBankBean.getInstance().getTiKuInfo().put("taskIndex",taskIndex);
        Map<String,Object> map=new HashMap<>();
        map.put("appEName",userManager.getAppEName());
        map.put("appID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        map.put("bookID",bookID);
        map.put("taskindex",taskIndex);
        int testPageCode = TestTypeCodes.getTestTypeCode("PLANKH");
        return iModel.requestChapter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate2())
                .flatMap(new PaperResultMapper(mView, yimoType, testPageCode));
    }

    /**
     * Searches questions by keyWord, which is null when the extra is absent. currentNum is not
     * sent; it goes only to AnswerIndexMapper. The userName field carries the phone number from
     * the stored login info, so login info must be present when this runs.
     */
    public static Observable<Map<String, Object>> searchQuestions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        Observable<Map<String, Object>> listObservable;

        UserManager userManager = UserManager.getInstance();

        int curPage = mIntent.getIntExtra("curPage", 0);
        int currentNum = mIntent.getIntExtra("currentNum", 0);
        String keyWord = mIntent.getStringExtra("keyWord");



        Map<String,Object> map=new HashMap<>();
        map.put("appEName",userManager.getAppEName());
        map.put("userID",userManager.getUserID());
        map.put("userName",userManager.getLoginInfo().getUserPhone());
        map.put("guid",userManager.getGuid());
        map.put("keyWord",keyWord);
        map.put("curPage",curPage);
        listObservable = iModel.requestNotice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate6())
                .flatMap(new AnswerIndexMapper(mView,currentNum));
        return listObservable;
    }

    /**
     * Defaults cptIDs to "-1" when the extra is null or empty, then picks the page size by string
     * length. A one-character value such as "7" keeps 50, while "-1" (length 2) or any longer
     * value such as "12" gets 500.
     */
    public static Observable<Map<String, Object>> loadCptQuestions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        Observable<Map<String, Object>> listObservable;

        UserManager userManager = UserManager.getInstance();

        int curPage = mIntent.getIntExtra("curPage", 0);
        int currentNum = mIntent.getIntExtra("currentNum", 0);
        String cptIDs = mIntent.getStringExtra("cptIDs") ;
        if(StringUtils.isEmpty(cptIDs)){
            cptIDs = "-1";
        }
        int eachPageNum = 50;
        if(cptIDs.length()>1) eachPageNum = 500;
        Map<String,Object> map=new HashMap<>();
        map.put("appEName",userManager.getAppEName());
        map.put("appID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        // queryType 2 is the only map value that differs from loadMsdtQuestions, which sends 3.
        map.put("queryType",2);
        map.put("eachPageNum",eachPageNum);
        map.put("queryTestInfo",0);
        map.put("queryNewTable",0);
        map.put("curPage",curPage);
        map.put("cptID",cptIDs);
        listObservable = iModel.requestCourse(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate8())
                .flatMap(new AnswerIndexMapper2(mView,currentNum));
        return listObservable;

    }

    /**
     * Follows loadCptQuestions step by step, including the "-1" default and the 50/500 page-size
     * rule. It sends queryType 3 and goes through requestPayment, StatusOkFilter and
     * AnswerIndexMapper3. A change to the paging rule has to be made in both methods.
     */
    public static Observable<Map<String, Object>> loadMsdtQuestions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        Observable<Map<String, Object>> listObservable;

        UserManager userManager = UserManager.getInstance();

        int curPage = mIntent.getIntExtra("curPage", 0);
        int currentNum = mIntent.getIntExtra("currentNum", 0);
        String cptIDs = mIntent.getStringExtra("cptIDs") ;
        if(StringUtils.isEmpty(cptIDs)){
            cptIDs = "-1";
        }
        int eachPageNum = 50;
        if(cptIDs.length()>1) eachPageNum = 500;
        Map<String,Object> map=new HashMap<>();
        map.put("appEName",userManager.getAppEName());
        map.put("appID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        map.put("queryType",3);
        map.put("eachPageNum",eachPageNum);
        map.put("queryTestInfo",0);
        map.put("queryNewTable",0);
        map.put("curPage",curPage);
        map.put("cptID",cptIDs);
        listObservable = iModel.requestPayment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerIndexMapper3(mView,currentNum));
        return listObservable;

    }

    /**
     * The Context is used only by the mapper. oldFirst and cptIDs are sent as they arrive and are
     * null when the extras are missing. The page size is fixed at 50, and currentNum is given only
     * to WrongQuestionsMapper.
     */
    public static Observable<Map<String, Object>> loadWrongQuestions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        int currentNum = mIntent.getIntExtra("currentNum", 0);
        int curPage = mIntent.getIntExtra("curPage", 0);
        String oldFirst = mIntent.getStringExtra("oldFirst");
        String cptIDs = mIntent.getStringExtra("cptIDs");
        // Logs the position and chapter ids before the request is built.
        Logger.log("wenGuError--"+currentNum+"---"+cptIDs);
        UserManager userManager = UserManager.getInstance();
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("appEName",userManager.getAppEName());
        map.put("curPage",curPage);
        map.put("eachPageNum",50);
        map.put("queryTestInfo",0);
        map.put("queryKnowledge",0);
        map.put("guid",userManager.getGuid());
        map.put("cptID",cptIDs);
        map.put("oldFirst",oldFirst);
        return iModel.requestStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate2())
                .flatMap(new WrongQuestionsMapper(mView,currentNum));
    }

    /**
     * Shares the filter and mapper with loadWrongQuestions, so the two lists differ only in the
     * model call and the map keys. userName here is read from ACache under "USER_ID" with the
     * given Context, not from the login info that searchQuestions uses.
     */
    public static Observable<Map<String, Object>> loadFavoriteQuestions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        int currentNum = mIntent.getIntExtra("currentNum", 0);
        int curPage = mIntent.getIntExtra("curPage", 0);
        String oldFirst = mIntent.getStringExtra("oldFirst");
        String cptIDs = mIntent.getStringExtra("cptIDs");
        UserManager userManager = UserManager.getInstance();
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("userID",userManager.getUserID());
        map.put("appEName",userManager.getAppEName());
        map.put("userName", ACache.get(mView).getAsString("USER_ID"));
        map.put("curPage",curPage);
        map.put("eachPageNum",50);
        map.put("guid",userManager.getGuid());
        map.put("cptID",cptIDs);
        map.put("oldFirst",oldFirst);
        return iModel.requestTip(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate2())
                .flatMap(new WrongQuestionsMapper(mView,currentNum));
    }

    /**
     * Stores currentNum as the current id in QuestionBankBean at call time, before any response.
     * The map is smaller than in the other list loaders: no appEName, userID or query flags.
     */
    public static Observable<Map<String, Object>> loadNoteQuestions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        int currentNum = mIntent.getIntExtra("currentNum", 0);
        QuestionBankBean.getInstance().setCurrentId(currentNum);
        int curPage = mIntent.getIntExtra("curPage", 0);
        String oldFirst = mIntent.getStringExtra("oldFirst");
        String cptIDs = mIntent.getStringExtra("cptIDs");
        UserManager userManager = UserManager.getInstance();
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("curPage",curPage);
        map.put("eachPageNum",50);
        map.put("guid",userManager.getGuid());
        map.put("cptID",cptIDs);
        map.put("oldFirst",oldFirst);
        return iModel.requestExam(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate2())
                .flatMap(new WrongQuestionsMapper(mView,currentNum));
    }

    /**
     * Passes the self-configured exam JSON and rule strings through as received, without parsing
     * or checking them. Either one is null if the Intent lacks it.
     */
    public static Observable<Map<String, Object>> loadSimulationExam(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        UserManager userManager = UserManager.getInstance();
        String simulationExamJson = mIntent.getStringExtra("simulationExamJson");
        String rule = mIntent.getStringExtra("rule");
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        map.put("simulationExamJson",simulationExamJson);
        map.put("userID",userManager.getUserID());
        map.put("rule",rule);
        return iModel.requestHistory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate2())
                .flatMap(new AnswerDataFallbackMapper(mView));
    }

    /**
     * Reads the capitalised "SimulationID" extra and sends it as simulationID, or 0 when it is
     * absent. It shares AnswerDataFallbackMapper with loadSimulationExam, loadChapterQuestions and
     * loadNotes.
     */
    public static Observable<Map<String, Object>> loadSimulation(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        UserManager userManager = UserManager.getInstance();
        int simulationID = mIntent.getIntExtra("SimulationID", 0);
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        map.put("simulationID",simulationID);
        return iModel.requestPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate2())
                .flatMap(new AnswerDataFallbackMapper(mView));
    }

    /**
     * Loads one reported question by the AllTestID and ChildTableID extras, each 0 when missing.
     * This map spells the app id key "AppID" with a capital A, unlike the other loaders.
     */
    public static Observable<Map<String, Object>> loadAllTest(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        Observable<Map<String, Object>> listObservable;

        UserManager userManager = UserManager.getInstance();

        int allTestID = mIntent.getIntExtra("AllTestID", 0);
        int childTableID = mIntent.getIntExtra("ChildTableID", 0);


        // Writes both ids to the Android log at error level under a fixed tag.
        Log.e("AUIDGALKDALKJFAGF",allTestID+"----"+childTableID+"");
        Map<String,Object> map=new HashMap<>();
        map.put("AllTestID",allTestID);
        map.put("ChildTableID",childTableID);
        map.put("AppID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        map.put("queryTestInfo",0);
        map.put("queryKnowledge",0);

        listObservable = iModel.requestReply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate4())
                .flatMap(new TestResultMapper(mView));
        return listObservable;
    }

    /**
     * Queries saved answers under the fixed "MSDT" codes and hands the request map to
     * AnswerLoadFunction. The map carries history and test-info flags and an optional module.
     */
    public static Observable<Map<String, Object>> loadCptChapter(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        UserManager userManager = UserManager.getInstance();
        int cptId = mIntent.getIntExtra("CtpId", 0);
        Map<String, Object> requestMap = new HashMap();
        requestMap.put("appID", userManager.getAppID());
        requestMap.put("cptID", cptId);
        requestMap.put("queryHistory", 1);
        requestMap.put("queryTestInfo", 1);
        requestMap.put("queryKnowledge", 0);
        requestMap.put("guid", userManager.getGuid());
        String fpPermission = UserManager.getInstance().getFpPermission();
        // SprintPackage is checked first, so a permission string containing both names sends
        // module SprintPackage. A string containing neither sends no module key.
        if (fpPermission.contains("SprintPackage")) {
            requestMap.put("module","SprintPackage");
        }else if (fpPermission.contains("BetExam")) {
            requestMap.put("module","BetExam");
        }



        int testPageCode = TestTypeCodes.getTestTypeCode("MSDT");
        int simpleTestTypeCode = TestTypeCodes.getSimpleTestTypeCode("MSDT");
        return iModel.queryUserAnswer(userManager.getGuid(), userManager.getAppID(), simpleTestTypeCode, userManager.getAppEName(), cptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SuccessStatusPredicate2())
                .flatMap(new AnswerLoadFunction(iModel, requestMap, mView, testPageCode, userManager));
    }

    /**
     * chapterID is read straight from the Intent (0 when absent). The page code is fixed to
     * "SpeakPointKHTest" and passed to ExamAnswerMapper.
     */
    public static Observable<Map<String, Object>> loadSpeakPointReview(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView) {
        Observable<Map<String, Object>> listObservable;
        UserManager userManager = UserManager.getInstance();


        Map<String,Object> map=new HashMap<>();

        map.put("appID",userManager.getAppID());
        map.put("guid",userManager.getGuid());
        map.put("chapterID",mIntent.getIntExtra("chapterID",0));
        int pageCode = TestTypeCodes.getTestTypeCode("SpeakPointKHTest");
        listObservable = iModel.requestLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkPredicate())
                .flatMap(new ExamAnswerMapper(mView,pageCode));

        return listObservable;
    }

    /**
     * Builds no request map. The KnowledgeID extra, held in a local named CptID, is passed as the
     * index to getRecordByIndex, and the result goes to LocalAnswerLoader.
     */
    public static Observable<Map<String, Object>> loadKnowledgePoint(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        Observable<Map<String, Object>> listObservable;
        int CptID = mIntent.getIntExtra("KnowledgeID", 0);
        listObservable=iModel.getRecordByIndex(CptID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate())
                .flatMap(new LocalAnswerLoader(mView));
        return listObservable;
    }

    /**
     * Sends the type extra (0 when absent) and the specialBookID string (null when absent) to
     * requestRanking.
     */
    public static Observable<Map<String, Object>> loadSpecialTopic(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        Observable<Map<String, Object>> listObservable;
        int type = mIntent.getIntExtra("type", 0);
        String specialID=mIntent.getStringExtra("specialBookID");
        UserManager userManager = UserManager.getInstance();

        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("guid",userManager.getGuid());
        map.put("appEName",userManager.getAppEName());
        map.put("specialBookID",specialID);
        listObservable = iModel.requestRanking(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate3())
                .flatMap(new ContextDataMapper(mView));
        return listObservable;
    }

    /**
     * The video_type and video_options extras alone decide which list of the three VIDEO_ pages is
     * requested. Both default to 0.
     */
    public static Observable<Map<String, Object>> loadVideoOptions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        Observable<Map<String, Object>> listObservable;
        int type = mIntent.getIntExtra("video_type", 0);
        int options = mIntent.getIntExtra("video_options", 0);

        UserManager userManager = UserManager.getInstance();



        Map<String,Object> map=new HashMap<>();

        map.put("appEName",userManager.getAppEName());
        map.put("type",type);
        map.put("options",options);
        map.put("guid",userManager.getGuid());
        listObservable = iModel.requestCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusFilter2())
                .flatMap(new AnswerDataMapper3(mView));
        return listObservable;
    }

    /**
     * Sends curPage 0 and uses currentNum as the page size. For example, currentNum 12 sends
     * curPage 0 with eachPageNum 12, and a missing extra sends 0.
     */
    public static Observable<Map<String, Object>> loadChapterRecords(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        Observable<Map<String, Object>> listObservable;
        int CptID = mIntent.getIntExtra("CtpId", 0);



        UserManager userManager = UserManager.getInstance();
        int bookID = mIntent.getIntExtra("bookid", 0);
        int chapterType = mIntent.getIntExtra("chapter", 0);
        int type = mIntent.getIntExtra("type", 0);
        int currentNum = mIntent.getIntExtra("currentNum", 0);
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("userID",userManager.getUserID());
        map.put("appEName",userManager.getAppEName());
        map.put("curPage",0);
        map.put("userName", ACache.get(mView).getAsString("USER_ID"));
        map.put("guid",userManager.getGuid());
        map.put("cptID",CptID);
        map.put("eachPageNum",currentNum);
        // chapterType and bookID are added only when type is 1. They are read from the lower-case
        // "bookid" and "chapter" extras.
        if(type==1) {
            map.put("chapterType",chapterType);
            map.put("bookID",bookID);
        }
        listObservable = iModel.requestConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new OkStatusPredicate())
                .flatMap(new AnswerDataMapper(mView));
        return listObservable;
    }

    /**
     * Uses the same paging as loadChapterRecords: curPage 0 with eachPageNum equal to currentNum.
     * It adds the test-info and knowledge flags and sends the result through
     * AnswerDataFallbackMapper.
     */
    public static Observable<Map<String, Object>> loadChapterQuestions(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        int CptID = mIntent.getIntExtra("CtpId",0);
        int bookID=mIntent.getIntExtra("bookid",0);
        int chapterType=mIntent.getIntExtra("chapter",0);
        int type=mIntent.getIntExtra("type",0);
        int currentNum=mIntent.getIntExtra("currentNum",0);
        UserManager userManager= UserManager.getInstance();

        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("appEName",userManager.getAppEName());
        map.put("curPage",0);
        map.put("eachPageNum",currentNum);
        map.put("queryTestInfo",0);
        map.put("queryKnowledge",0);
        map.put("guid",userManager.getGuid());
        map.put("cptID",CptID);
        if(type==1) {
            map.put("chapterType",chapterType);
            map.put("bookID",bookID);
        }
        return iModel.requestNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate2())
                .flatMap(new AnswerDataFallbackMapper(mView));
    }

    /**
     * Queries saved answers under the fixed "ZZLX" codes and hands the map to ChapterAnswerLoader.
     * The map carries history and test info on, the Lock extra as lock, and optional share and
     * book keys.
     */
    public static Observable<Map<String, Object>> loadChapterPractice(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        int CptID = mIntent.getIntExtra("CtpId", 0);
        UserManager userManager = UserManager.getInstance();
        int bookID = mIntent.getIntExtra("bookid", 0);
        int chapterType = mIntent.getIntExtra("chapter", 0);
        int type = mIntent.getIntExtra("type", 0);
        int Lock=mIntent.getIntExtra("Lock",0);
        String isShare = mIntent.getStringExtra("shareType");
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("cptID",CptID);
        map.put("queryHistory",1);
        map.put("queryTestInfo",1);
        map.put("queryKnowledge",0);
        map.put("lock",Lock);
        map.put("guid",userManager.getGuid());
        // Comparing from the literal keeps a missing shareType extra from throwing. isCheckShare
        // is sent only when the extra equals "isShare".
        if("isShare".equals(isShare)){
            map.put("isCheckShare",1);
        }
        // When type is 1, moduleNew 1 is added along with chapterType and bookID.
        if(type==1) {
            map.put("chapterType",chapterType);
            map.put("bookID",bookID);
            map.put("moduleNew", 1);
        }

        int testPageCode = TestTypeCodes.getTestTypeCode("ZZLX");
        int simpleTestTypeCode = TestTypeCodes.getSimpleTestTypeCode("ZZLX");
        Logger.log("6"+map.toString());
        return iModel.queryUserAnswer(userManager.getGuid(),userManager.getAppID(),simpleTestTypeCode,userManager.getAppEName(),CptID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new UserAnswerStatusChecker())
                .flatMap(new ChapterAnswerLoader(iModel,map,mView,testPageCode,userManager));
    }

    /**
     * Requests a chapter evaluation with TestNum fixed at 20. isyimo is sent as the string "1" and
     * isEvaluation as the integer 1. It uses requestComment like loadYimo but a different filter
     * and mapper.
     */
    public static Observable<Map<String, Object>> loadEvaluation(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        int CptID = mIntent.getIntExtra("CtpId", 0);
        UserManager userManager = UserManager.getInstance();
        Map<String,Object> map=new HashMap<>();
        map.put("guid",userManager.getGuid());
        map.put("appID",userManager.getAppID());
        map.put("cptID", CptID);
        map.put("queryHistory",1);
        map.put("queryTestInfo",1);
        map.put("queryKnowledge",0);
        map.put("isyimo", "1");
        map.put("isEvaluation", 1);
        map.put("TestNum", 20);

        // Unlike the other chapter loaders, this one reads the camel-case "bookID" and
        // "chapterType" extras, so an Intent built with "bookid" or "chapter" sends 0 for both.
        if(mIntent.getIntExtra("type", 0)==1) {
            map.put("bookID",mIntent.getIntExtra("bookID",0));
            map.put("chapterType",mIntent.getIntExtra("chapterType",0));
        }



        Logger.log("map--"+map.toString());
        return iModel.requestComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate7())
                .flatMap(new ContextDataMapper2(mView));
    }

    /**
     * Uses the same paging as loadChapterRecords (curPage 0, eachPageNum from currentNum) but
     * sends no appEName or query flags.
     */
    public static Observable<Map<String, Object>> loadNotes(AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        Observable<Map<String, Object>> listObservable;
        int CptID = mIntent.getIntExtra("CtpId",0);
        int bookID=mIntent.getIntExtra("bookid",0);
        int chapterType=mIntent.getIntExtra("chapter",0);
        int type=mIntent.getIntExtra("type",0);
        int currentNum=mIntent.getIntExtra("currentNum",0);
        UserManager userManager= UserManager.getInstance();

        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("curPage",0);
        map.put("guid",userManager.getGuid());
        map.put("cptID",CptID);
        map.put("eachPageNum",currentNum);
        if(type==1) {
            map.put("chapterType",chapterType);
            map.put("bookID",bookID);
        }
        listObservable=iModel.requestSync(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new ResponseStatusPredicate2())
                    .flatMap(new AnswerDataFallbackMapper(mView));
        return listObservable;
    }

    /**
     * Sends the type extra with the user's guid and app English name. The saved-answer query
     * passes 0 as the chapter id, and the map goes to AnswerZipper with the full test-type code.
     */
    public static Observable<Map<String, Object>> loadTypedQuestions(String pageType, AnswerPageContract.AnswerRecordModel iModel, Intent intent, Context mView) {
        int type = intent.getIntExtra("type", 0);
        UserManager userManager = UserManager.getInstance();
        Map map = new HashMap();
        map.put("type",type);
        map.put("guid",userManager.getGuid());
        map.put("appEName",userManager.getAppEName());

        int testPageCode = TestTypeCodes.getTestTypeCode(pageType);
        int simpleTestTypeCode = TestTypeCodes.getSimpleTestTypeCode(pageType);

        return iModel.queryUserAnswer(userManager.getGuid(), userManager.getAppID(), simpleTestTypeCode, userManager.getAppEName(),0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new AnswerStatusPredicate2())
                .flatMap(new AnswerZipper(iModel, map, mView, testPageCode, userManager));
    }

    /**
     * The "CtpId" extra is sent as MaterialCptID in the map and used as the chapter id in the
     * saved-answer query. bookID comes from the lower-case "bookid" extra.
     */
    public static Observable<Map<String, Object>> loadTypedChapter(String pageType, AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, Context mView) {
        UserManager userManager = UserManager.getInstance();
        int CptID = mIntent.getIntExtra("CtpId",0);
        int bookID = mIntent.getIntExtra("bookid",0);
        Map<String,Object> map=new HashMap<>();
        map.put("appID",userManager.getAppID());
        map.put("appEName",userManager.getAppEName());
        map.put("bookID",bookID);
        map.put("MaterialCptID",CptID);
        map.put("queryHistory",1);
        map.put("queryTestInfo",0);
        map.put("queryKnowledge",0);
        map.put("guid",userManager.getGuid());

        int testPageCode = TestTypeCodes.getTestTypeCode(pageType);
        int simpleTestTypeCode = TestTypeCodes.getSimpleTestTypeCode(pageType);

        return iModel.queryUserAnswer(userManager.getGuid(), userManager.getAppID(), simpleTestTypeCode, userManager.getAppEName(), CptID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new UserAnswerStatusFilter())
                .flatMap(new UserAnswerLoader2(iModel,map,mView,testPageCode,userManager));
    }

    /**
     * Builds the same base map as loadEvaluation without the evaluation keys or the optional book
     * fields. The chapter comes from "CtpId", and the test-type code from pageType goes to
     * YimoInfoMapper with yimoType.
     */
    public static Observable<Map<String, Object>> loadYimo(String pageType, AnswerPageContract.AnswerRecordModel iModel, Intent mIntent, AnswerPageActivity mView, String yimoType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("appID", UserManager.getInstance().getAppID());
        map.put("cptID",mIntent.getIntExtra("CtpId", 0));
        map.put("queryHistory", 1);
        map.put("queryTestInfo", 1);
        map.put("queryKnowledge", 0);
        map.put("isyimo", "1");

        Logger.log("map--"+map.toString());

        int testCode = TestTypeCodes.getTestTypeCode(pageType);

        return  iModel.requestComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResponseStatusPredicate5())
                .flatMap(new YimoInfoMapper(mView, yimoType,testCode));
    }

    /**
     * Sends only the app English name, so the result depends on no Intent data.
     */
    public static Observable<Map<String, Object>> loadWeeklyReview(AnswerPageContract.AnswerRecordModel model,  AnswerPageActivity mView) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("appEName", UserManager.getInstance().getAppEName());



        // Both subscribeOn and observeOn use the IO scheduler, so ResponseStatusPredicate9 and
        // EncodedTestMapper run off the Android main thread, as in loadFreeTest.
        return model.requestAnalysis(requestMap).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new ResponseStatusPredicate9())
                .flatMap(new EncodedTestMapper(mView));
    }

}
