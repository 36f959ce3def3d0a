/*
 * Turns a book's study plan into data the plan screen can show. loadDaysPlan fetches the plan
 * counts, then requests the sprint configuration for each response, and parseDaysPlan combines
 * both into a DaysPlanListBean. That bean holds overall progress, one entry per plan period, and
 * for each task button a title, button text and a prepared Intent that decides where a tap leads.
 * The target screen depends on the button type, the toType value, the feature string cached under
 * "coursekqccb", the user's permission string, the subject type and the app ID. buildChapterJson
 * and its recursive helpers flatten a chapter tree into the shared chapterIdMap, which is
 * serialised for the chapter-practice screen.
 */
package app.presenter;

import android.content.Intent;
import android.view.View;

import app.util.ACache;
import app.util.DateUtils;
import app.util.UserManager;
import app.util2.MapTypeAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.Logger;

/**
 * Presenter for StudyPlanActivity. It builds request maps from UserManager, runs the network calls
 * through the inherited getNetWorkManager(), and uses the activity as the Context for resources
 * and Intents.
 */
public class StudyPlanPresenter extends BaseRepository {


    /**
     * Held for the presenter's lifetime. Every Intent, resource string and the loading indicator
     * in this class go through it.
     */
    public StudyPlanActivity activity;
    /**
     * Scratch map that buildChapterJson clears and collectChapterIds fills. Because it is one
     * shared field, two chapter builds must not overlap, or their keys would mix.
     */
    public Map<String, Object> chapterIdMap = new HashMap<>();
    /**
     * Rebuilt on each parseDaysPlan call with MapTypeAdapter registered for Map<String, Object>.
     * The same instance also decodes each task's "chapters" string.
     */
    public Gson gson;

    public StudyPlanPresenter(@NotNull StudyPlanActivity view) {
        super(view);
        activity = view;

    }

    /**
     * Requests the sprint configuration for the user's appEName. The request is subscribed on io
     * and its result is delivered on the main thread before SprintPackageMapper converts it into
     * the map that parseDaysPlan reads.
     */
    private Observable<Map<String, Object>> loadSprintConfig() {
        Map<String, String> map = new HashMap<>();
        map.put("appEName", UserManager.getInstance().getAppEName());
        return getNetWorkManager().getSprintPackageInfoTwo("https://activity-api.example/api/research/getSprintConfig", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new SprintPackageMapper(this));
    }

    /**
     * Static bridge to the private loadSprintConfig. It lets same-package code run the request for
     * a given presenter.
     */
    static Observable<Map<String, Object>> requestSprintConfig(StudyPlanPresenter presenter) {
        return presenter.loadSprintConfig();
    }

    /**
     * Static bridge to the private parseDaysPlan. The caller supplies the presenter, the raw plan
     * JSON and the sprint-config map.
     */
    static DaysPlanListBean parseDaysPlan(StudyPlanPresenter presenter, String s, int bookID, String titleName, Map<String, Object> sprintInfo) {
        return presenter.parseDaysPlan(s, bookID, titleName, sprintInfo);
    }

    /**
     * Marks the plan list as changed, so the plan screens load it again.
     */
    public void saveCacheRefreshKey() {
        // The current time in milliseconds is stored as text, so each call writes a different
        // value. A reader can compare it with a value it saw earlier to tell that the plan
        // changed.
        ACache.getInstance().put("studyPlanRefresh", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Opens the book's lessons at the chapter of the tapped plan task.
     */
    public void showToCurrentClass(int chapterId, int bookId, String bookName) {
        Intent intent = new Intent(activity, SpeakPointBookMenuActivity.class);
        intent.putExtra("planBookID", bookId);
        ArrayList<String> chapterIDs = new ArrayList<>();
        chapterIDs.add(String.valueOf(chapterId));
        // The chapter goes in as a one-element string list under "planChapterID", the same key and
        // shape that case "1" of parseDaysPlan uses. SpeakPointBookMenuActivity therefore receives
        // the same extra from both paths.
        intent.putStringArrayListExtra("planChapterID", chapterIDs);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), bookName);
        activity.startActivity(intent);
    }

    /**
     * Runs two requests in sequence: the plan counts for the book, then, per response, the sprint
     * configuration. Each body string is kept in the closure until the config arrives, and both
     * are then passed to parseDaysPlan. The emitted bean is never null; parseDaysPlan falls back
     * to an empty bean.
     */
    public Observable<DaysPlanListBean> loadDaysPlan(int bookID, String titleName) {
        Map<String, String> map = new HashMap<>();
        map.put("bookID", String.valueOf(bookID));
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        map.put("userID", String.valueOf(UserManager.getInstance().getUserID()));
        map.put("userName", String.valueOf(UserManager.getInstance().getLoginInfo().getUserPhone()));
        // A task index of -1 is sent with this request, while downloadPlanTest sends a real task
        // index.
        map.put("taskindex", "-1");
        Map<String, String> sprintMap = new HashMap<>();
        sprintMap.put("bookID", String.valueOf(bookID));
        sprintMap.put("guid", UserManager.getInstance().getGuid());
        sprintMap.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        // The loading indicator is shown before the Observable is even subscribed. Hiding it is
        // left to whoever consumes the result.
        activity.showLoading2();

        // Both the subscription and the reading of the body happen on io. ResponseBody.string()
        // blocks while reading, so it must stay off the main thread.
        return getNetWorkManager().getDaysPlanList("https://exam-api.example/api/newplan/getcounts", map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(okhttp3.ResponseBody::string)
                .flatMap(new Function<String, ObservableSource<DaysPlanListBean>>() {
                    @Override
                    public ObservableSource<DaysPlanListBean> apply(final String s) throws Exception {
                        // the sprint configuration supplies the "jmdc" entry used while parsing
                        return loadSprintConfig().map(new Function<Map<String, Object>, DaysPlanListBean>() {
                            @Override
                            public DaysPlanListBean apply(Map<String, Object> sprintInfo) throws Exception {
                                // bookID and titleName are captured from loadDaysPlan's arguments.
                                // They end up in the assessment Intents built for button type 3.
                                return parseDaysPlan(s, bookID, titleName, sprintInfo);
                            }
                        });
                    }
                });


    }

    /**
     * Walks the decoded JSON in a fixed shape: data holds the totals, data.result holds one map
     * per plan period, and each period holds a "books" list of buttons. Whole numbers are cast to
     * Long, so the map adapter must deliver them as Long. A missing numeric field such as
     * "status", "taskindex" or "cptallcounts" throws when it is unboxed.
     */
    private DaysPlanListBean parseDaysPlan(String s, int bookID, String titleName, Map<String, Object> sprintInfo) {

        Type adapterType = new TypeToken<Map<String, Object>>() {
        }.getType();
        // The adapter is registered for exactly the Map<String, Object> type used at fromJson
        // below. The second TypeToken yields an equal Type, so the adapter applies.
        gson = new Gson().newBuilder().registerTypeAdapter(adapterType, new MapTypeAdapter()).create();

        DaysPlanListBean bean = new DaysPlanListBean();

        Type mapType = new TypeToken<Map<String, Object>>() {
        }.getType();


        // Gson returns null for an empty body, which leads to the empty bean returned at the end.
        Map<String, Object> resultMap = gson.fromJson(s, mapType);
        if (resultMap != null) {
            Map<String, Object> data = (Map<String, Object>) resultMap.get("data");
            // A body without "data" gives an empty bean rather than an error, so the screen gets
            // no totals and no periods.
            if (data == null) {
                return new DaysPlanListBean();
            }
            Object timelongO = data.get("timecoutns");
            // "timecoutns" and "isAlldone" must be present. Unboxing a missing value throws, which
            // fails the whole Observable.
            int timelong = (int) (long) ((Long) timelongO);
            String endTime = (String) data.get("userendTime");
            String studyProgress = (String) data.get("studyrate");
            Object isAllFinishO = data.get("isAlldone");
            int isAllFinish = (int) (long) ((Long) isAllFinishO);
            String currentDate = DateUtils.currentDashDate();
            bean.setStudyHours(timelong);
            // The rate arrives as text with a percent sign. For example, "85.5%" becomes "85.5",
            // then 85.5, then 85, so the fraction is dropped rather than rounded.
            bean.setStudyProgress(Double.valueOf(studyProgress.replaceAll("%", "")).intValue());
            bean.setFinishCurrent(isAllFinish);
            // The days value comes from DateUtils.daysBetween applied to today's dashed date and
            // the user's end time.
            bean.setStudyDaysDone((int) DateUtils.daysBetween(currentDate, endTime));
            List<Map<String, Object>> result = (List<Map<String, Object>>) data.get("result");
            List<DaysPlanListBean.DayItemPlanBean> planL = new ArrayList<>();
            // With an empty or missing result list, allDays is left unset and the bean carries an
            // empty plan list.
            if (result != null && result.size() > 0) {
                Map<String, Object> firstResult = result.get(0);
                String userstartTime = (String) firstResult.get("userstartTime");
                // The total span uses only the first period's start time together with the overall
                // end time.
                bean.setAllDays((int) DateUtils.daysBetween(userstartTime, endTime));
                for (int i = 0; i < result.size(); i++) {
                    Map<String, Object> resultItem = result.get(i);
                    DaysPlanListBean.DayItemPlanBean itemPlanBean = new DaysPlanListBean.DayItemPlanBean();
                    String chapters = (String) resultItem.get("chapters");
                    Type listType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> sta = gson.fromJson(chapters, listType);
                    // ArrayList.toString gives "[a, b]". Removing commas and then the first and
                    // last characters turns ["Ch1","Ch2"] into "[Ch1 Ch2]" and then "Ch1 Ch2".
                    // Commas inside chapter names are removed as well.
                    String chapto = sta.toString();
                    if (chapto != null && chapto.length() > 0) {
                        chapto = chapto.replaceAll(",", "");
                        itemPlanBean.setTaskName(chapto.substring(1, chapto.length() - 1));
                    }
                    // A missing "timelenght" counts as 0 instead of failing.
                    itemPlanBean.setTimeLength((int) (resultItem.get("timelenght") == null ? 0 : (long) ((Long) resultItem.get("timelenght"))));
                    String startDateStr = (String) resultItem.get("startDateStr");
                    String endDateStr = (String) resultItem.get("endDateStr");
                    long startTimeM = DateUtils.dateToMillis(startDateStr);
                    long endTimeM = DateUtils.dateToMillis(endDateStr);
                    // This adds 86,400,000 ms minus 1,000 ms to the end date. If dateToMillis
                    // returns the start of that day, the deadline becomes 23:59:59 on the end
                    // date, so the whole final day still counts.
                    long endTimeMil = endTimeM + 24 * 60 * 60 * 1000 - 1000;
                    long isFinish = (long) resultItem.get("status");
                    String isRequest = (String) resultItem.get("request");
                    itemPlanBean.setRequest(isRequest);
                    itemPlanBean.setStartDateStr(startDateStr);
                    itemPlanBean.setEndDateStr(endDateStr);

                    // A one-day period shows its date plus the weekday. A longer period shows the
                    // start and end dates joined.
                    if (endTimeM == startTimeM) {
                        itemPlanBean.setTag(startDateStr + "  " + DateUtils.getChineseWeekday(startTimeM));
                    } else {
                        itemPlanBean.setTag(startDateStr + "至" + endDateStr);
                    }

                    long currentTime = System.currentTimeMillis();


                    // Only a period containing the current moment is visible and marked current.
                    // Periods that are over and periods not yet started are both hidden.
                    if (currentTime > endTimeMil) {
                        itemPlanBean.setVisibility(View.GONE);
                        itemPlanBean.setCurrent(false);
                    } else if (currentTime <= endTimeMil && currentTime >= startTimeM) {
                        itemPlanBean.setVisibility(View.VISIBLE);
                        itemPlanBean.setCurrent(true);
                    } else {
                        itemPlanBean.setVisibility(View.GONE);
                        itemPlanBean.setCurrent(false);
                    }


                    // The time limit is flagged only once the period's last second has passed. A
                    // future period is not flagged.
                    if (currentTime > endTimeMil) {
                        itemPlanBean.setTimeLimit(true);
                    } else {
                        itemPlanBean.setTimeLimit(false);
                    }
                    long taskIndex = (long) resultItem.get("taskindex");

                    Object correctRateObject = resultItem.get("correctRate");

                    int correctRate = 0;
                    // This generic tip is used unless an assessment score exists, in which case it
                    // is replaced by a pass or fail tip that carries the score.
                    String khtips = activity.getResources().getString(R.string.plan_item_taskRate);
                    if (correctRateObject != null) {
                        correctRate = (int) (long) ((Long) correctRateObject);
                        // A score of 60 or more overrides the server status. For example, status 0
                        // with correctRate 72 still marks the period finished, while 59 leaves the
                        // status as sent.
                        if (correctRate >= 60) {
                            isFinish = 1;
                            khtips = activity.getResources().getString(R.string.plan_item_kh_tip, "合格", correctRate);
                        } else {
                            khtips = activity.getResources().getString(R.string.plan_item_kh_tip, "未合格", correctRate);
                        }
                    }
                    if (isFinish == 1) {
                        itemPlanBean.setFinish(true);
                    } else {
                        itemPlanBean.setFinish(false);
                    }
                    itemPlanBean.setTaskIndex((int) taskIndex);
                    long cptallcounts = (long) resultItem.get("cptallcounts");
                    long cptRate = (long) resultItem.get("cptRate");

                    long testProgress = 0;
                    if (cptallcounts > 0) {
                        // Integer percent, truncated. 7 of 20 gives 35, and 1 of 3 gives 33. The
                        // zero check keeps a task without tests at 0 instead of dividing by zero.
                        testProgress = 100 * cptRate / cptallcounts;
                    }
                    long vedioallcounts = (long) resultItem.get("vedioallcounts");
                    long vedioRate = (long) resultItem.get("vedioRate");
                    Logger.debug(itemPlanBean.getTaskName() + "----已看视频数量---" + vedioRate + "---");
                    long videoProgress = 0;
                    if (vedioallcounts > 0) {
                        videoProgress = 100 * vedioRate / vedioallcounts;
                    }

                    String cpturl = (String) resultItem.get("cpturl");
                    List<Map<String, Object>> books = (List<Map<String, Object>>) resultItem.get("books");
                    List<DaysPlanListBean.PlanItemContent> planItemContentL = new ArrayList<>();
                    // The feature flags are a cached string that is tested only with contains().
                    // When nothing is cached, "111" is used, and it contains none of the names
                    // checked below, so every branch that needs a feature takes its fallback.
                    String functions = ACache.getInstance().getString("coursekqccb");
                    if (StringUtils.isEmpty(functions)) {
                        functions = "111";
                    }
                    // Without "books", the period gets an empty button list but is still added.
                    if (books != null) {
                        for (int j = 0; j < books.size(); j++) {
                            // Every button of a period copies the same period-level tip, score and
                            // progress figures.
                            DaysPlanListBean.PlanItemContent planItemContent = new DaysPlanListBean.PlanItemContent();
                            planItemContent.setKhTips(khtips);
                            planItemContent.setKhRate(correctRate);
                            planItemContent.setSeeVideos((int) vedioRate);
                            planItemContent.setVideoNums((int) vedioallcounts);
                            planItemContent.setVideoProgress((int) videoProgress);
                            planItemContent.setSeeTests((int) cptRate);
                            planItemContent.setTestNums((int) cptallcounts);
                            planItemContent.setTestProgress((int) testProgress);

                            Map<String, Object> bookItemMap = books.get(j);
                            long buttonType = (long) bookItemMap.get("buttonType");
                            String titles = "";
                            String btnText = "";
                            // The button type picks the title and button text. The titles are
                            // numbered j + 1, so the first button is 1. Types other than 1, 2 and
                            // 3 keep empty strings but still go through the branches below.
                            switch ((int) buttonType) {
                                case 1:
                                    titles = activity.getResources().getString(R.string.plan_item_title1, j + 1);
                                    btnText = activity.getResources().getString(R.string.plan_item_btn1);
                                    break;
                                case 2:
                                    titles = activity.getResources().getString(R.string.plan_item_title2, j + 1);
                                    btnText = activity.getResources().getString(R.string.plan_item_btn2);
                                    break;
                                case 3:
                                    // Before any score exists, the plain title is shown.
                                    // Afterwards, the numbered pass or fail tag and the score fill
                                    // the tip format, using the same 60 threshold as above.
                                    if (correctRateObject == null) {
                                        titles = activity.getResources().getString(R.string.plan_item_title3, j + 1);
                                    } else {
                                        String tag = "";
                                        if (correctRate < 60) {
                                            tag = j + 1 + "、未合格";
                                        } else {
                                            tag = j + 1 + "、合格";
                                        }
                                        titles = activity.getResources().getString(R.string.plan_item_kh_tip, tag, correctRate);
                                    }
                                    btnText = activity.getResources().getString(R.string.plan_item_btn3);
                                    break;
                            }
                            planItemContent.setTypeLy((int) buttonType);
                            planItemContent.setTitles(titles);
                            planItemContent.setBtnText(btnText);
                            // toType is compared as text against "0" to "8". A missing toType
                            // throws here.
                            String toTypeid = bookItemMap.get("toType").toString();
                            Intent intent = new Intent();

                            String funcionsName = "";
                            // This default survives on the case "4" paths that never assign
                            // funcions, such as the jmdc branch and the sprint-package branch. The
                            // button-type 3 branch never stores it at all.
                            String funcions = "SprintPackage";


                            //精讲
                            if (buttonType == 1) {

                                boolean isTry = false;

                                // Cases 1, 2, 3 and 5 allow a trial, and cases 7 and 8 do not. The
                                // video cases differ in the type extra they pass to
                                // VideoMenuActivity: 3, 1, 4, 2 and 3 for cases 2, 3, 5, 7 and 8.
                                switch (toTypeid) {
                                    case "1":
                                        //考点精讲
                                        funcionsName = "考点精讲";
                                        funcions = "SpeakPoint";
                                        List<Map<String, Object>> listBook = (List<Map<String, Object>>) bookItemMap.get("books");
                                        if (listBook != null) {
                                            // Only the first entry of the nested "books" list is
                                            // read. It must exist when the list does, and its
                                            // BookID must be a whole number.
                                            Map<String, Object> chapterIDL = listBook.get(0);
                                            int planBookID = (int) (long) chapterIDL.get("BookID");
                                            intent.putExtra("planBookID", planBookID);
                                            List<Map<String, Object>> ChildsL = (List<Map<String, Object>>) chapterIDL.get("Childs");
                                            if( ChildsL != null){
                                                ArrayList<String> chapterIDs = new ArrayList<>();
                                                for (int l = 0; l < ChildsL.size(); l++) {
                                                    Map<String, Object> objectMap = ChildsL.get(l);
                                                    // Each ChapterID is converted to an int and then to
                                                    // text, so the extra has the same string-list shape
                                                    // as the one built in showToCurrentClass.
                                                    chapterIDs.add(""+(int) (long) objectMap.get("ChapterID"));
                                                }
                                                intent.putStringArrayListExtra("planChapterID", chapterIDs);
                                            }
                                        }
                                        intent.setClass(activity, SpeakPointBookMenuActivity.class);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        intent.putExtra("VideoFunction", funcions);
                                        isTry = true;

                                        break;
                                    case "2":
                                        //真题精讲

                                        funcionsName = "真题精讲";
                                        funcions = "SprintOldExam";
                                        intent.setClass(activity, VideoMenuActivity.class);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_funName), funcions);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 3);
                                        isTry = true;
                                        break;
                                    case "3":
                                        //错题精讲

                                        if (UserManager.getInstance().getSubjectType() == 1 || UserManager.getInstance().getSubjectType() == 2) {
                                            funcionsName = "专项专练";
                                        } else if (UserManager.getInstance().getSubjectType() == 3 || UserManager.getInstance().getSubjectType() == 4) {
                                            funcionsName = "易混易错辅导课";
                                        } else {
                                            if (UserManager.getInstance().getAppID() == 8160) {
                                                funcionsName = "夺分密题精讲课";
                                            } else {
                                                funcionsName = "错题精讲";
                                            }
                                        }
                                        funcions = "SpeakError";
                                        intent.setClass(activity, VideoMenuActivity.class);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_funName), funcions);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 1);
                                        isTry = true;
                                        break;
                                    case "4":
                                        //考前冲刺包
                                        String defaultFuncions;
                                        // The first choice depends only on the user's permission
                                        // string. It sets the default target, the name and
                                        // defaultFuncions. The cached feature string below can
                                        // then override the class and the name, but extras already
                                        // put on the Intent, such as the vip flag, stay on it.
                                        if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("SprintPackage")) {
                                            intent.setClass(activity, SprintPackageActivity.class);
                                            intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "考前冲刺包");
                                            intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), UserManager.getInstance().getFpPermission().contains("SprintPackage"));
                                            funcionsName = "考前冲刺包";
                                            defaultFuncions = "SprintPackage";
                                        } else {
                                            intent.setClass(activity, UltimateQuestionActivity.class);
                                            intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "特训密卷");
                                            funcionsName = "特训密卷";
                                            defaultFuncions = "BetExam";
                                        }
                                        int subjectType = UserManager.getInstance().getSubjectType();
                                        // With neither feature cached, the permission-based target
                                        // is kept and funcions takes its default. Since "111"
                                        // contains neither name, this is the path taken when
                                        // nothing is cached.
                                        if (!functions.contains("SprintPackage") && !functions.contains("BetExam")) {
                                            funcions = defaultFuncions;
                                            isTry = false;
                                        } else if ((subjectType == 1 || subjectType == 2) && functions.contains("SprintPackage") && sprintInfo.containsKey("jmdc")) {
                                            //冲刺加血包
                                            funcionsName = "冲刺加血包";
                                            // Reached only for subject types 1 or 2 with the
                                            // sprint feature cached and a "jmdc" entry in the
                                            // config. The cast requires that entry to be a
                                            // SprintPackageInfoBean ChildsBean, and funcions keeps
                                            // the "SprintPackage" default.
                                            planItemContent.setBean((SprintPackageInfoBean.DataBean.ChildsBean) sprintInfo.get("jmdc"));
                                            intent.setClass(activity, VideoMenuActivity.class);
                                            intent.putExtra(activity.getResources().getString(R.string.intent_tag_funName), "jmdc");
                                            intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 5);
                                            intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "冲刺加血包");
                                            isTry = false;
                                        } else if (subjectType != 3 && subjectType != 4 && UserManager.getInstance().getAppID() != 8160) {
                                            // Used for subject types other than 3 and 4 outside
                                            // app 8160. The cached feature string alone decides
                                            // between the sprint package and the exam papers.
                                            if (functions.contains("SprintPackage")) {
                                                funcionsName = "考前冲刺包";
                                                intent.setClass(activity, SprintPackageActivity.class);
                                                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "考前冲刺包");
                                                intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), UserManager.getInstance().getFpPermission().contains("SprintPackage"));
                                                isTry = true;
                                            } else {
                                                funcionsName = "特训密卷";
                                                intent.setClass(activity, UltimateQuestionActivity.class);
                                                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "特训密卷");
                                                funcions = "BetExam";
                                                isTry = false;
                                            }
                                        } else {
                                            // Reached for subject types 3 or 4, or for app 8160.
                                            // Because contains() matches substrings,
                                            // "hasSprintPackage" also satisfies every
                                            // contains("SprintPackage") test earlier in this case.
                                            funcionsName = "名师点题卷";
                                            if (functions.contains("hasSprintPackage")) {
                                                funcions = "SprintPackage";
                                            } else {
                                                funcions = "BetExam";
                                            }
                                            intent.setClass(activity, UltimateQuestionActivity.class);
                                            intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "名师点题卷");
                                            isTry = false;
                                        }
                                        break;
                                    case "5":
                                        //重点案例
                                        funcionsName = "重点案例精讲课";
                                        funcions = "zdaljjk";
                                        intent.setClass(activity, VideoMenuActivity.class);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_funName), funcions);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 4);
                                        isTry = true;
                                        break;
                                    case "6":
                                        //一模练评
                                        if (functions.contains("YMLJPVideo")) {
                                            funcionsName = "一模练讲评";
                                            funcions = "YMLJPVideo";
                                        } else {
                                            funcionsName = "一模测评";
                                            funcions = "YMLJPTest";
                                        }
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        isTry = false;
                                        break;
                                    case "7":
                                        //高频考点冲刺课
                                        funcionsName = "高频考点冲刺课";
                                        funcions = "gpkdcck";
                                        intent.setClass(activity, VideoMenuActivity.class);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_funName), funcions);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 2);
                                        isTry = false;
                                        break;
                                    case "8":
                                        //名师圈题辅导课
                                        funcionsName = "名师圈题辅导课";
                                        funcions = "msqtfdk";
                                        intent.setClass(activity, VideoMenuActivity.class);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_funName), funcions);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 3);
                                        isTry = false;
                                        break;
                                    default:
                                        funcionsName = "";
                                        funcions = "";
                                        isTry = false;
                                        break;
                                }
                                planItemContent.setFuncionsName(funcionsName);
                                planItemContent.setCanTry(isTry);

                                planItemContent.setFuncions(funcions);
                                planItemContent.setGoIntent(intent);

                            } else if (buttonType == 2) {

                                boolean isTry = false;
                                // BetExam is the default for this button type. In the cases "2"
                                // and "3" paths that never assign funcions, it is what gets
                                // stored.
                                funcions = "BetExam";

                                switch (toTypeid) {
                                    case "1":

                                        // The chapter tree of this button is flattened into JSON.
                                        // The period's "cpturl" text decides which level and which
                                        // key fields are used.
                                        String daysPlanJson = buildChapterJson(bookItemMap, cpturl);
                                        funcions = "BaseTest";
                                        intent.setClass(activity, New_Practice_level_First_Activity.class);
                                        intent.putExtra("title", "章节练习");
                                        intent.putExtra("listType", "ZJTest");
                                        intent.putExtra("planJson", daysPlanJson);
                                        funcionsName = "章节练习";
                                        isTry = true;
                                        break;
                                    case "2":
                                    case "3":
                                        int subjectType = UserManager.getInstance().getSubjectType();
                                        // Both paths inside need at least one exam feature cached.
                                        // Otherwise the button gets empty names and a bare Intent.
                                        if (functions.contains("SprintPackage") || functions.contains("BetExam")) {
                                            if (subjectType != 3 && subjectType != 4 && UserManager.getInstance().getAppID() != 8160) {

                                                // For toType "2", the sprint package opens even when
                                                // the feature is not cached. For toType "3", the
                                                // feature is required; without it, the exam paper
                                                // opens with funcions left at BetExam.
                                                if (functions.contains("SprintPackage") || "2".equals(toTypeid)) {
                                                    //考前冲刺包
                                                    intent.setClass(activity, SprintPackageActivity.class);
                                                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "考前冲刺包");
                                                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), UserManager.getInstance().getFpPermission().contains("SprintPackage"));
                                                    funcions = "SprintPackage";
                                                    funcionsName = "考前冲刺包";
                                                    isTry = true;
                                                } else {
                                                    intent.setClass(activity, UltimateQuestionActivity.class);
                                                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "特训密卷");
                                                    funcionsName = "特训密卷";
                                                    isTry = false;
                                                }
                                            } else {
                                                // Here, unlike case "4" above, funcions falls back
                                                // to the BetExam default instead of being set
                                                // explicitly.
                                                funcionsName = "名师点题卷";
                                                if (functions.contains("hasSprintPackage")) {
                                                    funcions = "SprintPackage";
                                                }
                                                intent.setClass(activity, UltimateQuestionActivity.class);
                                                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                                isTry = false;
                                            }
                                        } else {
                                            funcionsName = "";
                                            funcions = "";
                                            isTry = false;
                                        }
                                        break;
                                    case "6":
                                        //一模练评
                                        if (functions.contains("YMLJPVideo")) {
                                            funcionsName = "一模练讲评";
                                            funcions = "YMLJPVideo";
                                        } else {
                                            funcionsName = "一模测评";
                                            funcions = "YMLJPTest";
                                        }
                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), funcionsName);
                                        isTry = false;
                                        break;
                                    default:
                                        funcionsName = "";
                                        funcions = "";
                                        isTry = false;
                                        break;
                                }
                                planItemContent.setFuncionsName(funcionsName);
                                planItemContent.setCanTry(isTry);
                                planItemContent.setFuncions(funcions);
                                planItemContent.setGoIntent(intent);

                            } else {
                                // "0" means the task has no assessment. This text and flag replace
                                // the score tip that was set on the button earlier.
                                if ("0".equals(toTypeid)) {
                                    planItemContent.setHasKH(false);
                                    planItemContent.setKhTips("本任务没有考核，学习完成请勾选我已完成哦");
                                } else {
                                    planItemContent.setKhTips("合格标准：正确率≥60%");
                                    planItemContent.setHasKH(true);
                                    // The assessment page receives the book, the period index and
                                    // the title passed into loadDaysPlan, so it can load that
                                    // period's test.
                                    intent.setClass(activity, AnswerPageActivity.class);
                                    intent.putExtra("Avtivity", "PLANKH");
                                    intent.putExtra("TitleName", titleName);
                                    intent.putExtra("bookID", bookID);
                                    intent.putExtra("taskIndex", (int) taskIndex);
                                    // Tag 2 is sent before any score exists. Tag 3, plus the score
                                    // tag extra, is sent once a score has been recorded.
                                    if (correctRateObject == null) {
                                        intent.putExtra("tags", 2);
                                    } else {

                                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "PLANKHSCORE");
                                        intent.putExtra("tags", 3);
                                    }


                                }

                                planItemContent.setGoIntent(intent);

                            }

                            planItemContentL.add(planItemContent);
                        }
                    }


                    itemPlanBean.setDayItemContentL(planItemContentL);
                    planL.add(itemPlanBean);
                }
            }

            bean.setDayItemPlanList(planL);

            return bean;
        }

        return new DaysPlanListBean();

    }


    /**
     * The returned JSON has the form {"data": {key: id}}, built from chapterIdMap. An empty string
     * comes back when the button has no "Childs". When isP is empty or lacks "ChapterName", the
     * top-level children are walked and keyed as NodeType-ID-Name. Otherwise, only the first
     * child's own children are walked and keyed as MaterialCptID-ChapterName.
     */
    private String buildChapterJson(Map<String, Object> bookItemMap, String isP) {
        // Clearing first keeps ids from a previous button out of this button's JSON.
        chapterIdMap.clear();
        List<Map<String, Object>> childs = (List<Map<String, Object>>) bookItemMap.get("Childs");
        Map<String, Object> data = new HashMap<>();


        if (childs != null) {
            Logger.debug("---当前任务标签--" + isP);

            if (StringUtils.isEmpty(isP) || !isP.contains("ChapterName")) {
                collectChildChapterIds(childs, 0);


            } else {
                collectChildChapterIds((List<Map<String, Object>>) childs.get(0).get("Childs"), 1);

            }

            // The map is serialised immediately, so later clears of the shared field do not change
            // the returned string.
            data.put("data", chapterIdMap);
            return new Gson().toJson(data);
        } else {
            return "";
        }

    }


    /**
     * Wraps the list in a node so the recursion treats it as a parent. The wrapper itself is never
     * recorded, because only list entries and leaves are put into the map.
     */
    private void collectChildChapterIds(List<Map<String, Object>> childs, int tag) {
        Map<String, Object> dataMid = new HashMap<>();
        dataMid.put("Childs", childs);
        collectChapterIds(dataMid, tag);
        return;
    }

    /**
     * Depth-first walk that records every node below the starting node, inner nodes included. Each
     * child is recursed into and then recorded from the map the recursion returns. A leaf records
     * itself and is recorded again by its parent under the same key, so it appears only once. The
     * tag picks the key fields, and equal keys overwrite each other.
     */
    private Map<String, Object> collectChapterIds(Map<String, Object> data, int tag) {
        if (data.get("Childs") != null) {
            List<Map<String, Object>> Childs = (List<Map<String, Object>>) data.get("Childs");
            for (int i = 0; i < Childs.size(); i++) {
                Map<String, Object> dataI = Childs.get(i);
                Map<String, Object> dataMid = collectChapterIds(dataI, tag);

                if (tag == 1) {

                    // For example, MaterialCptID 42 with ChapterName "Intro" gives the key
                    // "42-Intro" with the value 42. The name field must be present, or toString
                    // throws.
                    chapterIdMap.put(dataMid.get("MaterialCptID") + "-" + dataMid.get("ChapterName").toString(), (int) (long) dataMid.get("MaterialCptID"));
                } else {
                    chapterIdMap.put(dataMid.get("NodeType").toString() + "-" + dataMid.get("ID") + "-" + dataMid.get("Name").toString(), (int) (long) dataMid.get("ID"));
                }

            }
        } else {
            if (tag == 1) {

                chapterIdMap.put(data.get("MaterialCptID") + "-" + data.get("ChapterName").toString(), (int) (long) data.get("MaterialCptID"));
            } else {

                // For example, NodeType 2, ID 15 and Name "Intro" give the key "2-15-Intro" with
                // the value 15.
                chapterIdMap.put(data.get("NodeType").toString() + "-" + data.get("ID") + "-" + data.get("Name").toString(), (int) (long) data.get("ID"));
            }
        }


        return data;
    }


    /**
     * Unlike loadDaysPlan, the request values are put into the map as numbers rather than strings.
     * The result is delivered on io, so a subscriber has to switch threads before touching views.
     */
    public Observable<Boolean> downloadPlanTest(int taskIndex, int bookID) {
        Map<String, Object> map = new HashMap<>();
        map.put("appID", UserManager.getInstance().getAppID());
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("bookID", bookID);
        map.put("taskindex", taskIndex);

        // TrueEmitter turns the response into the Boolean stream this method returns.
        return getNetWorkManager().getStudyPlanTest("https://exam-api.example/api/newplan/userdown", map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TrueEmitter(this));
    }


}
