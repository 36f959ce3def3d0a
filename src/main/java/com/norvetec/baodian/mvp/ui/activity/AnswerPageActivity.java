/*
 * Runs a question-answering page: a ViewPager of questions, a bottom bar of actions (favourite,
 * note, ask, mode switch, timer, submit, video, score), a pop-up mode list, a note editor overlay
 * and a zoomable image. initData sets it up in order: findViews binds the fields, initUtil clears
 * the QuestionBankBean singleton, shows the loading dialog, copies CC call parameters into the
 * intent and creates the adapter and handler, setListener wires the views, and only then are the
 * intent extras read and passed to loadQuestions. Most page state (pager data, current index, mode
 * text, visibility flags) lives in the QuestionBankBean singleton, which both this activity and
 * the presenter read and change. Each Rx subscription is kept in one CompositeDisposable that
 * onDestroy clears.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.di.answerpage.AnswerPageComponentImpl;
import app.mvp.contract.AnswerPageContract;
import app.ui.listener3.AnswerPageHandler;
import app.ui.listener3.AnswerPagePageChangeListener;
import app.ui.listener3.AnswerPageTextConsumer;
import app.ui.listener3.AnswerPageQuestionAdapter;
import app.util.ACache;
import app.util.DateUtils;
import app.util.FpPermissionManager;
import app.util.KtIdentifierCache;
import app.util.UserManager;
import com.billy.cc.core.component.CCUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.photoview.PhotoView;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;
import com.norvetec.baodian.mvp.ui.adapter.DataBindingAdapterB;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 选择题页
 */
public class AnswerPageActivity extends BaseActivity<AnswerPagePresenter> implements AnswerPageContract.AnswerPageView, View.OnClickListener {
    /**
     * Set to this in initData; the video button uses it to start the list screen and to show the
     * purchase dialog.
     */
    public AnswerPageActivity self;
    public FrameLayout titleBg;
    public TextView titleLeftText;
    public TextView titleContentText;
    public ImageView titleRightIcon;
    public ViewPager viewPager;
    public RecyclerView modelList;
    public ImageView bottomLine;
    public LinearLayout bottomLayout;
    public LinearLayout collectionLayout;
    public ImageView collectionIcon;
    public LinearLayout noteButtonLayout;
    public ImageView noteIcon;
    public LinearLayout questionLayout;
    public ImageView questionIcon;
    public LinearLayout modelLayout;
    public ImageView modelIcon;
    public View modelPoint;
    public TextView modelText;
    public LinearLayout timeLayout;
    public TextView timeText;
    public LinearLayout submitLayout;
    public LinearLayout videoLayout;
    public LinearLayout scoreLayout;
    public ConstraintLayout noteLayout;
    public ImageView noteLine;
    public EditText noteEdit;
    public ImageView noteCloseIcon;
    public Button noteSubmitButton;
    public PhotoView zoomImage;
    /**
     * Backs modelList, which holds the two mode items (practice and recite); created in initUtil,
     * so setListener must run after it.
     */
    public DataBindingAdapterB<AbaseBean> modelAdapter;
    /**
     * The running elapsed-time interval; stays null until updateView starts timing, and
     * disposeTimer stops it.
     */
    public Disposable timerDisposable;
    /**
     * Created once by showLoadingDialog; dismissLoadingDialog dereferences it directly, so it
     * expects showLoadingDialog to have run first, as initUtil does.
     */
    public Dialog loadingDialog;
    /**
     * 网络耗时提示框
     */
    public CustomAlertDialog networkDialog;
    /**
     * Read from the CtpId extra in initData, after initUtil may have copied it in from a CC call;
     * defaults to 0.
     */
    public int ctpId;
    /**
     * An AnswerPageHandler created in initUtil; onDestroy removes all its pending callbacks and
     * messages.
     */
    public Handler handler;
    //当前选中的模式(练习模式 ,背题模式)
    public int selectedModel = -1;
    public boolean isFinished = false;

    public boolean modelSwitching = false;

    public int currentIndex;//当前条目
    /**
     * Filled in initData from the intent extras bookid, chapter and type, each 0 when absent, and
     * passed with ctpId to loadQuestions.
     */
    public int bookId = 0; //当前bookid
    public int chapterId = 0;//当前章节id
    public int examType = 0;//当前考试类型
    /**
     * Lazy UserManager: gives the app id for the mode-habit record and the login permissions
     * checked by the video button.
     */
    @Inject
    public Lazy<UserManager> pagerProvider;
    /**
     * Lazy FpPermissionManager: supplies the version texts shown in the purchase dialog when video
     * permission is missing.
     */
    @Inject
    public Lazy<FpPermissionManager> infoProvider;
    @Inject
    public Lazy<ACache> bankProvider;

    /**
     * Holds every click subscription, the note text-change subscription and the timer; clearing it
     * in onDestroy cancels them all at once.
     */
    @Inject
    public CompositeDisposable disposables;


    /**
     * 创建一个简单复用的item适配器
     */
    private DataBindingAdapterB<AbaseBean> createModelAdapter() {
        // Starts with no data; the list is filled when the mode-item LiveData observed in
        // setListener emits.
        DataBindingAdapterB<AbaseBean> adapter = new AnswerPageQuestionAdapter(this
                , R.layout.item_question_model, null);
        return adapter;
    }

    /**
     * 查找控件
     */
    private void findViews() {

        // Every view field is bound here, before initUtil and setListener dereference them.
        titleBg = findViewById(R.id.title_fl_bg);
        titleLeftText = findViewById(R.id.title_tv_left);
        titleContentText = findViewById(R.id.title_tv_content);
        titleRightIcon = findViewById(R.id.title_iv_right);
        viewPager = findViewById(R.id.question_viewpager);
        modelList = findViewById(R.id.question_rv_model);
        bottomLine = findViewById(R.id.question_iv_line);
        bottomLayout = findViewById(R.id.question_ll_bottom);
        collectionLayout = findViewById(R.id.question_ll_collection);
        collectionIcon = findViewById(R.id.question_iv_collection);
        noteButtonLayout = findViewById(R.id.question_ll_note);
        noteIcon = findViewById(R.id.question_iv_note);
        questionLayout = findViewById(R.id.question_ll_question);
        questionIcon = findViewById(R.id.question_iv_question);
        modelLayout = findViewById(R.id.question_ll_model);
        modelIcon = findViewById(R.id.question_iv_model);
        modelPoint = findViewById(R.id.question_point_model);
        modelText = findViewById(R.id.question_tv_model);
        timeLayout = findViewById(R.id.question_ll_time);
        timeText = findViewById(R.id.question_iv_time);
        submitLayout = findViewById(R.id.question_ll_submit);
        videoLayout = findViewById(R.id.question_ll_video);
        scoreLayout = findViewById(R.id.question_ll_score);
        noteLayout = findViewById(R.id.answerpage_note_il);
        noteLine = findViewById(R.id.answerpage_iv_line);
        noteEdit = findViewById(R.id.answerpage_note_et);
        noteCloseIcon = findViewById(R.id.answerpage_note_iv_close);
        noteSubmitButton = findViewById(R.id.answerpage_note_btn_submit);
        zoomImage = findViewById(R.id.answerpage_zoom_img);

    }

    /**
     * 初始化工具类
     */
    private void initUtil() {
        // 选择题页数据被设为单例，如果上一次的单例还未来得及清除，则清除
        QuestionBankBean.getInstance().clear();
        // Created and shown before the presenter starts loading, so a dialog instance exists for
        // later dismissLoadingDialog calls.
        showLoadingDialog();
        //降级处理
        String activityName = CCUtil.getNavigateParam(this, "Avtivity", "");
        // When the page was opened through a CC component call, the call's parameters are copied
        // into this activity's intent before the presenter initialises. initData later reads CtpId
        // from this rewritten intent.
        if (!TextUtils.isEmpty(activityName)) {
            Intent intent = getIntent();
            intent.putExtra("Avtivity", activityName);
            // tags falls back to 0 when absent, and the boxed result is unboxed with intValue.
            intent.putExtra("tags", CCUtil.getNavigateParam(this, "tags", 0).intValue());
            intent.putExtra("TitleName", CCUtil.getNavigateParam(this, "TitleName", ""));
            // Only these two entry names carry CtpId, bookName and tag; the video button later
            // reads bookName and Avtivity from this intent.
            if ("YMLJPVideo".equals(activityName) || "YMLJPTest".equals(activityName)) {

                intent.putExtra("CtpId", CCUtil.getNavigateParam(this, "CtpId", 0).intValue());
                intent.putExtra("bookName", CCUtil.getNavigateParam(this, "bookName", ""));
                intent.putExtra("tag", CCUtil.getNavigateParam(this, "tag", ""));
            }
            // Replacing the intent lets later getIntent calls in initData and the video button see
            // the copied extras.
            setIntent(intent);
        }


        //题库数据初始化
        mPresenter.initData();
        // The adapter is made only after the presenter has initialised the question bank data.
        modelAdapter = createModelAdapter();
        modelList.setAdapter(modelAdapter);
        handler = new AnswerPageHandler(this);
        // Applies the bank's initial visibility flags and starts the timer if the bank asks for
        // timing.
        updateView(mPresenter.getQuestionBank());
    }

    /**
     * 设置点击监听
     */
    private void setListener() {
        //模式列表适配
        mPresenter.getQuestionBank().getQuestionModelDatas().observe(this, modelDatas ->
                modelAdapter.setNewData(modelDatas));
        //viewpage拖动检测
        viewPager.addOnPageChangeListener(new AnswerPagePageChangeListener(this));
        //模式选择监听
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a mode always closes the list, whatever position was tapped.
            modelList.setVisibility(View.GONE);
            //数据初始化
            QuestionBankBean questionBankBean = QuestionBankBean.getInstance();
            questionBankBean.getTiKuInfo();
            // The tapped item is read before the list is rebuilt; its isShow flag decides whether
            // the choice is written to the habit record.
            AbaseBean bean = questionBankBean.getQuestionModelDatas().getValue().get(position);
            List<AbaseBean> modelDatas = new ArrayList<>();
            // Position 0 is practice mode and 1 is recite mode; any other position only closes the
            // list and refreshes the red point.
            switch (position) {
                case 0://模式0
                    modelText.setText("练习模式");
                    if (bean.isShow()) {
                        //拿到当前练习的题库id 和题库类型 存到本地
                        String content = pagerProvider.get().getAppID() + "_" + QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getStyleType();
                        // The habit key is appId_styleType with a suffix: 1 for practice, 2 for
                        // recite, 3 for both. For example with app id A and style 5, choosing
                        // practice when A_52 is recorded turns it into A_53; otherwise A_51, is
                        // stored with a trailing comma.
                        if (KtIdentifierCache.Companion.containsValue("AnswerPagePresenter", content + "2")) {
                            //包含背，拿到用户习惯里这种题库是不是已经包含背
                            KtIdentifierCache.Companion.replaceValue("AnswerPagePresenter", content + "2", content + "3");
                        } else {
                            KtIdentifierCache.Companion.storeValue("AnswerPagePresenter", content + "1,");
                        }
                    }
                    // The two items are rebuilt with practice marked selected, its icon and
                    // colorPrimary, and recite shown unselected in the unchecked colour.
                    modelDatas.add(mPresenter.buildModelItem(this,
                            R.mipmap.answer_page_model_practice_select, "练习模式",
                            R.mipmap.answer_page_model_tick_blue, true,
                            R.color.colorPrimary, false));
                    modelDatas.add(mPresenter.buildModelItem(this,
                            R.mipmap.answer_page_model_recite_unselect, "背题模式",
                            R.mipmap.answer_page_model_tick_blue, false,
                            R.color.textColorUnchecked, true));
                    QuestionBankBean.getInstance().setQuestionModelDatas(modelDatas);
                    // Only an actual mode change refreshes the view and calls
                    // restoreOrSave(false); tapping the mode already active stops here.
                    if (!"练习模式".equals(QuestionBankBean.getInstance().getModelText())) {
                        modelText.setText("练习模式");
                        QuestionBankBean.getInstance().setModelText("练习模式");
                        updateView(mPresenter.getQuestionBank());
                        mPresenter.restoreOrSave(false);
                    }
                    break;
                case 1://模式1
                    modelText.setText("背题模式");
                    // Same habit bookkeeping as practice with the suffixes swapped: a recorded 1
                    // becomes 3, otherwise a 2 entry is stored.
                    if (bean.isShow()) {
                        String content = pagerProvider.get().getAppID() + "_" + QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getStyleType();
                        if (KtIdentifierCache.Companion.containsValue("AnswerPagePresenter", content + "1")) {
                            KtIdentifierCache.Companion.replaceValue("AnswerPagePresenter", content + "1", content + "3");
                        } else {
                            KtIdentifierCache.Companion.storeValue("AnswerPagePresenter", content + "2,");
                        }
                    }
                    modelDatas.add(mPresenter.buildModelItem(this,
                            R.mipmap.answer_page_model_practice_unselect, "练习模式",
                            R.mipmap.answer_page_model_tick_blue, false,
                            R.color.textColorUnchecked, false));
                    // Recite is now the selected item, mirroring the practice branch.
                    modelDatas.add(mPresenter.buildModelItem(this,
                            R.mipmap.answer_page_model_recite_select, "背题模式",
                            R.mipmap.answer_page_model_tick_blue, true,
                            R.color.colorPrimary, true));
                    QuestionBankBean.getInstance().setQuestionModelDatas(modelDatas);
                    if (!"背题模式".equals(QuestionBankBean.getInstance().getModelText())) {
                        QuestionBankBean.getInstance().setModelText("背题模式");
                        updateView(mPresenter.getQuestionBank());
                        mPresenter.restoreOrSave(false);
                    }
                    break;
                default:
            }


            // The red point beside the mode button follows the singleton's flag after every
            // choice.
            modelPoint.setVisibility(QuestionBankBean.getInstance().getIsShowShockPoint());
        });

        //左上角回退
        Disposable clickLeft = RxView.clicks(titleLeftText).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> mPresenter.onBackPressed(), throwable -> Timber.e("任务链出错"));
        //右上角答题卡
        Disposable clickRight = RxView.clicks(titleRightIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> mPresenter.openAnswerInterface(), throwable -> Timber.e("任务链出错"));
        //收藏
        Disposable clickCollection = RxView.clicks(collectionLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {

                            // Each button is throttled to the first click in any 500 ms window, so
                            // quick double taps run once. The favourite flag of the current page
                            // is flipped in the singleton, the icons are redrawn, and the
                            // presenter gets the previous value; for example a page not yet
                            // favoured becomes favoured and setFavorite(false) is called.
                            boolean isCollected = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId())
                                    .getFavBean().getFave();
                            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId())
                                    .getFavBean().setFave(!isCollected);
                            showPage(QuestionBankBean.getInstance().getCurrentId());
                            mPresenter.setFavorite(isCollected);
                        }
                , throwable -> Timber.e("任务链出错"));
        //笔记
        Disposable clickNote = RxView.clicks(noteButtonLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    //显示笔记输入界面
                    noteLayout.setVisibility(View.VISIBLE);
                    noteLayout.setOnTouchListener((v, event) -> true);//使触摸事件不再向下传递
                    //编辑框设置
                    noteEdit.setText("");
                    // The field is cleared first so a page with no note opens empty, then focused
                    // and given the keyboard.
                    noteEdit.setFocusable(true);
                    noteEdit.setFocusableInTouchMode(true);
                    noteEdit.requestFocus();
                    noteEdit.findFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // SHOW_FORCED opens the keyboard even though the focus was requested in code
                    // rather than by touch.
                    imm.showSoftInput(noteEdit, InputMethodManager.SHOW_FORCED);

                    // An existing non-empty note of the current page is loaded for editing; a null
                    // bean or empty text leaves the field blank.
                    QuestionNoteBean noteBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId())
                            .getNoteBean();
                    if (noteBean != null && !TextUtils.isEmpty(noteBean.getNote())) {
                        String note = noteBean.getNote();
                        noteEdit.setText(note);
                    }
                }, throwable -> Timber.e("任务链出错"));
        //提问
        Disposable clickQuestion = RxView.clicks(questionLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    mPresenter.openQuestionList();
                }, throwable -> Timber.e("任务链出错"));
        //模式
        Disposable clickModel = RxView.clicks(modelLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    //显示模式列表
                    if (modelList.getVisibility() == View.VISIBLE) {
                        // Each click shows the mode list if hidden and hides it if shown.
                        modelList.setVisibility(View.GONE);
                    } else {
                        modelList.setVisibility(View.VISIBLE);
                    }
                }, throwable -> Timber.e("任务链出错"));
        //笔记的关闭X
        Disposable clickNoteClose = RxView.clicks(noteCloseIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // Closing hides the keyboard and the overlay without saving; the typed text is
                    // dropped.
                    KeyboardUtils.hideSoftInput(this);
                    noteLayout.setVisibility(View.GONE);
                }, throwable -> Timber.e("任务链出错"));
        //笔记的提交按钮
        Disposable clickNoteSubmit = RxView.clicks(noteSubmitButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    KeyboardUtils.hideSoftInput(this);
                    // The text is read after the keyboard is hidden and is what gets submitted,
                    // including an empty string when an existing note is cleared.
                    String noteEditText = noteEdit.getText().toString();

                    //此处逻辑：
                    // 1。笔记不为空，  输入为空，则清除
//                          输入不为空，则修改
                    //2。笔记为空，    输入为空，则提示
//                           输入不为空，则设置
                    QuestionNoteBean noteBean = QuestionBankBean.getInstance()
                            .getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getNoteBean();
                    if (noteBean != null) {
                        if (TextUtils.isEmpty(noteBean.getNote())) {
                            //空笔记
                            if (TextUtils.isEmpty(noteEditText)) {
                                // Returning here leaves the overlay open and skips submitNote and
                                // refreshPagers.
                                ArmsUtils.makeText(this, "请输入笔记内容！");
                                return;
                            } else {
                                //设置
                                QuestionBankBean.getInstance()
                                        .getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getNoteBean()
                                        .setNote(noteEditText);
                            }
                        } else {
                            //有笔记
                            if (TextUtils.isEmpty(noteEditText)) {
                                //空输入，清除

                                QuestionBankBean.getInstance()
                                        .getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setNoteBean(null);
                            } else {
                                //修改
                                QuestionBankBean.getInstance()
                                        .getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getNoteBean()
                                        .setNote(noteEditText);
                            }
                        }

                    } else {
                        if (TextUtils.isEmpty(noteEditText)) {
                            ArmsUtils.makeText(this, "请输入笔记内容！");
                            return;
                        } else {
                            //创建
                            QuestionNoteBean note = new QuestionNoteBean();
                            note.setNote(noteEditText);
                            QuestionBankBean.getInstance()
                                    .getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setNoteBean(note);
                        }
                    }
                    // The singleton is updated before showPage so the note icon reflects the new
                    // state; the presenter then receives the raw text and the pagers are redrawn.
                    noteLayout.setVisibility(View.GONE);
                    showPage(QuestionBankBean.getInstance().getCurrentId());

                    mPresenter.submitNote(noteEditText);
                    mPresenter.refreshPagers();
                }, throwable -> Timber.e("任务链出错"));
        //获取笔记框的内容改变
        Disposable noteEditChanged = RxTextView.textChanges(noteEdit)
                .subscribe(new AnswerPageTextConsumer(this));
        //提交
        Disposable clickSubmit = RxView.clicks(submitLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // The timer stops before submitting so elapsed time no longer counts; this
                    // button passes 0, while a manual submit from the answer card passes 1.
                    disposeTimer();
                    mPresenter.submitPaper(0);
                }, throwable -> Timber.e("任务链出错"));
        //成绩
        Disposable clickScore = RxView.clicks(scoreLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    mPresenter.openResultCard();
                }, throwable -> Timber.e("任务链出错"));
        //视频讲解
        Disposable clickVideo = RxView.clicks(videoLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // With YMLJPVideo in the login permissions the explanation list opens;
                    // otherwise a purchase dialog is shown with the app version text and the text
                    // built for YMLJPVideo.
                    if (pagerProvider.get().getLoginInfo().getFpPermission().contains("YMLJPVideo")) {
                        Intent intent = new Intent(self, CurrencyListActivity.class);
                        intent.putExtra(getResources().getString(R.string.intent_tag_tag), "OneSimulationActivity");
                        // The title depends on the Avtivity extra copied from the CC call in
                        // initUtil.
                        if ("YMLJPVideo".equals(getIntent().getStringExtra("Avtivity"))) {
                            intent.putExtra(getResources().getString(R.string.intent_tag_name), "一模练讲评");
                        } else {
                            intent.putExtra(getResources().getString(R.string.intent_tag_name), "一模测评");
                        }
                        // The book name travels under the intent_tag_time key.
                        intent.putExtra(getResources().getString(R.string.intent_tag_time), getIntent().getStringExtra("bookName"));
                        self.startActivity(intent);

                    } else {
                        String punit = infoProvider.get().getAppVersionName();
                        String fu = infoProvider.get().buildVersionNameText("YMLJPVideo");
                        SlipDialog.getInstance().showBuyDialog(self, punit, fu, "一模练讲评");

                    }
                }, throwable -> Timber.e("任务链出错"));
        Disposable clickZoomImg = RxView.clicks(zoomImage).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {

                    // Tapping the enlarged image hides it again.
                    zoomImage.setVisibility(View.GONE);
                }, throwable -> Timber.e("任务链出错"));
        // Each subscription is added so the single clear in onDestroy cancels it; the note text
        // watcher is the only one without throttling.
        disposables.add(clickLeft);
        disposables.add(clickRight);
        disposables.add(clickCollection);
        disposables.add(clickNote);
        disposables.add(clickQuestion);
        disposables.add(clickNoteClose);
        disposables.add(clickNoteSubmit);
        disposables.add(noteEditChanged);
        disposables.add(clickSubmit);
        disposables.add(clickModel);
        disposables.add(clickVideo);
        disposables.add(clickScore);
        disposables.add(clickZoomImg);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the reference dropped so it does not outlive the activity.
        dismissLoadingDialog();
        loadingDialog = null;
        if (handler != null) {
            // A null token removes every pending callback and message, so none reaches the handler
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        // Removes the cached ZJLXREW entry when the page closes.
        ACache.getInstance().remove("ZJLXREW");
        // clear cancels all click subscriptions and the timer, and the container stays usable.
        disposables.clear();


    }

    /**
     * 界面更新
     */
    public void updateView(QuestionBankBean data) {
        // Each getIsShow value is passed straight to setVisibility, so it holds a View visibility
        // constant such as VISIBLE or GONE.
        titleRightIcon.setVisibility(data.getIsShowRight());
        collectionLayout.setVisibility(data.getIsShowCollection());
        noteButtonLayout.setVisibility(data.getIsShowNote());
        questionLayout.setVisibility(data.getIsShowQuestion());
        modelLayout.setVisibility(data.getIsShowModel());
        timeLayout.setVisibility(data.getIsShowTime());
        submitLayout.setVisibility(data.getIsShowSubmit());
        videoLayout.setVisibility(data.getIsShowVideo());
        scoreLayout.setVisibility(data.getIsShowScore());
        titleBg.setBackgroundColor(data.getThemeColor());
        timeText.setTextColor(data.getThemeColor());
        titleContentText.setText(data.getTitle());
        modelText.setText(data.getModelText());
        timeText.setVisibility(data.getIsShowTime());
        // When timing is requested, the start time is stored in the bank info map and a fresh
        // timer begins.
        if (data.isStartTime()) {
            //储存起始回答时间
            QuestionBankBean.getInstance().getTiKuInfo().put("replyStartTime", DateUtils.currentDateTime());

            // Any earlier timer is stopped first, so calling updateView again (on a mode change or
            // a score result) never runs two intervals.
            disposeTimer();
            // Emits 0 at once and then one more each second; each value is the elapsed seconds,
            // posted to the bank's time LiveData on the main thread.
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((l) -> {
                        data.getTime().postValue(l);
                        // 计时上限，停止计时
                        if (l.equals(359999L)) {
                            disposeTimer();
                        }
                        return Observable.just(l);
                    }).subscribe();
            // Added to the shared container so onDestroy stops it even if it never reaches the
            // limit.
            disposables.add(timerDisposable);
        }
        // Every posted elapsed value is shown as formatted text in timeText.
        data.getTime().observe(this, time -> setTimeText(formatTime(time)));
        // Any enlarged image is hidden whenever the view is refreshed.
        zoomImage.setVisibility(View.GONE);


    }

    private void setTimeText(String timeStr) {
        timeText.setText(timeStr);
    }


    @SuppressLint("DefaultLocale")
    public static String formatTime(long ss) {
        // Hours are taken after removing whole days, then minutes and seconds from the remainder.
        // For example 3725 gives 01:02:05, 125 gives 02:05 with no hour part, and 90061 (one day
        // plus 3661) gives 01:01:01.
        long hh = ss % (60 * 60 * 24) / (60 * 60);
        long mi = ss % (60 * 60 * 24) % (60 * 60) / 60;
        long sss = ss % (60 * 60 * 24) % (60 * 60) % 60;
        if (hh > 0) {
            return String.format("%02d", hh) + ":" + String.format("%02d", mi) + ":" + String.format("%02d", sss);
        } else {
            return String.format("%02d", mi) + ":" + String.format("%02d", sss);
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    public void clickScore() {
        // A programmatic click still passes through the 500 ms throttle and opens the result card.
        scoreLayout.performClick();
    }


    /**
     * 需要网络再次请求的时候的提示框
     *
     * @return CustomAlertDialog
     */
    public CustomAlertDialog getNetworkDialog() {
        // Built once and reused; both buttons report to this activity's onClick, which reacts only
        // to the positive button.
        if (networkDialog == null) {
            networkDialog = new CustomAlertDialog(this).create().setMessage("网络好像不太给力啊~~~")
                    .setPositiveButton("重新刷新", this)
                    .setNegativeButton("取消", this);
        }
        return networkDialog;
    }

    public Handler getHandler() {
        return handler;
    }

    public Dialog dismissLoadingDialog() {
        // Dismisses only when showing and returns the same instance either way.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        return loadingDialog;
    }

    /**
     * 显示浮层
     */
    public Dialog showLoadingDialog() {
        // Built only on the first call; later calls return the existing dialog untouched.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LoadingDialog);
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = builder.create();
            ImageView loadingIcon = layout.findViewById(R.id.base_iv_loading);
            Glide.with(this).load(R.mipmap.load_now).into(loadingIcon);
            loadingDialog.setCancelable(false);
            // Showing is skipped while the activity is finishing.
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }            // 设置换后的View的属性
            Window window = loadingDialog.getWindow();
            android.view.WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
            // The window is sized to the full real display so the overlay also covers the system
            // bar area; on API 17 and up getRealMetrics is called directly, below that through
            // reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                // 只使用DisplayMetrics中的widthPixels属性无法获得底部虚拟按键区域的实际宽度，必须使用反射调用的方式调用其中的getRealMetrics方法
                DisplayMetrics dm = new DisplayMetrics();
                Class c;
                try {
                    c = Class.forName("Android.view.Display");
                    @SuppressWarnings("unchecked") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                    method.invoke(d, dm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the reflective call throws, the metrics keep their initial values and those
                // are applied.
                params.width = dm.widthPixels;
                params.height = dm.heightPixels;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DisplayMetrics dm = new DisplayMetrics();
                this.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                params.width = dm.widthPixels;
                params.height = dm.heightPixels;
            }
            // The size is applied after show, and the custom loading layout then replaces the
            // dialog's content.
            loadingDialog.getWindow().setAttributes(params);
            window.setContentView(layout);
        }
        return loadingDialog;
    }

    /**
     * 倒计时器销毁
     */
    public void disposeTimer() {
        // 未开始计时的页面没有计时器
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from the answer card: 200 jumps to a question, 203 submits the paper.
        if (requestCode == 100 && resultCode == 200) {
            //从答题卡跳到具体某一题
            if (data != null) {
                int nextId = data.getIntExtra("NextId", 0);
                // The card's ids are question numbers from 1, so they are moved down by one to
                // index the ViewPager from zero. For example, 1 becomes page 0 and 5 becomes page
                // 4. 0, the value used when the extra is absent, is passed through unchanged.
                if (nextId > 0) {
                    nextId = nextId - 1;
                }
                //答题卡那里实际个数和序号0开始的差距，这里剪一
                viewPager.setCurrentItem(nextId, false);
            }
        } else if (requestCode == 100 && resultCode == 203) {
            //手动交卷
            disposeTimer();
            // A manual submit from the card passes 1, unlike the submit button's 0; the timer is
            // stopped first in both cases.
            mPresenter.submitPaper(1);
        } else if (requestCode == 3 && resultCode == 300) {
            // Request 3 returning 300 only redraws the pagers.
            mPresenter.refreshPagers();
        } else if (requestCode == 4 && resultCode == 400) {
            //成绩报告回调用

            QuestionBankBean.getInstance().setTag(3);
            // Request 4 returning 400 switches the page to mode 3 with the right title 成绩, then
            // refreshes the bar and pagers.
            QuestionBankBean.getInstance().setRightTitle("成绩");
            mPresenter.configureMode(3);
            updateView(mPresenter.getQuestionBank());
            mPresenter.refreshPagers();
        } else if (requestCode == 4 && resultCode == 401) {
            //成绩报告回调从哪个item重做
            viewPager.setCurrentItem(QuestionBankBean.getInstance().getCurrentId(), false);

        } else if (requestCode == 4 && resultCode == 402) {
            //成绩报告回调用再做一次

            mPresenter.configureMode(2);
            // Result 402 (do it again) switches to mode 2 and refreshes the bar and pagers.
            updateView(mPresenter.getQuestionBank());
            mPresenter.refreshPagers();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the network dialog's positive button has an action, a snackbar message; any other
        // view does nothing.
        switch (v.getId()) {
            case R.id.btn_pos:
                showMessage("点击重新刷新");
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the page's Dagger component from the app component and this view, then fills the
        // fields marked @Inject.
        AnswerPageComponentImpl.builder()
                .appComponent(appComponent)
                .answerPageModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_answer_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: views must be bound before initUtil and setListener use them, and the
        // extras are read only after initUtil may have rewritten the intent.
        self = this;
        findViews();
        initUtil();
        setListener();
        ctpId = getIntent().getIntExtra("CtpId", 0);
        bookId = getIntent().getIntExtra("bookid", 0);
        chapterId = getIntent().getIntExtra("chapter", 0);
        examType = getIntent().getIntExtra("type", 0);
        mPresenter.loadQuestions(ctpId, bookId, chapterId, examType);
        // Keeps the keyboard closed when the page first appears.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Static access to the protected presenter for code outside this class.
     */
    public static AnswerPagePresenter getPresenterOf(AnswerPageActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public AnswerPageActivity getAnswerActivity() {
        return this;
    }

    @Override
    public void showPage(int i) {
        // Redraws the favourite and note icons for page i from the presenter's icon choices.
        collectionIcon.setImageResource(mPresenter.getCollectionIcon(i));
        noteIcon.setImageResource(mPresenter.getNoteIcon(i));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first ACTION_DOWN of the back key calls the presenter; repeats from a held key
        // are ignored, and the event is still passed to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {

                mPresenter.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
