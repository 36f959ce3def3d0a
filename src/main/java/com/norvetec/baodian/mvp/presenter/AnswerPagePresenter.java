/*
 * Runs a question-answering page. initData reads the launching intent and sets up the shared
 * QuestionBankBean singleton, and configureMode sets which toolbar items show for mode tag 1, 2 or
 * 3. loadQuestions then fetches the questions, stores them in that singleton and builds one
 * QuestionBankPager per question for the view pager. Later user actions (next, favorite, note,
 * submit, back) find the current question through getCurrentId and either send a request through
 * the model or hand off to navigator or submitHelper. initData must run before loadQuestions,
 * because it creates navigator, submitHelper and the tiKuInfo map and sets activityKey and
 * tagValue; pagers exists only after a load that returned questions.
 */
package com.norvetec.baodian.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DateUtils;
import app.util.FpPermissionManager;
import app.util.KtIdentifierCache;
import app.util.UserManager;
import app.mvp.contract.AnswerPageContract;
import app.ui.presenter.AnswerPageExitListener;
import app.ui.presenter.AnswerPageFinishListener;
import app.ui.presenter.AddFavoriteObserver;
import app.ui.presenter.DeleteFavoriteObserver;
import app.ui.presenter.AnswerLogObserver;
import app.mistake.pager.QuestionBankPager;
import app.answer.AnswerPageNavigator;
import app.answer.TestTypeCodes;
import app.answer.AnswerSubmitHelper;
import app.answer.QuestionLoader;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.scope.ActivityScope;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.mvp.BasePresenter;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.TestAnswerTypeStatisticBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;
import com.norvetec.baodian.mvp.ui.adapter.QuestionVpAdapter;
import com.norvetec.baodian.mvp.ui.service.MainService;
import com.norvetec.baodian.mvp.ui.views.BasePager;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter. Nearly all page state lives in QuestionBankBean.getInstance() rather
 * than here, so other screens and pagers that read the singleton see the same current index, mode
 * and question list.
 */
@ActivityScope
public class AnswerPagePresenter extends BasePresenter<AnswerPageContract.AnswerRecordModel, AnswerPageContract.AnswerPageView> {

    /**
     * Injected references; onDestroy sets these four to null after the base presenter's own
     * teardown.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader appComponent;
    @Inject
    public AppManager stackManager;
    /**
     * Page type taken from the "Avtivity" intent extra. It selects branches in configureMode,
     * onNext, applyScore, onBackPressed and elsewhere. onNext's tag-1 path and the switch in
     * onBackPressed need it to be non-null.
     */
    public String activityKey;
    /**
     * Compared with "isShare" in onNext; when it equals that, the "ZZLX" page does not start a new
     * test.
     */
    public String shareType;
    public String titleName;
    public UserLoginBean.UserLoginInfo loginInfo;
    /**
     * Both helpers are created in initData and stay null until it runs.
     */
    public AnswerPageNavigator navigator;
    public AnswerSubmitHelper submitHelper;
    /**
     * True only when the user's permission string is non-empty and contains "BaseTest".
     */
    public boolean isBaseTest;
    /**
     * Null until initPagers runs. Its order matches the singleton's pager data, so index i is the
     * page for question i.
     */
    public List<BasePager> pagers;
    /**
     * Holds only the question-load subscription, so onDestroy can cancel a load that is still
     * running.
     */
    public CompositeDisposable disposables;
    /**
     * Intent value under R.string.intent_tag_tag. When non-empty, the page builds answer results,
     * opens the score on load and may restore a used time. loadQuestions can reset it to "" and
     * applyScore can replace it.
     */
    public String tagValue;

    /**
     * The disposables container is created here rather than in loadQuestions, so onDestroy can
     * clear it even when no load ever ran.
     */
    @Inject
    public AnswerPagePresenter(AnswerPageContract.AnswerRecordModel model, AnswerPageContract.AnswerPageView rootView) {
        super(model, rootView);
        model.bindPage(rootView.getAnswerActivity());
        disposables = new CompositeDisposable();
    }

    /**
     * Sets every visibility flag on the singleton to a default first, then applies mode-specific
     * overrides, so a second call (as applyScore makes) leaves nothing behind from the first. For
     * example, tagm 2 on "YMLJPVideo" ends with time, submit and video visible, the model switch
     * hidden and the timer started.
     */
    public void configureMode(int tagm) {
        QuestionBankBean.getInstance().setTag(tagm, mRootView.getAnswerActivity());
        QuestionBankBean.getInstance().setIsShowQuestion(View.VISIBLE);
        QuestionBankBean.getInstance().setIsShowSubmit(View.GONE);
        QuestionBankBean.getInstance().setIsShowTime(View.GONE);
        QuestionBankBean.getInstance().setIsShowCollection(View.GONE);
        QuestionBankBean.getInstance().setIsShowNote(View.GONE);
        QuestionBankBean.getInstance().setIsShowVideo(View.GONE);
        QuestionBankBean.getInstance().setIsShowModel(View.GONE);
        QuestionBankBean.getInstance().setIsShowScore(View.GONE);
        QuestionBankBean.getInstance().setIsShowRight(View.GONE);
        // The model label must agree with buildModelItems, which marks the recite item as selected
        // for exactly these same two page types.
        if (!"MessageAnswerFeed".equals(activityKey) && !"XZTL".equals(activityKey)) {
            QuestionBankBean.getInstance().setModelText("练习模式");
        } else {
            QuestionBankBean.getInstance().setModelText("背题模式");
        }
        // Tag 1 keeps the model switch and a stopped timer. The one exception is
        // "MessageAnswerFeed", which only hides the question button and leaves the model switch
        // hidden.
        if (tagm == 1) {
            if ("MessageAnswerFeed".equals(activityKey)) {
                QuestionBankBean.getInstance().setIsShowQuestion(View.GONE);
            } else if ("MSDT".equals(activityKey) || "zdTTest".equals(activityKey) || "ndTTest".equals(activityKey)) {
                QuestionBankBean.getInstance().setIsShowModel(View.VISIBLE);
                QuestionBankBean.getInstance().setStartTime(false);
            } else {
                QuestionBankBean.getInstance().setIsShowModel(View.VISIBLE);
                QuestionBankBean.getInstance().setStartTime(false);
                QuestionBankBean.getInstance().setIsShowCollection(View.VISIBLE);
                QuestionBankBean.getInstance().setIsShowNote(View.VISIBLE);
            }
        } else {
            // Every tag other than 1 hides the model switch and shows the time. Only 2 and 3 get
            // further settings, so any other value stops at this point.
            QuestionBankBean.getInstance().setIsShowModel(View.GONE);
            QuestionBankBean.getInstance().setIsShowTime(View.VISIBLE);
            if (tagm == 2) {
                QuestionBankBean.getInstance().setStartTime(true);
                QuestionBankBean.getInstance().setIsShowSubmit(View.VISIBLE);
                if ("YMLJPVideo".equals(activityKey)) {
                    QuestionBankBean.getInstance().setIsShowVideo(View.VISIBLE);
                }
                QuestionBankBean.getInstance().setIsShowScore(View.GONE);
            } else if (tagm == 3) {
                // Tag 3 shows the score and hides submit and the question button.
                // "SpeakPointKHTest" also hides the timer, and "mzcp" hides collection and note
                // again.
                if ("SpeakPointKHTest".equals(activityKey)) {
                    QuestionBankBean.getInstance().setIsShowTime(View.GONE);
                }
                QuestionBankBean.getInstance().setStartTime(false);
                QuestionBankBean.getInstance().setIsShowSubmit(View.GONE);
                QuestionBankBean.getInstance().setIsShowCollection(View.VISIBLE);
                QuestionBankBean.getInstance().setIsShowNote(View.VISIBLE);
                QuestionBankBean.getInstance().setIsShowVideo(View.GONE);
                QuestionBankBean.getInstance().setIsShowScore(View.VISIBLE);
                QuestionBankBean.getInstance().setIsShowQuestion(View.GONE);
                QuestionBankBean.getInstance().setIsShowSubmit(View.GONE);
                if ("mzcp".equals(activityKey)) {
                    QuestionBankBean.getInstance().setIsShowCollection(View.GONE);
                    QuestionBankBean.getInstance().setIsShowNote(View.GONE);
                }
            }
        }
    }
    /**
     * The view, for the dialog listeners that close the page.
     */
    public static AnswerPageContract.AnswerPageView getView(AnswerPagePresenter presenter) {
        return presenter.mRootView;
    }

    public QuestionBankBean getQuestionBank() {
        return QuestionBankBean.getInstance();
    }

    public void initData() {
        // Reads every extra from the activity that launched the page, so the view must already
        // have its activity attached.
        Intent intent = mRootView.getAnswerActivity().getIntent();
        // Stores the page-entry time in shared preferences under "zjlxTime"; onDestroy removes
        // that key.
        SPStaticUtils.put("zjlxTime", System.currentTimeMillis());
        activityKey = intent.getStringExtra("Avtivity");
        titleName = intent.getStringExtra("TitleName");
        shareType = intent.getStringExtra("shareType");
        // Mode tag defaults to 1 when the intent does not carry "tags".
        int tags = intent.getIntExtra("tags", 1);
        tagValue = intent.getStringExtra(mRootView.getAnswerActivity().getResources().getString(R.string.intent_tag_tag));
        isBaseTest = !StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("BaseTest");
        loginInfo = UserManager.getInstance().getLoginInfo();
        navigator = new AnswerPageNavigator();
        submitHelper = new AnswerSubmitHelper();
        QuestionBankBean.getInstance().setTitle(titleName);
        // A fresh tiKuInfo map replaces any earlier one. loadQuestions writes into it, which is
        // why it needs initData to have run first.
        HashMap<String, Object> tiKuInfoMap = new HashMap<>();
        QuestionBankBean.getInstance().setTiKuInfo(tiKuInfoMap);

        // 配置模式
        configureMode(tags);
    }

    /**
     * An isCollect value of 1 adds the current question as a favorite; any other value removes it.
     * The toast appears before the request is sent, whatever the server replies. Adding sends
     * seven question identifiers plus appID and guid, while removing sends only allTestID and
     * childTableID. Both look up the question at getCurrentId, so the question data must already
     * be loaded.
     */
    public void updateFavorite(int isCollect) {
        if (isCollect == 1) {
            com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "收藏成功");
            UserManager userManager = UserManager.getInstance();
            Map<String, Object> params = new HashMap<>();
            params.put("appID", userManager.getAppID());
            params.put("cptID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getCptId());
            params.put("allTestID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getAllTestId());
            params.put("childTableID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableId());
            params.put("childTableName", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableName());
            params.put("srcID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSrcId());
            params.put("sbjID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSbjIdValue());
            params.put("styleID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getStyleId());
            params.put("guid", userManager.getGuid());
            // Runs on the io scheduler and delivers to the main thread. The observer gets this
            // presenter, and the subscription is not kept in disposables.
            mModel.downloadAttachment(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AddFavoriteObserver(this));
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "取消收藏");
            Map<String, Object> params = new HashMap<>();
            UserManager userManager = UserManager.getInstance();
            params.put("appID", userManager.getAppID());
            params.put("allTestID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getAllTestId());
            params.put("childTableID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableId());
            params.put("guid", userManager.getGuid());
            mModel.downloadImage(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteFavoriteObserver(this));
        }
    }

    public void openAnswerInterface() {
        // Opens the answer sheet with the current index under "CurrentItem", using request code
        // 100 so the activity can tell this result apart.
        Intent intent = new Intent(mRootView.getAnswerActivity(), Answer_interface_Activity.class);
        intent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
        intent.putExtra("TYPEDATA", "Answer");
        mRootView.getAnswerActivity().startActivityForResult(intent, 100);
    }

    /**
     * Dispatches on the singleton's mode tag: tag 1 asks the navigator for the next step, tag 2
     * opens the answer sheet, tag 3 submits with timeOut 0. Any other tag does nothing.
     */
    public void onNextClick() {
        if (QuestionBankBean.getInstance().getTag() == 1) {
            navigator.onNextPressed(mRootView.getAnswerActivity(), activityKey);
        } else if (QuestionBankBean.getInstance().getTag() == 2) {
            openAnswerInterface();
        } else if (QuestionBankBean.getInstance().getTag() == 3) {
            submitPaper(0);
        }
    }

    /**
     * Tag 3 only shows a last-question toast and tag 2 submits. On tag 1, "ZZLX" pages that are
     * not shared start another test. "FreeTest" without the "BaseTest" permission shows a purchase
     * dialog; the version name and text for it come from FpPermissionManager. Every other case
     * gets the toast.
     */
    public void onNext() {
        int tag = getQuestionBank().getTag();
        if (tag != 1) {
            if (tag != 2) {
                if (tag == 3) {
                    com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "已经是最后一题了！");
                }
            } else {
                submitPaper(0);
            }
        } else if (activityKey.equals("ZZLX") && !"isShare".equals(shareType)) {
            navigator.startTest(mRootView.getAnswerActivity(), loginInfo, isBaseTest, activityKey);
        } else if (!UserManager.getInstance().getFpPermission().contains("BaseTest") && "FreeTest".equals(activityKey)) {
            String text = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
            String versionName = FpPermissionManager.getInstance().getAppVersionName();
            SlipDialog.getInstance().showBuyDialog(mRootView.getAnswerActivity(), versionName, text, "免费试题");
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "已经是最后一题了！");
        }
    }

    /**
     * 提问: scrolls the current question page down to its discussion, where questions are asked.
     */
    public void openQuestionList() {
        // Needs pagers to be built and assumes each entry is a QuestionBankPager. An empty or
        // unset adapter leaves the page where it is; otherwise it scrolls smoothly to the last
        // item.
        QuestionBankPager pager = (QuestionBankPager) pagers.get(QuestionBankBean.getInstance().getCurrentId());
        if (pager.recyclerView.getAdapter() != null && pager.recyclerView.getAdapter().getItemCount() > 0) {
            pager.recyclerView.smoothScrollToPosition(pager.recyclerView.getAdapter().getItemCount() - 1);
        }
    }

    public void openResultCard() {
        submitHelper.openResultCard(mRootView.getAnswerActivity());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and only then are the injected references dropped. clear()
        // disposes the load subscription but keeps the container usable.
        super.onDestroy();
        this.errorHandler = null;
        this.stackManager = null;
        this.appComponent = null;
        this.application = null;
        disposables.clear();
        SPStaticUtils.remove("zjlxTime");
    }

    /**
     * 开始加载试题数据
     */
    public void loadQuestions(final int mcptid, final int mbookid, final int mchapter, final int ftypesOfTiKu) {
        // Records the load parameters in tiKuInfo, which needs initData to have created it.
        // "YMLJPVideo" pages also store the book name taken from the intent.
        QuestionBankBean.getInstance().getTiKuInfo().put("typesOfTiKu", ftypesOfTiKu);
        QuestionBankBean.getInstance().getTiKuInfo().put("cptID", mcptid);
        QuestionBankBean.getInstance().getTiKuInfo().put("bookID", mbookid);
        QuestionBankBean.getInstance().getTiKuInfo().put("chapters", mchapter);
        QuestionBankBean.getInstance().getTiKuInfo().put("from", activityKey);
        if ("YMLJPVideo".equals(activityKey)) {
            String bookName = mRootView.getAnswerActivity().getIntent().getStringExtra("bookName");
            QuestionBankBean.getInstance().getTiKuInfo().put("ymljpvideoBook", bookName);
        }
        // QuestionLoader picks the data source from activityKey and the intent, and the presenter
        // only watches the result on the main thread. The result map must hold "listInfo",
        // "pyList", "doneList", "testType" and "scoreAll"; the Float cast unboxes "scoreAll", so
        // if it is absent the lambda throws and RxJava routes the error to the error callback
        // below.
        Disposable disposable = QuestionLoader.loadByPageType(mModel, activityKey, mRootView.getAnswerActivity().getIntent(), mRootView.getAnswerActivity(), tagValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    List<QuestionPagerBean> listData = (List<QuestionPagerBean>) s.get("listInfo");
                    Map<String, UserPyBean> pyMsgList = (Map<String, UserPyBean>) s.get("pyList");
                    Set<String> doneMapList = (Set<String>) s.get("doneList");
                    List<TestAnswerTypeStatisticBean> scoreStatisticsList = (List<TestAnswerTypeStatisticBean>) s.get("testType");
                    float score = (Float) s.get("scoreAll");
                    QuestionBankBean.getInstance().getTiKuInfo().put("scoreAll", score);
                    if (!TextUtils.isEmpty(tagValue)) {
                        if (s.containsKey("userTime")) {
                            // "userTime" comes back as an Integer and is widened to Long before
                            // being pushed into the time value. This happens only on tagged pages.
                            Long userTime = Long.valueOf(String.valueOf(((Integer) s.get("userTime")).intValue()));
                            QuestionBankBean.getInstance().getTime().setValue(userTime);
                        } else if ("PLANKH".equals(activityKey)) {
                            // A "PLANKH" page with a tag but no saved time drops its tag.
                            // applyScore then picks exam mode 2, setQuestionData skips building
                            // answer results and initPagers does not open the score.
                            tagValue = "";
                        }
                    }
                    // Must run before setQuestionData and initPagers, because it can change
                    // tagValue and the mode flags that both of them read.
                    applyScore(s);
                    // Only a non-empty list builds pages. A null or empty list shows a notice
                    // whose button exits the page through AnswerPageExitListener.
                    if (listData != null && listData.size() > 0) {
                        setQuestionData(listData, pyMsgList, doneMapList, scoreStatisticsList);
                        initPagers(QuestionBankBean.getInstance().getPagerDatas());
                        // Runs after initPagers, because restoreOrSave ends in refreshPagers,
                        // which walks pagers.
                        restoreOnEntry();
                    } else {
                        new CustomAlertDialog(mRootView.getAnswerActivity())
                                .create()
                                .setTitle("提示")
                                .setMessage("暂时没有试题数据")
                                .setPositiveButton("确定", new AnswerPageExitListener(this))
                                .show();
                    }
                }, throwable -> {
                    // A load failure logs the throwable, dismisses the loading dialog and shows
                    // the error text; its button uses AnswerPageFinishListener.
                    timber.log.Timber.e(throwable.toString());
                    mRootView.getAnswerActivity().dismissLoadingDialog();
                    new CustomAlertDialog(mRootView.getAnswerActivity())
                            .create()
                            .setTitle("提示")
                            .setMessage("获取试题出错" + throwable.toString())
                            .setPositiveButton("确定", new AnswerPageFinishListener(this))
                            .show();
                });
        // Added so that onDestroy cancels delivery to a page that is already gone.
        disposables.add(disposable);
    }

    /**
     * 收藏/取消收藏
     */
    public void setFavorite(boolean isChecked) {
        // A checked state removes the favorite (updateFavorite(0)) and an unchecked state adds it
        // (updateFavorite(1)).
        if (isChecked) {
            updateFavorite(0);
        } else {
            updateFavorite(1);
        }
    }

    /**
     * 提交笔记
     */
    public void submitNote(String content) {
        postNote(content);
    }

    /**
     * 发送笔记请求
     */
    private void postNote(String content) {
        // Sends the same seven question identifiers as adding a favorite, plus appID, guid and the
        // note text. It reads the question at getCurrentId, so the data must be loaded.
        UserManager userManager = UserManager.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("appID", userManager.getAppID());

        QuestionBankBean bankBean = QuestionBankBean.getInstance();
        QuestionPagerBean currentPager = bankBean.getPagerDatas().get(bankBean.getCurrentId());

        params.put("cptID", currentPager.getSelfAnswerBean().getCptId());
        params.put("allTestID", currentPager.getSelfAnswerBean().getAllTestId());
        params.put("childTableID", currentPager.getSelfAnswerBean().getChildTableId());
        params.put("childTableName", currentPager.getSelfAnswerBean().getChildTableName());
        params.put("srcID", currentPager.getSelfAnswerBean().getSrcId());
        params.put("sbjID", currentPager.getSelfAnswerBean().getSbjIdValue());
        params.put("styleID", currentPager.getSelfAnswerBean().getStyleId());
        params.put("noteContent", content);
        params.put("guid", userManager.getGuid());

        // The reply goes to AnswerLogObserver; like the favorite requests, this subscription is
        // not added to disposables.
        mModel.downloadFile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnswerLogObserver(AnswerPagePresenter.this));
    }


    /**
     * 提交试卷
     */
    public void submitPaper(int timeOut) {
        // "PLAN" pages take their own submit path, which does not receive timeOut. Every other
        // page passes timeOut through to handleSubmit, and all callers in this presenter pass 0.
        if ("PLAN".equals(activityKey)) {
            submitHelper.submitPlanPaper(mRootView.getAnswerActivity());
        } else {
            submitHelper.handleSubmit(mRootView.getAnswerActivity(),timeOut);
        }
    }

    public void refreshPagers() {
        // Rebinds each page to the question at the same index. This relies on pagers and the pager
        // data having the same length and order, as initPagers builds them.
        for (int i = 0; i < pagers.size(); i++) {
            pagers.get(i).initData(getQuestionBank().getPagerDatas().get(i));
        }
        // Jumps to the current index without animation, so the position restored or saved by the
        // navigator is shown at once.
        mRootView.getViewPager().setCurrentItem(getQuestionBank().getCurrentId(), false);
    }

    private void setQuestionData(List<QuestionPagerBean> listData,
                                 Map<String, UserPyBean> pyMsgList,
                                 Set<String> doneMapList,
                                 List<TestAnswerTypeStatisticBean> scoreStatisticsList) {
        // The pager data must be stored before buildModelItems runs, because buildModelItem reads
        // getCurrentPagerData for its cptID.
        QuestionBankBean.getInstance().setPagerDatas(listData);
        QuestionBankBean.getInstance().setMaps(pyMsgList);
        QuestionBankBean.getInstance().setUserAnswerHistory(doneMapList);
        QuestionBankBean.getInstance().setTestType(scoreStatisticsList);
        QuestionBankBean.getInstance().setQuestionModelDatas(buildModelItems(mRootView.getAnswerActivity()));
        // Answer results are built only for tagged (result or review) pages; this check comes
        // after applyScore may have changed tagValue.
        if(!TextUtils.isEmpty(tagValue)){
            submitHelper.buildAnswerResults(mRootView.getAnswerActivity());
        }
    }

    /**
     * Switching on a null activityKey throws a NullPointerException, and any key not listed falls
     * to default, which ignores the back press. The practice group saves progress and closes; the
     * other groups either show a confirm dialog or finish straight away.
     */
    public void onBackPressed() {
        int themeColor = QuestionBankBean.getInstance().getThemeColor();
        switch (activityKey) {
            case "zdTTest":
            case "ndTTest":
            case "ZDALTEST":
            case "YHYCTEST":
            case "QF3000":
            case "QF1000":
            case "MSDT":
            case "HigncallVideo":
            case "CaseExam":
            case "ExamAnalyse":
            case "PointExam":
            case "PerefineTest":
            case "ZZLX":
            case "FreeTest":
                //进行数据的处理
                // 1. 获取用户信息和当前页的练习信息
                UserManager userManager = UserManager.getInstance();
                // Uses the current question's identifiers, so back on these pages needs the
                // question data loaded.
                QuestionPagerBean currentPager = QuestionBankBean.getInstance().getPagerDatas()
                        .get(QuestionBankBean.getInstance().getCurrentId());

                // 2. 构造请求参数
                Map<String, String> params = createRequestParams(userManager, currentPager);

                // 3. 处理答题记录
                String replysJson = buildAnswerRecords();

                // 4. 构建Intent并启动服务
                Intent intent = buildServiceIntent(params, replysJson);
                // Progress upload is handed to MainService, so it can continue after this activity
                // finishes; replysJson is "" when there are no records.
                mRootView.getAnswerActivity().startService(intent);

                // 5. 返回结果
                mRootView.getAnswerActivity().setResult(120);
                mRootView.getAnswerActivity().finish();
                break;
            case "SpeakPointTest":
            case "SJMK_COMMON":
            case "SJMK_SELF":
            case "BZCP":
            case "ZXZLTEST":
                SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity());
                break;
            case "VIDEO_ERROR":
            case "ERROR":
                SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity());
                break;
            case "FAVE":
            case "VIDEO_FAVE":
                SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity());
                break;
            case "NOTE":
            case "VIDEO_NOTE":
                SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity());
                break;
            case "mzcp":
                // "mzcp" in exam mode 2 uses the two-button dialog whose buttons are "答题" and
                // "退出"; any other mode asks a plain exit confirmation.
                if (QuestionBankBean.getInstance().getTag() == 2) {
                    SlipDialog.getInstance().showDialogBackFan(themeColor, mRootView.getAnswerActivity(), "", "考试正在进行中\n退出考试后不保存答题记录", "答题", "退出");
                } else {
                    SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity(), "", "退出将不保留您的答题记录，确定退出吗？", "确定", "取消");
                }
                break;
            case "XZTL":
            case "MessageAnswerFeed":
            case "WEN_HOT":
            case "WEN_FIND":
            case "WEN_YI_ERROR":
                // These page types close right away, with no dialog and no progress upload.
                mRootView.getAnswerActivity().finish();
                break;
            case "YMLJPTest":
            case "YMLJPVideo":
            case "SpeakPointKHTest":
                // Same pattern as "mzcp": exam mode 2 warns that an exam is under way, and other
                // modes ask to confirm leaving the evaluation.
                if (QuestionBankBean.getInstance().getTag() == 2) {
                    SlipDialog.getInstance().showDialogBackFan(themeColor, mRootView.getAnswerActivity(), "", "考试正在进行中\n退出考试后不保存答题记录", "答题", "退出");
                } else {
                    SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity(), "", "确定要退出测评？", "确定", "取消");
                }
                break;
            case "PLAN":
                // "PLAN" always shows the exam-in-progress warning, whatever the mode tag.
                SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity(), "", "考试正在进行中\n退出考试后不保存答题记录", "确定", "取消");
                break;
            case "PLANKH":
                // "PLANKH" warns about the running exam in mode 2; other modes ask to confirm
                // leaving the periodic assessment.
                if (QuestionBankBean.getInstance().getTag() == 2) {
                    SlipDialog.getInstance().showDialogBackFan(themeColor, mRootView.getAnswerActivity(), "", "考试正在进行中\n退出考试后不保存答题记录", "答题", "退出");
                } else {
                    SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity(), "", "确定要退出定期考核？", "确定", "取消");
                }
                break;
            case "WEN_ERROR":
                // These review page types pass only a message to the dialog, telling the user that
                // errors, favorites and notes are kept.
                SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity(), "做对试题将会从错题中移除，但是您的错题、收藏、笔记任然保留");
                break;
            case "WEN_NOTE":
            case "WEN_FAVE":
                SlipDialog.getInstance().showDialogBack(themeColor, mRootView.getAnswerActivity(), "但是您的错题、收藏、笔记任然保留");
                break;
            default:
                break;
        }
    }

    /**
     * 创建请求参数
     */
    private Map<String, String> createRequestParams(UserManager userManager, QuestionPagerBean pager) {
        // Every value is a String because the map travels to MainService inside a SerializableMap.
        // CptID comes from the intent extra "CtpId" (0 when absent), not from the current
        // question. SiginName is the code TestTypeCodes gives for activityKey.
        Map<String, String> params = new HashMap<>(15); // 预估容量
        params.put("guid", userManager.getGuid());
        params.put("appID", String.valueOf(userManager.getAppID()));
        params.put("AllTestID", String.valueOf(pager.getSelfAnswerBean().getAllTestId()));
        params.put("ChildTableID", String.valueOf(pager.getSelfAnswerBean().getChildTableId()));
        params.put("LastTime", DateUtils.currentDashDate());
        params.put("SiginName", String.valueOf(TestTypeCodes.getSimpleTestTypeCode(activityKey)));
        params.put("appEName", userManager.getAppEName());
        params.put("CptID", String.valueOf(mRootView.getAnswerActivity().getIntent().getIntExtra("CtpId", 0)));
        params.put("chapterType", "");

        return params;
    }


    /**
     * 构建答题记录JSON
     */
    private String buildAnswerRecords() {
        // Returns "" when there are no records. Otherwise it gives a JSON array with one object
        // per record, holding cptID, allTestID, childTableID and lastUserReply. For example, two
        // records produce an array of two four-key objects; the map keys themselves are not
        // written.
        List<Map<String, Object>> replysList = new ArrayList<>();
        Map<String, UserPyBean> maps = QuestionBankBean.getInstance().getMaps();

        if (maps == null || maps.size() <= 0) {
            return "";
        }

        for (Map.Entry<String, UserPyBean> entry : maps.entrySet()) {
            UserPyBean.UserPyBeanItem pyBean = entry.getValue().getUserPyBeanItem();
            int allTestID = pyBean.getAllTestID();
            int childTableID = pyBean.getChildTableID();
            int cptID = pyBean.getCptID();
            String response = pyBean.getLastUserReply();

            Map<String, Object> replyMap = new HashMap<>(6); // 预估容量
            replyMap.put("cptID", cptID);
            replyMap.put("allTestID", allTestID);
            replyMap.put("childTableID", childTableID);
            replyMap.put("lastUserReply", response);
            replysList.add(replyMap);
        }

        return new Gson().toJson(replysList);
    }

    /**
     * 构建服务Intent
     */
    private Intent buildServiceIntent(Map<String, String> params, String replysJson) {
        // The service intent carries four extras: an int 1 under the R.string.intent_tag_tag key,
        // the request params under "map", a second map under "userData", and the page type under
        // "from".
        SerializableMap map = new SerializableMap();
        map.setMap(params);

        Intent intent = new Intent(mRootView.getAnswerActivity(), MainService.class);
        intent.putExtra(mRootView.getAnswerActivity().getResources().getString(R.string.intent_tag_tag), 1);
        intent.putExtra("map", map);

        Map<String, String> userData = new HashMap<>();
        userData.put("guid", UserManager.getInstance().getGuid());
        userData.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        // The replies JSON goes into "userData" under the key "replsysJson", next to guid and
        // appID.
        userData.put("replsysJson", replysJson);

        SerializableMap usersMap = new SerializableMap();
        usersMap.setMap(userData);
        intent.putExtra("userData", usersMap);
        intent.putExtra("from", activityKey);

        return intent;
    }

    /**
     * 构建答题模式列表
     */
    private List<AbaseBean> buildModelItems(Context context) {
        // Always returns two items: practice first, then recite. The selected icon, primary color
        // and true flag go to the recite item only for "MessageAnswerFeed" and "XZTL", matching
        // configureMode's label. The second item is passed isHide true in both branches.
        List<AbaseBean> items = new ArrayList<>();

        if (!"MessageAnswerFeed".equals(activityKey) && !"XZTL".equals(activityKey)) {
            items.add(buildModelItem(context,
                    R.mipmap.answer_page_model_practice_select,
                    "练习模式",
                    R.mipmap.answer_page_model_tick_blue,
                    true,
                    R.color.colorPrimary,
                    false));
            items.add(buildModelItem(context,
                    R.mipmap.answer_page_model_recite_unselect,
                    "背题模式",
                    R.mipmap.answer_page_model_tick_blue,
                    false,
                    R.color.textColorUnchecked,
                    true));
        } else {
            items.add(buildModelItem(context,
                    R.mipmap.answer_page_model_practice_unselect,
                    "练习模式",
                    R.mipmap.answer_page_model_tick_blue,
                    false,
                    R.color.textColorUnchecked,
                    false));
            items.add(buildModelItem(context,
                    R.mipmap.answer_page_model_recite_select,
                    "背题模式",
                    R.mipmap.answer_page_model_tick_blue,
                    true,
                    R.color.colorPrimary,
                    true));
        }

        return items;
    }

    /**
     * 构建模式项
     */
    public AbaseBean buildModelItem(Context context, int resourceId, String name, int courseType,
                                    boolean isShow, int currentNum, boolean isHide) {
        // Fills the AbaseBean fields by position: the tick icon goes into courseType, the selected
        // flag into vip, and the resolved color int into currentNum.
        AbaseBean bean = new AbaseBean();
        bean.setResourceId(resourceId);
        bean.setName(name);
        bean.setCourseType(courseType);
        bean.setVip(isShow);
        bean.setCurrentNum(ContextCompat.getColor(context, currentNum));

        // The cache value under "AnswerPagePresenter" is searched for key appID_cptID plus a
        // digit. For example, appID 12 and cptID 345 give "12_345". A flag containing "12_3451"
        // turns off show on the practice item only, and "12_3453" turns it off on both items and
        // hides the shock point.
        int appID = UserManager.getInstance().getAppID();
        int cptID = QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getCptId();
        String flag = KtIdentifierCache.Companion.getValue("AnswerPagePresenter");
        String key = appID + "_" + cptID;

        // Each call overwrites the singleton's shock-point flag, so whichever item buildModelItems
        // builds last (recite) decides the final visibility that initPagers reads.
        if (TextUtils.isEmpty(flag)) {
            bean.setShow(true);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        } else if ("练习模式".equals(name) && flag.contains(key + "1")) {
            bean.setShow(false);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        } else if ("背题模式".equals(name) && flag.contains(key + "2")) {
            bean.setShow(false);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        } else if (flag.contains(key + "3")) {
            bean.setShow(false);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.GONE);
        } else {
            bean.setShow(true);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        }

        bean.setHide(isHide);
        return bean;
    }

    /**
     * 初始化页面视图
     */
    private void initPagers(List<QuestionPagerBean> pagerDatas) {
        // The model dot's visibility is the shock-point flag left by buildModelItems, so
        // setQuestionData must have run first.
        mRootView.getAnswerActivity().modelPoint.setVisibility(getQuestionBank().getIsShowShockPoint());
        if (pagers == null) {
            pagers = new ArrayList<>();
        }

        // Each page gets its own question plus the total count. Pages are appended to any already
        // in the list.
        for (int i = 0; i < pagerDatas.size(); i++) {
            pagers.add(new QuestionBankPager(mRootView.getAnswerActivity(), pagerDatas.get(i), pagerDatas.size()));
        }

        mRootView.getViewPager().setAdapter(new QuestionVpAdapter(pagers));

        // showPage and setCurrentItem both use the stored current index, so a restored position
        // opens directly without animation.
        mRootView.showPage(QuestionBankBean.getInstance().getCurrentId());
        mRootView.getViewPager().setCurrentItem(QuestionBankBean.getInstance().getCurrentId(), false);

        mRootView.getAnswerActivity().dismissLoadingDialog();
        // Only tagged pages (result or review) open the score at once.
        if (!TextUtils.isEmpty(tagValue)) {
            mRootView.getAnswerActivity().clickScore();
        }
    }

    public void setCurrentPosition(int position) {
        // Stores the index that every current-question lookup in this presenter uses (favorite,
        // note, back, question list).
        QuestionBankBean.getInstance().setCurrentId(position);
    }

    /**
     * 获取收藏图标资源
     */
    public int getCollectionIcon(int position) {
        // The filled icon is returned when the question's favorite bean reports getFave true;
        // otherwise the empty icon.
        return getQuestionBank().getPagerDatas().get(position).getFavBean().getFave() ? R.drawable.iscollection : R.drawable.nocollection;
    }

    /**
     * 获取笔记图标资源
     */
    public int getNoteIcon(int position) {
        // A missing note bean and an empty note text both give the no-note icon.
        return (getQuestionBank().getPagerDatas().get(position).getNoteBean() == null || StringUtils.isEmpty(getQuestionBank().getPagerDatas().get(position).getNoteBean().getNote())) ? R.drawable.nonote : R.drawable.isnote;
    }

    /**
     * 恢复或保存答题进度
     */
    public void restoreOrSave(boolean isRestore) {
        // The navigator may change the current index or answers, so every page is rebound
        // afterwards; this needs pagers to exist.
        navigator.restoreOrSaveProgress(mRootView.getAnswerActivity(), isRestore);
        refreshPagers();
    }

    /*=========================================进入答题页面处理答案==============================================*/

    private void applyScore(Map<String, Object> map) {
        // Only "SpeakPointKHTest" and "PLANKH" change mode here; other page types keep the mode
        // initData set. Either branch pushes the resulting flags to the activity through
        // updateView.
        String clickScore;
        if ("SpeakPointKHTest".equals(activityKey)) {
                // A non-null "isClickScore" is cast to String, becomes tagValue and selects result
                // mode 3; a missing or null value selects exam mode 2.
                if (map != null && map.containsKey("isClickScore")) {
                    Object obj = map.get("isClickScore");
                    if (obj != null) {
                        clickScore = (String) obj;
                        tagValue = clickScore;
                        configureMode(3);
                    } else {
                        configureMode(2);
                    }
                } else {
                    configureMode(2);
                }
                mRootView.getAnswerActivity().updateView(getQuestionBank());
            } else if ("PLANKH".equals(activityKey)) {
                // Result mode 3 needs both a non-empty tag and a saved "userTime". For example, a
                // tagged page without "userTime" already had its tag cleared in loadQuestions and
                // lands in mode 2.
                if (TextUtils.isEmpty(tagValue) || (map == null || !map.containsKey("userTime"))) {
                    configureMode(2);
                } else {
                    configureMode(3);
                }
                mRootView.getAnswerActivity().updateView(getQuestionBank());
            }
    }

    private void restoreOnEntry() {
        // "MessageAnswerFeed" restores saved progress on entry and "XZTL" saves it. Both run only
        // after the pages are built, because restoreOrSave rebinds them.
        if ("MessageAnswerFeed".equals(activityKey)) {
            restoreOrSave(true);
        }
        if ("XZTL".equals(activityKey)) {
            restoreOrSave(false);
        }
    }
}
