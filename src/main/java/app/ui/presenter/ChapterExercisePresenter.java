/*
 * Backs a four-level chapter exercise screen, filling its list with chapters and per-chapter
 * counts. Network calls go through a ChapterDataPresenter on RxJava's io scheduler, and their
 * results arrive on the Android main thread. Observer, consumer and listener objects are built
 * with this presenter and read or change its public fields through the static accessors. So
 * mSelectedChapters, chapterAdapter, testDataList, chapterInfo, planInfo and selectedPosition are
 * state shared across those helpers. filterChapters chooses the rows for a mode tag and binds the
 * adapter and click listener, while fillChapterStats merges counts and flags into a chapter tree.
 * A row click goes through requestQuestionData with request code 1, which doInBackground and
 * onSuccess handle to write fresh counts onto the clicked row.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import app.mvp.contract.SharingContract;
import app.presenter.ChapterDataPresenter;
import app.study.adapter.ChapterListAdapter4;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.util2.CountdownTimerManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean.ChildsBeanXX;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 章节练习列表ListView的Item的点击事件、适配器
 * {@link #filterChapters(String, ACache, ArrayList, int)}
 * 章节练习列表数据的处理过程
 * {@link #fillChapterStats(Chapter_Classa_List_Bean.ChildsBeanXX, int)}
 * 章节练习完成度的处理过程
 * {@link #requestCompleted(String, int)}
 * 分享对话框
 * {@link #showShareDialog(int, int)}
 * 访问网络：
 * {@link #requestSignature()}
 * {@link #queryChapterStats(Chapter_Classa_List_Bean.ChildsBeanXX, List, int)}
 * {@link #fetchChapterProgress(String)}
 * {@link #loadTopicStats()}
 *
 * @deprecated 废弃
 */
@Deprecated
public class ChapterExercisePresenter extends NetRequestPresenter implements SharingContract.SharingTabListener {
    /* 关键状态 */
    public boolean isSpecialMode = false;            // 是否为真题特训模式
    /**
     * Created in the constructor and used for every request in this class; helper classes reach it
     * through getModel.
     */
    public ChapterDataPresenter mModel;              // 章节练习model
    public Chapter_Classa_List_Bean mChapterList; //大纲数据
    /**
     * Rows behind chapterAdapter, which is built over this same list, so in-place changes show
     * after notifyDataSetChanged; this class assigns it only in the constructor.
     */
    public ArrayList<ChildsBeanXX> mSelectedChapters;
    /**
     * Filled by loadPlanData; Gson parses numbers in an untyped Map as Double, which is why plan
     * values are cast to Double in fillChapterStats. An empty map counts as no plan there.
     */
    public Map<String, Object> planInfo;
    /**
     * Not assigned in this class. When level is 0, fillChapterStats reads its "data" entry as a
     * map from node type to chapter ID. At other levels it reads "data" as a list of passed IDs as
     * strings, plus an int "chapterType". The map is also passed to each new ChapterListAdapter4.
     */
    public Map<String, Object> chapterInfo;
    public int selectedType;
    /**
     * Index into mSelectedChapters that updateChapterStats writes to; set from outside through
     * setSelectedPosition.
     */
    public int selectedPosition;
    /**
     * Per-chapter counts that fillChapterStats matches by chapter ID; while it is empty,
     * fillChapterStats leaves chapters untouched.
     */
    public List<UserStasticsTopicBean.DataBean> testDataList;
    public ChapterListAdapter4 chapterAdapter;
    public final int exerciseType;
    /**
     * Parent node whose children filterChapters scans for the lnzt, zttx and mnst tags, so it has
     * to be set before filterChapters runs with those tags.
     */
    public Chapter_Classa_List_Bean.ChildsBeanXX currentChapter;
    public Chaper_Exercise_level_Four exerciseActivity;

    /**
     * Reads the launch type from the activity's Intent once; the value is kept in a final field,
     * so the presenter is tied to one launch of the screen.
     */
    public ChapterExercisePresenter(Chaper_Exercise_level_Four view) {
        super(view);
        this.exerciseActivity = view;
        // 实例化model
        mModel = new ChapterDataPresenter(exerciseActivity);
        // 获取type
        Intent intent = exerciseActivity.getIntent();
        // The Intent is taken from the activity, so exerciseType is the type it was launched with,
        // or 0 when none was passed.
        exerciseType = intent.getIntExtra("type", 0);
        // Both lists exist from the start, so accessors and fillChapterStats get empty lists
        // rather than null before any reply arrives.
        mSelectedChapters = new ArrayList<>();
        testDataList = new ArrayList<>();
    }

    // 以下静态方法供各监听器类访问本类成员
    public static ChapterDataPresenter getModel(ChapterExercisePresenter presenter) {
        return presenter.mModel;
    }

    public static Chaper_Exercise_level_Four getActivity(ChapterExercisePresenter presenter) {
        return presenter.exerciseActivity;
    }

    public Chaper_Exercise_level_Four getActivity() {
        return exerciseActivity;
    }

    public static int getExerciseType(ChapterExercisePresenter presenter) {
        return presenter.exerciseType;
    }

    /**
     * Like the other static setters, it returns the value it stored, so a caller can assign and
     * use it in one expression.
     */
    public static int setSelectedPosition(ChapterExercisePresenter presenter, int position) {
        presenter.selectedPosition = position;
        return position;
    }

    public static ArrayList<ChildsBeanXX> getSelectedChapters(ChapterExercisePresenter presenter) {
        return presenter.mSelectedChapters;
    }

    public static ChapterListAdapter4 getChapterAdapter(ChapterExercisePresenter presenter) {
        return presenter.chapterAdapter;
    }

    /**
     * Static forwarders such as this one let helper classes reach the private dialog and data
     * methods of a given presenter.
     */
    public static void triggerBuyDialog(ChapterExercisePresenter presenter) {
        presenter.showBuyDialog();
    }

    public static void showShareDialogFor(ChapterExercisePresenter presenter, int position, int type) {
        presenter.showShareDialog(position, type);
    }

    public static void filterChaptersFor(ChapterExercisePresenter presenter, String chapterTag, ACache cache, ArrayList<ChildsBeanXX> data, int level) {
        presenter.filterChapters(chapterTag, cache, data, level);
    }

    public static Chapter_Classa_List_Bean setChapterList(ChapterExercisePresenter presenter, Chapter_Classa_List_Bean chapterList) {
        presenter.mChapterList = chapterList;
        return chapterList;
    }

    public static Chapter_Classa_List_Bean getChapterList(ChapterExercisePresenter presenter) {
        return presenter.mChapterList;
    }

    /**
     * Returns the same chapter object it was given, after fillChapterStats has changed it in
     * place.
     */
    public static ChildsBeanXX fillChapterStatsFor(ChapterExercisePresenter presenter, ChildsBeanXX chapter, int level) {
        return presenter.fillChapterStats(chapter, level);
    }

    public static int getSelectedType(ChapterExercisePresenter presenter) {
        return presenter.selectedType;
    }

    public static int setSelectedType(ChapterExercisePresenter presenter, int type) {
        presenter.selectedType = type;
        return type;
    }

    public static List<UserStasticsTopicBean.DataBean> getTestDataList(ChapterExercisePresenter presenter) {
        return presenter.testDataList;
    }

    public static void loadCompletedFor(ChapterExercisePresenter presenter, String chapterTag, int mode) {
        presenter.loadCompletedData(chapterTag, mode);
    }

    /**
     * The item-bank request is sent whether or not usePlan is set; its response goes to a
     * ResponseBodyObserver built with this presenter.
     */
    public void loadPlanData(boolean usePlan, String planData) {
        if (usePlan) {
            // Gson turns the JSON into a raw Map whose nested objects are maps and whose numbers
            // are Double; a null planData string makes fromJson return null, so planInfo is then
            // null.
            planInfo = new Gson().fromJson(planData, Map.class);
        } else {
            // With no plan, an empty map is stored rather than null; fillChapterStats skips empty
            // plans through its size() > 0 checks.
            planInfo = new HashMap<>();
        }
        mModel.getUserItembanks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseBodyObserver(ChapterExercisePresenter.this));
    }

    /**
     * Sends the guid, the app ID and siginType 1 as they stand to getPremenu, and the reply goes
     * to a PremenuObserver.
     */
    public void requestSignature() {
        Map<String, Object> map = new HashMap();
        map.put("guid", mModel.getGuid());
        map.put("appID", UserManager.getInstance().getAppID());
        map.put("siginType", 1);
        mModel.getPremenu(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PremenuObserver(ChapterExercisePresenter.this));
    }

    /**
     * No subscribeOn or observeOn is applied here, so threading is whatever the Observable from
     * getZhangHead uses. The app ID is turned into a String by appending "".
     */
    public void loadTopicStats() {
        mModel.getZhangHead(mModel.getAppId() + "", exerciseActivity.ctpId)
                .subscribe(new AnsweredCountObserver(ChapterExercisePresenter.this));
    }

    /**
     * 章节练习、真题特训、历年真题、模拟试题
     */
    public void fetchChapterProgress(String chapterTag) {
        // 展示转圈动画
        exerciseActivity.showLoading2();
        // The chapter tag travels with the TopicListObserver, so the reply is handled for the mode
        // that started the request.
        mModel.getRightNums(mModel.getAppId() + "", mModel.getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopicListObserver(ChapterExercisePresenter.this, chapterTag));
    }

    /**
     * Mode 0 loads the old chapter list by the app's English name, and any other mode loads the
     * new list with the extra "1" argument. Each branch has its own flatMap function, success
     * consumer and error consumer. observeOn comes before flatMap, so the flatMap function also
     * runs on the main thread.
     */
    private void requestCompleted(final String chapterTag, final int mode) {
        if (mode == 0) {
            mModel.getUserChapterOldList(mModel.getAppEName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new ChapterZipFunction(ChapterExercisePresenter.this, mode))
                    .subscribe(new ExamChapterConsumer(ChapterExercisePresenter.this, chapterTag, mode), new EmptyErrorConsumer(ChapterExercisePresenter.this));
        } else {
            mModel.getUserChapterNewLists(mModel.getAppEName(), "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new ChapterZipFunction2(ChapterExercisePresenter.this, mode))
                    .subscribe(new ChapterListConsumer(ChapterExercisePresenter.this, chapterTag, mode), new EmptyErrorConsumer2(ChapterExercisePresenter.this));
        }
    }

    /**
     * 查询章节练习的完成度
     */
    private void loadCompletedData(String chapterTag, int mode) {
        // Only forwards to requestCompleted, which picks the request by mode.
        requestCompleted(chapterTag, mode);
    }

    /**
     * 处理准备好的解析数据
     *
     * @param chapterTag
     *              选择的章节模式
     * @param cache
     *              app缓存
     * @param data
     *              实际数据源
     * @param level
     *              章节数据类型（0 或其他）
     */
    private void filterChapters(String chapterTag, ACache cache, ArrayList<ChildsBeanXX> data, int level) {
        // zhangjieNew replaces the rows with data and shows the statistics view. The three other
        // tags ignore data and add matching children of currentChapter to mSelectedChapters
        // without clearing it first, so a second call adds the rows again.
        if (chapterTag.equals("zhangjieNew")) {
            // Sends its own statistics request, separate from the list built below.
            loadTopicStats();
            exerciseActivity.zhangjieTongJi.setVisibility(View.VISIBLE);
            mSelectedChapters.clear();
            mSelectedChapters.addAll(data);
        } else if (chapterTag.equals("lnzt")) {
            // At level 0 a child matches on getName, at other levels on getChapterName. The title
            // is set only when at least one child matches, and it is set again for each match.
            for (int i = 0; i < currentChapter.getChilds().size(); i++) {
                if (level == 0) {
                    if (currentChapter.getChilds().get(i).getName().contains("历年真题")) {
                        exerciseActivity.getChapterTitleView().setText("历年真题");
                        mSelectedChapters.add(currentChapter.getChilds().get(i));
                    }
                } else {
                    if (currentChapter.getChilds().get(i).getChapterName().contains("历年真题")) {
                        exerciseActivity.getChapterTitleView().setText("历年真题");
                        mSelectedChapters.add(currentChapter.getChilds().get(i));
                    }
                }
            }
        } else if (chapterTag.equals("zttx")) {
            // Set only by this branch and never reset here, so it stays true if the presenter is
            // later used for another tag.
            isSpecialMode = true;
            for (int i = 0; i < currentChapter.getChilds().size(); i++) {
                if (level == 0) {
                    if (currentChapter.getChilds().get(i).getName().contains("真题特训")) {
                        exerciseActivity.getChapterTitleView().setText("真题特训");
                        mSelectedChapters.add(currentChapter.getChilds().get(i));
                    }
                } else {
                    if (currentChapter.getChilds().get(i).getChapterName().contains("真题特训")) {
                        exerciseActivity.getChapterTitleView().setText("真题特训");
                        mSelectedChapters.add(currentChapter.getChilds().get(i));
                    }
                }
            }
        } else if (chapterTag.equals("mnst")) {
            for (int i = 0; i < currentChapter.getChilds().size(); i++) {
                if (level == 0) {
                    // The equals test needs the whole name to be exactly the label, so the
                    // contains test adds nothing. A child with extra text around the label is not
                    // added, unlike the contains-only matching of lnzt and zttx.
                    if (currentChapter.getChilds().get(i).getName().equals("模拟试题") && currentChapter.getChilds().get(i).getName().contains("模拟试题")) {
                        exerciseActivity.getChapterTitleView().setText("模拟试题");
                        mSelectedChapters.add(currentChapter.getChilds().get(i));
                    }
                } else {
                    if (currentChapter.getChilds().get(i).getChapterName().equals("模拟试题") && currentChapter.getChilds().get(i).getChapterName().contains("模拟试题")) {
                        exerciseActivity.getChapterTitleView().setText("模拟试题");
                        mSelectedChapters.add(currentChapter.getChilds().get(i));
                    }
                }
            }
        }
        // A new adapter is built on each call, over the same list and the chapterInfo held at this
        // moment.
        chapterAdapter = new ChapterListAdapter4(mSelectedChapters, exerciseActivity, level, chapterInfo);
        exerciseActivity.chapterLevelFourList.setAdapter(chapterAdapter);
        UserManager.getInstance().getLoginInfo();
        if (chapterTag != null) {
            // This is a substring test on the joined literal, so lnzt, zttx and mnst pass.
            // zhangjieNew is not part of it, so it goes to the else branch and loading is
            // dismissed at once.
            if ("zttx,lnzt,mnst".contains(chapterTag)) {
                // With at least one row, a one-second timer is started and a ChapterFinishListener
                // is registered, and loading is not dismissed on this path here. With no rows,
                // loading is dismissed and a notice dialog opens whose button has a
                // CloseActivityClickListener.
                if (exerciseActivity.chapterLevelFourList.getAdapter().getCount() > 0) {
                    CountdownTimerManager.getInstance().startTimer(1000L);
                    CountdownTimerManager.getInstance().setListener(new ChapterFinishListener(ChapterExercisePresenter.this));

                } else {
                    exerciseActivity.dismissLoading();
                    new CustomAlertDialog(exerciseActivity)
                            .create()
                            .setTitle("提示")
                            .setMessage("暂无试题，敬请期待！").setNegativeButton("确定", new CloseActivityClickListener(ChapterExercisePresenter.this)).show();
                }
            } else {
                exerciseActivity.dismissLoading();
            }
        } else {
            exerciseActivity.dismissLoading();
        }


        // The item click listener is attached last and gets the same level and tag, so clicks are
        // handled for the mode just built.
        exerciseActivity.chapterLevelFourList.setOnItemClickListener(new ChapterItemClickListener(ChapterExercisePresenter.this, level, chapterTag));
    }

    /**
     * 章节练习列表填充数据
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX fillChapterStats(Chapter_Classa_List_Bean.ChildsBeanXX chapter, int level) {
        // Nothing changes while testDataList is null or empty. A leaf is matched against
        // testDataList. A node with children is filled recursively, and its six counters become
        // the sums over its children.
        if (testDataList != null && testDataList.size() > 0) {
            if (chapter.getChilds() == null) {
                // For a leaf, each pass first sets the cptLevel and plan flags again, then checks
                // the ID. When an entry matches, its counts are copied and the method returns.
                // With no match the flags are still set and the counts stay as they were.
                for (int i = 0; i < testDataList.size(); i++) {
                    // Level 0 keys on getID, getName and getNodeType; other levels key on
                    // getMaterialCptID, getChapterName and getChapterType.
                    if (level == 0) {
                        if (chapterInfo != null) {
                            Map<String, Object> data = (Map<String, Object>) chapterInfo.get("data");
                            // The stored ID is cast from Double, so the chapter's node type must
                            // have an entry. For example, if data maps the chapter's node type to
                            // 12.0 and getID() is 12, cptLevel becomes 11; any other ID gives 0.
                            if (new Double((Double) data.get(chapter.getNodeType())).intValue() == chapter.getID()) {
                                chapter.setCptLevel(11);
                            } else {
                                chapter.setCptLevel(0);
                            }
                        }
                        if (planInfo != null && planInfo.size() > 0) {
                            Map<String, Object> data = (Map<String, Object>) planInfo.get("data");
                            // The plan key is nodeType-ID-name, so node type 2, ID 15 and name X
                            // give "2-15-X". The flag is set to true only when the stored number
                            // equals the ID, and it is left untouched when the key is absent.
                            if (data.containsKey(chapter.getNodeType() + "-" + chapter.getID() + "-" + chapter.getName())) {
                                if (((Double) data.get(chapter.getNodeType() + "-" + chapter.getID() + "-" + chapter.getName())).intValue() == chapter.getID()) {
                                    chapter.setPlan(true);
                                } else {
                                    chapter.setPlan(false);
                                }
                            }
                        }
                        // getTestCount is stored as the done count; the leaf's test total is not
                        // set here.
                        if (chapter.getID() == testDataList.get(i).getCptID()) {
                            chapter.setDoneNum(testDataList.get(i).getTestCount());
                            chapter.setRightNum(testDataList.get(i).getRightCount());
                            chapter.setFavNum(testDataList.get(i).getFavNum());
                            chapter.setNoteNum(testDataList.get(i).getNoteNum());
                            chapter.setTestErrorNum(testDataList.get(i).getTestErrorNum());
                            return chapter;
                        }
                    } else {
                        if (chapterInfo != null) {
                            List hasPassChapters = (List) chapterInfo.get("data");
                            // Casting an Object to int unboxes an Integer, so chapterType has to
                            // be stored as an Integer, not as the Double that Gson would produce.
                            int chapterType = (int) chapterInfo.get("chapterType");
                            // For example, chapter type 2 with material ID 40 and data ["40"]
                            // gives cptLevel 11, and material ID 0 also gives 11 when the type
                            // matches. Data [40.0] would not match, because the check looks for
                            // the String form.
                            if (chapter.getChapterType() == chapterType && (hasPassChapters.contains(String.valueOf(chapter.getMaterialCptID())) || chapter.getMaterialCptID() == 0)) {
                                chapter.setCptLevel(11);
                            } else {
                                chapter.setCptLevel(0);
                            }
                        }
                        if (planInfo != null && planInfo.size() > 0) {
                            Map<String, Object> data = (Map<String, Object>) planInfo.get("data");
                            // At these levels the plan key is materialCptID-chapterName, for
                            // example "40-X", and the stored number is compared with the material
                            // ID.
                            if (data.containsKey(chapter.getMaterialCptID() + "-" + chapter.getChapterName())) {
                                if (((Double) data.get(chapter.getMaterialCptID() + "-" + chapter.getChapterName())).intValue() == chapter.getMaterialCptID()) {
                                    chapter.setPlan(true);
                                } else {
                                    chapter.setPlan(false);
                                }
                            }
                        }
                        if (chapter.getMaterialCptID() == testDataList.get(i).getCptID()) {
                            chapter.setDoneNum(testDataList.get(i).getTestCount());
                            chapter.setRightNum(testDataList.get(i).getRightCount());
                            chapter.setFavNum(testDataList.get(i).getFavNum());
                            chapter.setNoteNum(testDataList.get(i).getNoteNum());
                            chapter.setTestErrorNum(testDataList.get(i).getTestErrorNum());
                            return chapter;
                        }
                    }
                }
            } else {
                List<ChildsBeanXX> tempList = chapter.getChilds();
                int sumtestnum = 0;//子节点的每节点的练习总数
                int sumdonenum = 0;//子节点的每结点的已做数
                int sumrightnum = 0;//子节点的每结点的正确数
                int sumfavnum = 0;//子节点的每结点的收藏数
                int sumnonenum = 0;//子节点的每结点的笔记数
                int sumtesterrornum = 0;//子节点的每结点的做错试题数

                // Each child is filled first through recursion, and then the running totals are
                // written to the parent after every child. For example, children with done counts
                // 3 and 5 leave the parent at 8. Unlike a leaf, the test total is summed here too.
                for (int m = 0; m < tempList.size(); m++) {
                    ChildsBeanXX programmer = tempList.get(m);
                    Chapter_Classa_List_Bean.ChildsBeanXX tempChapter = fillChapterStats(programmer, level);
                    sumtestnum += tempChapter.getTestNum();
                    sumdonenum += tempChapter.getDoneNum();
                    sumrightnum += tempChapter.getRightNum();
                    sumfavnum += tempChapter.getFavNum();
                    sumnonenum += tempChapter.getNoteNum();
                    sumtesterrornum += tempChapter.getTestErrorNum();
                    chapter.setTestNum(sumtestnum);
                    chapter.setDoneNum(sumdonenum);
                    chapter.setRightNum(sumrightnum);
                    chapter.setFavNum(sumfavnum);
                    chapter.setNoteNum(sumnonenum);
                    chapter.setTestErrorNum(sumtesterrornum);

                    // The child's flags are set again with the same rules used for a leaf; the
                    // parent's own cptLevel and plan flag are not changed in this branch.
                    if (level == 0) {
                        if (chapterInfo != null) {
                            Map<String, Object> data = (Map<String, Object>) chapterInfo.get("data");
                            if (new Double((Double) data.get(tempChapter.getNodeType())).intValue() == tempChapter.getID()) {
                                tempChapter.setCptLevel(11);
                            } else {
                                tempChapter.setCptLevel(0);
                            }
                        }
                        if (planInfo != null && planInfo.size() > 0) {
                            Map<String, Object> data = (Map<String, Object>) planInfo.get("data");
                            if (data.containsKey(tempChapter.getNodeType() + "-" + tempChapter.getID() + "-" + tempChapter.getName())) {
                                if (((Double) data.get(tempChapter.getNodeType() + "-" + tempChapter.getID() + "-" + tempChapter.getName())).intValue() == tempChapter.getID()) {
                                    tempChapter.setPlan(true);
                                } else {
                                    tempChapter.setPlan(false);
                                }
                            }
                        }
                    } else {
                        if (chapterInfo != null) {
                            List hasPassChapters = (List) chapterInfo.get("data");
                            int chapterType = (int) chapterInfo.get("chapterType");
                            if (tempChapter.getChapterType() == chapterType && (hasPassChapters.contains(String.valueOf(tempChapter.getMaterialCptID())) || tempChapter.getMaterialCptID() == 0)) {
                                tempChapter.setCptLevel(11);
                            } else {
                                tempChapter.setCptLevel(0);
                            }
                        }
                        if (planInfo != null && planInfo.size() > 0) {
                            Map<String, Object> data = (Map<String, Object>) planInfo.get("data");
                            if (data.containsKey(tempChapter.getMaterialCptID() + "-" + tempChapter.getChapterName())) {
                                if (((Double) data.get(tempChapter.getMaterialCptID() + "-" + tempChapter.getChapterName())).intValue() == tempChapter.getMaterialCptID()) {
                                    tempChapter.setPlan(true);
                                } else {
                                    tempChapter.setPlan(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        return chapter;
    }

    /**
     * 把章节练习的分享状态赋值给对象
     */
    public Chapter_Classa_List_Bean.ChildsBeanXX applySharingType(Chapter_Classa_List_Bean.ChildsBeanXX classBean, int position) {
        // Gives a node and every descendant the same sharing type, and returns the node it was
        // given (null stays null). A node with an empty child list is returned without its own
        // type being set, because the loop never runs for it.
        if (classBean != null) {
            if (classBean.getChilds() == null) {
                classBean.setSharingType(position);
                return classBean;
            }
            List<ChildsBeanXX> tempList = classBean.getChilds();
            for (int i = 0; i < tempList.size(); i++) {
                ChildsBeanXX programmer = tempList.get(i);
                applySharingType(programmer, position);
                classBean.setSharingType(position);
            }
        }
        return classBean;
    }

    public void queryChapterStats(Chapter_Classa_List_Bean.ChildsBeanXX classBean, List<ChildsBeanXX> chapters, int level) {
        // Sharing status is fetched with the app ID and guid, and the reply goes to a
        // SharingStatusObserver together with the chapters and level.
        mModel.getPracticeSharing(mModel.getAppId(), mModel.getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SharingStatusObserver(ChapterExercisePresenter.this, chapters, level));
    }

    /**
     * Writes the given counts and children onto the row at selectedPosition, then makes it the
     * only row with cptLevel 11. selectedPosition must be a valid index, and chapterAdapter must
     * already exist, which filterChapters provides.
     */
    public void updateChapterStats(int doneNum, int rightNum, int testErrorNum, int favNum, int noteNum, List<ChildsBeanXX> childs) {
        mSelectedChapters.get(selectedPosition).setDoneNum(doneNum);
        mSelectedChapters.get(selectedPosition).setRightNum(rightNum);
        mSelectedChapters.get(selectedPosition).setTestErrorNum(testErrorNum);
        mSelectedChapters.get(selectedPosition).setFavNum(favNum);
        mSelectedChapters.get(selectedPosition).setNoteNum(noteNum);
        mSelectedChapters.get(selectedPosition).setChilds(childs);
        // All rows are reset to 0 first, so exactly one row ends up at 11 after the next step.
        for (int i = 0; i < mSelectedChapters.size(); i++) {
            mSelectedChapters.get(i).setCptLevel(0);
        }
        mSelectedChapters.get(selectedPosition).setCptLevel(11);
        chapterAdapter.notifyDataSetChanged();
    }

    public Map<String, Object> requestParams;
    public int clickedIndex;

    /**
     * The IDs are stored as Strings, while mode and categoryid are boxed as Integers, to match the
     * casts doInBackground applies to these four keys.
     */
    public void requestQuestionData(final int mode, final int position, int parentBookID, int bookID, int categoryid) {
        requestParams = new HashMap<>();
        requestParams.put("id", parentBookID + "");
        requestParams.put("bookID", bookID + "");
        requestParams.put("type", mode);
        requestParams.put("codeType", categoryid);

        // Tells onSuccess which row to update; a second click before the first reply arrives
        // overwrites it.
        clickedIndex = position;

        // Request code 1 is the one doInBackground and onSuccess handle here instead of passing it
        // to the superclass.
        sendRequestWithParams(1, requestParams);
    }

    public int shareTypeIndex;
    public String label;
    public int pendingIndex;

    /**
     * Stores tabPosition in shareTypeIndex and shows the share layout right away. The version name
     * goes into show_now and the text from buildVersionNameText goes into tip_bc.
     */
    private void showShareDialog(final int tabPosition, final int childPosition) {
        shareTypeIndex = tabPosition;
        String appName = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String versionName = FpPermissionManager.getInstance().getAppVersionName();
        View dialogView = View.inflate(exerciseActivity, R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(exerciseActivity);
        builder.setView(dialogView);
        // builder.show() creates and shows the dialog, which is why its window can be changed on
        // the next lines.
        AlertDialog alertDialog = builder.show();
        Window alertWindow = alertDialog.getWindow();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertWindow.setBackgroundDrawableResource(android.R.color.transparent);
        TextView closeTextView = (TextView) dialogView.findViewById(R.id.close_dg);
        TextView showDialogTextView = (TextView) dialogView.findViewById(R.id.show_now);
        TextView cutoffDateTextView = (TextView) dialogView.findViewById(R.id.tip_bc);
        Button buy = (Button) dialogView.findViewById(R.id.go_buy);
        Button share = (Button) dialogView.findViewById(R.id.go_share);
        showDialogTextView.setText(versionName);
        cutoffDateTextView.setText(appName);
        // The close, buy and share listeners each hold this presenter and the dialog; the share
        // listener also gets both positions.
        closeTextView.setOnClickListener(new DialogDismissListener2(ChapterExercisePresenter.this, alertDialog));

        buy.setOnClickListener(new DialogIntentListener(ChapterExercisePresenter.this, alertDialog));

        share.setOnClickListener(new ShareClickListener2(ChapterExercisePresenter.this, alertDialog, childPosition, tabPosition));
    }

    /**
     * Refresh requests have no effect on this presenter.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * 弹出购买对话框
     */
    private void showBuyDialog() {
        // Hands the version name, the text from buildVersionNameText and a fixed label to the
        // SlipDialog singleton.
        String appName = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String versionName = FpPermissionManager.getInstance().getAppVersionName();
        SlipDialog.getInstance().showBuyDialog(exerciseActivity, versionName, appName, "章节练习");
    }

    /**
     * Builds the same dialog as showShareDialog, but first refreshes the activity's adapter and
     * does not record tabPosition in shareTypeIndex.
     */
    public void showPurchaseDialog(final int tabPosition, final int childPosition) {
        String appName = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String versionName = FpPermissionManager.getInstance().getAppVersionName();
        exerciseActivity.getChapterAdapter().notifyDataSetChanged();
        View dialogView = View.inflate(exerciseActivity, R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(exerciseActivity);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.show();
        Window alertWindow = alertDialog.getWindow();
        alertWindow.setBackgroundDrawableResource(android.R.color.transparent);
        TextView closeTextView = (TextView) dialogView.findViewById(R.id.close_dg);
        TextView showDialogTextView = (TextView) dialogView.findViewById(R.id.show_now);
        TextView cutoffDateTextView = (TextView) dialogView.findViewById(R.id.tip_bc);
        Button buy = (Button) dialogView.findViewById(R.id.go_buy);
        Button share = (Button) dialogView.findViewById(R.id.go_share);
        showDialogTextView.setText(versionName);
        cutoffDateTextView.setText(appName);
        closeTextView.setOnClickListener(new DialogDismissListener2(ChapterExercisePresenter.this, alertDialog));

        buy.setOnClickListener(new DialogIntentListener(ChapterExercisePresenter.this, alertDialog));

        share.setOnClickListener(new ShareClickListener2(ChapterExercisePresenter.this, alertDialog, childPosition, tabPosition));
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> param) throws Exception {
        Object data = null;
        // Only request code 1 is handled here, and every other code goes to the superclass.
        if (requestCode == 1) {
            //这里做一个接口判断
            String bookID = (String) param.get("id");
            String nextId = (String) param.get("bookID");
            int type = (int) param.get("type");
            int codeType = (int) param.get("codeType");
            // Type 0 sends the parent ID wrapped in brackets to getNum, so id "27" becomes "[27]".
            // Any other type calls getNumNew with both IDs and the code type.
            if (type == 0) {
                data = httpUtils.getNum(mModel.getGuid(), mModel.getAppId(), "[" + bookID + "]");
            } else {
                data = httpUtils.getNumNew(mModel.getGuid(), mModel.getAppId(), bookID, nextId, codeType);
            }

        } else {
            data = super.doInBackground(requestCode, param);
        }
        return data;
    }

    @Override
    public void onSuccess(int requestCode, Object object, Map<String, Object> params) throws Exception {
        // A null result is ignored, and then loading stays as it was.
        if (object == null) {
            return;
        }
        if (requestCode == 1) {
            exerciseActivity.dismissLoading();
            Map<String, Object> result = mModel.gson.fromJson((String) object, Map.class);
            Object data = result.get("data");
            // The body is parsed into an untyped Map, so status and counts come as Double and are
            // turned into ints with intValue(). Only status 200 is acted on.
            int state = new Double((Double) result.get("status")).intValue();

            if (state == 200) {
                if (data != null) {
                    Map<String, Object> finalData = new HashMap<>();
                    // The data may be a list, in which case only its first map is used, or a
                    // single map; either way it is copied into finalData.
                    if (data instanceof List) {
                        List<Map<String, Object>> tempdata = (List<Map<String, Object>>) result.get("data");
                        if (tempdata != null && tempdata.size() > 0) {
                            finalData.putAll(tempdata.get(0));
                        }
                    } else {
                        Map<String, Object> tempdata = (Map<String, Object>) result.get("data");
                        if (tempdata != null && tempdata.size() > 0) {
                            finalData.putAll(tempdata);
                        }
                    }
                    // With counts present, the clicked row gets them and becomes the only row with
                    // cptLevel 11, like updateChapterStats but on the activity's item list. For
                    // example, testCount 12.0 and RightCount 9.0 become done 12 and right 9; key
                    // case must match exactly as read.
                    if (finalData.size() > 0) {
                        int donenum, rightnum, TestErrorNum, Notenum, FavNum;
                        donenum = new Double((Double) finalData.get("testCount")).intValue();
                        rightnum = new Double((Double) finalData.get("RightCount")).intValue();
                        TestErrorNum = new Double((Double) finalData.get("TestErrorNum")).intValue();
                        Notenum = new Double((Double) finalData.get("NoteNum")).intValue();
                        FavNum = new Double((Double) finalData.get("FavNum")).intValue();
                        Log.e("JAFGAJFGAJDADAD", donenum + "----" + rightnum + "----" + TestErrorNum + "-----" + Notenum);
                        exerciseActivity.getChapterItems().get(clickedIndex).setDoneNum(donenum);
                        exerciseActivity.getChapterItems().get(clickedIndex).setRightNum(rightnum);
                        exerciseActivity.getChapterItems().get(clickedIndex).setTestErrorNum(TestErrorNum);
                        exerciseActivity.getChapterItems().get(clickedIndex).setFavNum(FavNum);
                        exerciseActivity.getChapterItems().get(clickedIndex).setNoteNum(Notenum);
                        for (int i = 0; i < exerciseActivity.getChapterItems().size(); i++) {
                            exerciseActivity.getChapterItems().get(i).setCptLevel(0);
                        }
                        exerciseActivity.getChapterItems().get(clickedIndex).setCptLevel(11);
                        exerciseActivity.getChapterAdapter().notifyDataSetChanged();
                    } else {
                        // With no counts, a stored flag is read and then always removed, so it
                        // affects only this one reply. If the flag held "true", the clicked row's
                        // done and right counts are reset to 0 and the list is refreshed.
                        String mm = mModel.sharedPrefs.getString("ZJLXRE");
                        mModel.sharedPrefs.remove("ZJLXRE");
                        if (mm != null && mm.length() > 0 && mm.equals("true")) {
                            exerciseActivity.getChapterItems().get(clickedIndex).setDoneNum(0);
                            exerciseActivity.getChapterItems().get(clickedIndex).setRightNum(0);
                            exerciseActivity.getChapterAdapter().notifyDataSetChanged();
                        }
                    }
                } else {
                    // The same one-time flag check as above, for a 200 reply that has no data at
                    // all.
                    String mm = mModel.sharedPrefs.getString("ZJLXRE");
                    mModel.sharedPrefs.remove("ZJLXRE");
                    if (mm != null && mm.length() > 0 && mm.equals("true")) {
                        exerciseActivity.getChapterItems().get(clickedIndex).setDoneNum(0);
                        exerciseActivity.getChapterItems().get(clickedIndex).setRightNum(0);
                        exerciseActivity.getChapterAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Tab selection and retry are left without effect in this presenter.
     */
    @Override
    public void onTabSelected(int tabIndex) {

    }

    @Override
    public void onRetry() {

    }
}
