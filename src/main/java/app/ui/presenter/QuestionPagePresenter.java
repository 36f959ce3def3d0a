/*
 * Builds and refreshes the scrolling screen for a single question, and sends answer and discussion
 * actions to the repository and submitter objects. The screen is made of stacked sub-adapters: the
 * title, options or a text input, then the answer, analysis, note and check blocks, then an
 * optional discussion section. bindPager picks which of these appear from the page's answer state,
 * and the style argument decides whether existing adapters are reused (2) or rebuilt. Each click
 * handler records the answer through the submitter and then calls bindPager again. It must then
 * call bindListeners, because a rebuild can swap in new adapter objects that have no listeners
 * yet. The text watcher for typed answers updates the page state and a shared answer map kept on
 * the QuestionBankBean singleton.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.di.answerpage.PageComponentImpl;
import app.presenter.AnswerPresenter;
import app.mistake.pager.QuestionBankPager;
import app.answer.DiscussDialogs;
import app.answer.TestTypeCodes;
import app.util2.CountdownTimerManager;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.jess.arms.utils.ArmsUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionAnalysisBean;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionCheckBean;
import com.norvetec.baodian.entity.QuestionDiscussBean;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionImportBean;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.QuestionTitleBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.adapter.QuestionAddTalkAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionAnalysisAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionAnswerAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionCheckAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionImportAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionNoteAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionOptionAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkFooterAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkListAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkTitleAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTitleAdapter;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Holds the current page and the adapters built for it, so a later bind with style 2 can update
 * those adapters in place instead of making new ones.
 */
public class QuestionPagePresenter {

    /**
     * The three Lazy providers are filled by the inject call in the constructor; only userProvider
     * is read here, in the text watcher, and get() resolves its instance on first use.
     */
    @Inject
    public Lazy<FpPermissionManager> dataProvider;

    @Inject
    public Lazy<ACache> configProvider;

    @Inject
    public Lazy<UserManager> userProvider;

    /**
     * Screen that owns the question pages; it is used as the Context for every adapter and layout
     * helper built here, and for toasts and messages.
     */
    public AnswerPageActivity activity;

    //题界面展示的布局管家
    public VirtualLayoutManager layoutManager;

    /**
     * Replaced with a new instance on every full rebuild and set on the RecyclerView;
     * updateOptions and updateMultiChoice instead edit it in place, so its adapter count tells
     * them what is currently shown.
     */
    public DelegateAdapter delegateAdapter;

    //题目实体
    public QuestionPagerBean currentPager;

    // 需要绑定的界面
    public QuestionTitleAdapter titleAdapter;
    /**
     * Each adapter field keeps the last instance built, even after a rebuild drops it from the
     * list; the create helpers reuse it only when style is 2 and the field is non-null.
     */
    public QuestionOptionAdapter optionAdapter;
    public QuestionAnswerAdapter answerAdapter;
    public QuestionAnalysisAdapter analysisAdapter;
    public QuestionImportAdapter importAdapter;
    public QuestionNoteAdapter noteAdapter;
    public QuestionCheckAdapter checkAdapter;
    public QuestionTalkTitleAdapter talkTitleAdapter;
    public QuestionTalkListAdapter talkListAdapter;
    public QuestionTalkFooterAdapter talkFooterAdapter;
    public QuestionAddTalkAdapter addTalkAdapter;

    /**
     * View visibility constant applied to the talk list, footer and add-talk adapters by
     * buildTalkSection; loadPager resets it to View.GONE, and the listener classes change it
     * through setPageState.
     */
    public int pageState;
    // 答案输入监听
    public AnswerTextWatcher answerTextWatcher;

    //数据源
    public AnswerPresenter repository;

    /**
     * Page view that holds the RecyclerView and supplies the position passed to the title adapter.
     */
    public QuestionBankPager answerView;
    /**
     * Only the teacher-talk subscription from subscribeData is added here; the other requests in
     * this class subscribe without keeping a Disposable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public  DiscussDialogs answerSubmitter;
    /**
     * Short answer last submitted through the check button. afterTextChanged compares new text
     * against it to see whether a finished answer was edited.
     */
    public String saveAnswer="";
    /**
     * Set once the first edit of a finished short answer has moved the page to
     * SHORTANSWERFINALCHANGE, so later keystrokes do not rebuild the list again; the check handler
     * clears it.
     */
    public boolean changed=false;
    public  QuestionPagePresenter(AnswerPageActivity activity,QuestionBankPager answerView){
        this.activity=activity;
        // Injection runs in the constructor, so the Lazy fields are set before any other method
        // can use them.
        PageComponentImpl.builder().build().inject(this);
        this.answerView=answerView;
        this.repository=new AnswerPresenter(activity);
        this.answerSubmitter=new DiscussDialogs();
    }

    /**
     * Entry point for showing a page fresh: it resets discussion paging, clears the talk adapters
     * and binds with style 3, which forces every adapter to be rebuilt.
     */
    public void loadPager(QuestionPagerBean pagerBean){
        pageState= View.GONE;
        // A page with no discussion bean gets a new one with page 0 and count 0, so the talk
        // title, paging and loading flag never see null later.
        if (pagerBean.getDiscussBean()!=null){
            pagerBean.getDiscussBean().setTalkPage(0);
            pagerBean.getDiscussBean().setNotLoading(true);
        }else{
            QuestionDiscussBean discussBean=new QuestionDiscussBean();
            discussBean.setTalkPage(0);
            discussBean.setTalkNum(0);
            discussBean.setNotLoading(true);
            pagerBean.setDiscussBean(discussBean);
        }
        // Nulling the talk adapters makes buildTalkSection start with an empty discussion list
        // instead of carrying the previous page's comments over.
        talkTitleAdapter=null;
        talkListAdapter=null;
        pageState= View.GONE;
        talkFooterAdapter=null;
        bindPager(pagerBean, 3);
    }

    /**
     * The style value is passed on to every create helper: 2 updates adapters that already exist,
     * and any other value builds new ones. currentPager is set first because every builder reads
     * from it.
     */
    private void bindPager(QuestionPagerBean pagerBean, int style) {
        this.currentPager=pagerBean;
        // The layout manager and recycled view pool are created only once per presenter; later
        // binds replace just the DelegateAdapter.
        if(layoutManager==null) {
            layoutManager = new VirtualLayoutManager(activity);
            answerView.recyclerView.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            answerView.recyclerView.setRecycledViewPool(viewPool);
            // Keeps up to 10 recycled views of view type 0 in the shared pool.
            viewPool.setMaxRecycledViews(0, 10);
        }
        // Each answer state maps to one builder; a state not matched here leaves the list as it
        // is, though currentPager has already changed.
        switch (currentPager.anEnum){
            case ONECHOICENOT:
            case ONECHOICEALREADY:
                buildOptionOnly(style);
                return;
            case ONECHOICEALFINAL:
                buildWithAnswer(style);
                return;
            case MORECHOICENOT:
                updateOptions(style);
                return;
            case MORECHOICEALREADY:
                updateMultiChoice(style);
                return;
            case MORECHOICEALFINAL:
                buildNoCheckList(style);
                return;
            case MORECHOICEALL:
                buildFullList(style);
                return;
            case SHORTANSWERNOT:
                buildShortNoCheck(style);
                return;
            case SHORTANSWERREADY:
                buildShortCheck(style);
                return;
            case SHORTANSWERFINAL:
                buildImportList(style);
                return;
            case SHORTANSWERFINALCHANGE:
                buildImportCheckList(style);
                return;
        }
    }

    /**
     * Title and options only, used while a single-choice question has not been finalised.
     */
    private void buildOptionOnly(int style){
        List<DelegateAdapter.Adapter> adapters=new LinkedList<>();
        titleAdapter = createTitleAdapter(currentPager.getTitleBean(),style);
        adapters.add(titleAdapter);
        optionAdapter=createOptionAdapter(currentPager.getOptionBean(),style);
        adapters.add(optionAdapter);
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Full answered layout for single choice: title, options, answer, analysis, the note when
     * present, then the discussion section if buildTalkSection allows it.
     */
    private void buildWithAnswer(int style){
        List<DelegateAdapter.Adapter> adapters=new LinkedList<>();
        titleAdapter =createTitleAdapter(currentPager.getTitleBean(),style);
        adapters.add(titleAdapter);
        optionAdapter=createOptionAdapter(currentPager.getOptionBean(),style);
        adapters.add(optionAdapter);
        answerAdapter=createAnswerAdapter(currentPager.getAnswerBean(),style);
        adapters.add(answerAdapter);
        analysisAdapter=createAnalysisAdapter(currentPager.getAnalysisBean(),style);
        adapters.add(analysisAdapter);
        // The note block is optional; a null note bean simply leaves it out, so the adapter count
        // varies between pages.
        if (currentPager.getNoteBean()!=null) {
            noteAdapter = createNoteAdapter(currentPager.getNoteBean(), style);
            adapters.add(noteAdapter);
        }
        adapters.addAll(buildTalkSection(style));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Builds the same stack as buildWithAnswer, for a multiple-choice question in its final state.
     */
    private void buildNoCheckList(int style){
        List<DelegateAdapter.Adapter> adapters=new LinkedList<>();
        titleAdapter = createTitleAdapter(currentPager.getTitleBean(),style);
        adapters.add(titleAdapter);
        optionAdapter=createOptionAdapter(currentPager.getOptionBean(),style);
        adapters.add(optionAdapter);
        answerAdapter=createAnswerAdapter(currentPager.getAnswerBean(),style);
        adapters.add(answerAdapter);
        analysisAdapter=createAnalysisAdapter(currentPager.getAnalysisBean(),style);
        adapters.add(analysisAdapter);
        if (currentPager.getNoteBean()!=null) {
            noteAdapter = createNoteAdapter(currentPager.getNoteBean(), style);
            adapters.add(noteAdapter);
        }
        adapters.addAll(buildTalkSection(style));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Updates in place when possible. A full rebuild happens only when no DelegateAdapter exists
     * yet or on style 3 from loadPager; otherwise the option data is refreshed and the check block
     * may be appended.
     */
    private void updateMultiChoice(int style) {
        if (delegateAdapter == null || style == 3) {
            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
            titleAdapter = createTitleAdapter(currentPager.getTitleBean(), style);
            adapters.add(titleAdapter);
            optionAdapter = createOptionAdapter(currentPager.getOptionBean(), style);
            adapters.add(optionAdapter);
            // The check block is shown only when the page has a check bean and the bank tag is 1.
            if (currentPager.getCheckBean()!=null&& QuestionBankBean.getInstance().getTag()==1) {
                checkAdapter = createCheckAdapter(currentPager.getCheckBean(), style);
                adapters.add(checkAdapter);
            }
            delegateAdapter = new DelegateAdapter(layoutManager);
            delegateAdapter.setAdapters(adapters);
            answerView.recyclerView.setAdapter(delegateAdapter);
        } else {
            // Two adapters means only title and options are present. The check adapter is appended
            // at most once, and only under the same condition used for the rebuild above.
            if (delegateAdapter.getAdaptersCount() == 2) {
                if (currentPager.getCheckBean() == null || QuestionBankBean.getInstance().getTag()!=1) {
                    optionAdapter.setOptions(currentPager.getOptionBean().getDatas());
                } else {
                    optionAdapter.setOptions(currentPager.getOptionBean().getDatas());
                    checkAdapter = createCheckAdapter(currentPager.getCheckBean(), style);
                    delegateAdapter.addAdapter(checkAdapter);
                }
            }else {
                // With three adapters the check block is already there, so only the option rows
                // are refreshed.
                optionAdapter.setOptions(currentPager.getOptionBean().getDatas());
            }
        }
    }

    /**
     * For a multiple-choice page that is not yet answered. If the list still holds three adapters
     * (title, options, check) and the call is not a style-3 rebuild, the trailing check adapter is
     * dropped and the options refreshed. Otherwise the list is rebuilt as title plus options.
     */
    private void updateOptions(int style) {
        if(delegateAdapter!=null&&delegateAdapter.getAdaptersCount()==3&&style<3){
            delegateAdapter.removeLastAdapter();
            optionAdapter.setOptions(currentPager.getOptionBean().getDatas());
        }else{
            List<DelegateAdapter.Adapter> adapters=new LinkedList<>();
            titleAdapter = createTitleAdapter(currentPager.getTitleBean(),style);
            adapters.add(titleAdapter);
            optionAdapter=createOptionAdapter(currentPager.getOptionBean(),style);
            adapters.add(optionAdapter);
            delegateAdapter = new DelegateAdapter(layoutManager);
            delegateAdapter.setAdapters(adapters);
            answerView.recyclerView.setAdapter(delegateAdapter);
        }
    }

    /**
     * Short-answer final layout: the text input replaces the options, followed by answer,
     * analysis, the optional note and the discussion section.
     */
    private void buildImportList(int style){
        List<DelegateAdapter.Adapter> adapters=new LinkedList<>();
        titleAdapter =createTitleAdapter(currentPager.getTitleBean(),style);
        adapters.add(titleAdapter);
        importAdapter=createImportAdapter(currentPager.getImportBean(),style);
        adapters.add(importAdapter);
        answerAdapter=createAnswerAdapter(currentPager.getAnswerBean(),style);
        adapters.add(answerAdapter);
        analysisAdapter=createAnalysisAdapter(currentPager.getAnalysisBean(),style);
        adapters.add(analysisAdapter);
        if (currentPager.getNoteBean()!=null) {
            noteAdapter = createNoteAdapter(currentPager.getNoteBean(), style);
            adapters.add(noteAdapter);
        }
        adapters.addAll(buildTalkSection(style));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Same as buildImportList, but the check block is added before the discussion section. The
     * text watcher switches to this layout when a finished answer is edited, so it can be
     * submitted again.
     */
    private void buildImportCheckList(int style) {
        List<DelegateAdapter.Adapter> adapters=new LinkedList<>();
        titleAdapter =createTitleAdapter(currentPager.getTitleBean(),style);
        adapters.add(titleAdapter);
        importAdapter=createImportAdapter(currentPager.getImportBean(),style);
        adapters.add(importAdapter);
        answerAdapter=createAnswerAdapter(currentPager.getAnswerBean(),style);
        adapters.add(answerAdapter);
        analysisAdapter=createAnalysisAdapter(currentPager.getAnalysisBean(),style);
        adapters.add(analysisAdapter);
        if (currentPager.getNoteBean()!=null) {
            noteAdapter = createNoteAdapter(currentPager.getNoteBean(), style);
            adapters.add(noteAdapter);
        }
        // The check adapter sits after the note and before the talk adapters; buildTalkSection
        // always appends after it.
        if(currentPager.getCheckBean()!=null){
            checkAdapter=createCheckAdapter(currentPager.getCheckBean(),style);
            adapters.add(checkAdapter);
        }
        adapters.addAll(buildTalkSection(style));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * A short answer with no text yet: title, text input and the check button; pressing check in
     * this state only shows a prompt.
     */
    private void buildShortNoCheck(int style) {
        titleAdapter = createTitleAdapter(currentPager.getTitleBean(), style);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(titleAdapter);
        importAdapter = createImportAdapter(currentPager.getImportBean(), style);
        adapters.add(importAdapter);
        if (currentPager.getCheckBean() != null) {
            checkAdapter = createCheckAdapter(currentPager.getCheckBean(), style);
            adapters.add(checkAdapter);
        }
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Builds the same adapters as buildShortNoCheck. The state differs only in what the check
     * button does when pressed.
     */
    private void buildShortCheck(int style) {
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(currentPager.getTitleBean(), style);
        adapters.add(titleAdapter);
        importAdapter = createImportAdapter(currentPager.getImportBean(), style);
        adapters.add(importAdapter);
        if (currentPager.getCheckBean() != null) {
            checkAdapter = createCheckAdapter(currentPager.getCheckBean(), style);
            adapters.add(checkAdapter);
        }
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Widest multiple-choice layout: everything from the answered layouts, plus the check block
     * before the discussion section.
     */
    private void buildFullList(int style){
        List<DelegateAdapter.Adapter> adapters=new LinkedList<>();
        titleAdapter =createTitleAdapter(currentPager.getTitleBean(),style);
        adapters.add(titleAdapter);
        optionAdapter=createOptionAdapter(currentPager.getOptionBean(),style);
        adapters.add(optionAdapter);
        answerAdapter=createAnswerAdapter(currentPager.getAnswerBean(),style);
        adapters.add(answerAdapter);
        analysisAdapter=createAnalysisAdapter(currentPager.getAnalysisBean(),style);
        adapters.add(analysisAdapter);
        if (currentPager.getNoteBean()!=null) {
            noteAdapter = createNoteAdapter(currentPager.getNoteBean(), style);
            adapters.add(noteAdapter);
        }
        if(currentPager.getCheckBean()!=null){
            checkAdapter=createCheckAdapter(currentPager.getCheckBean(),style);
            adapters.add(checkAdapter);
        }

        adapters.addAll(buildTalkSection(style));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        answerView.recyclerView.setAdapter(delegateAdapter);
    }

    //单选题监听,多选题监听,题目导航监听，讨论汇监听,点击事件
    public void bindListeners(){
        // Must be called after every bindPager, since a rebuild may create adapter instances that
        // have no listeners. Only adapters that exist for the current layout get one.
        if (optionAdapter != null) {
            optionAdapter.setItemClickListener(new OnItemClickListener2() {//选项监听
                //position 选项
                @Override
                public void onItemClick(View view, int position) {
                    // Tag 3 makes option taps do nothing. Tag 1 with the matching model text also
                    // ignores taps, so options can be viewed but not chosen.
                    if(QuestionBankBean.getInstance().getTag()==3){
                        return;
                    }
                    if(QuestionBankBean.getInstance().getTag()==1&&"背题模式".equals(QuestionBankBean.getInstance().getModelText())){//背题模式只可以看
                        return;
                    }
                    AnswerPageEnum answerPageEnum=currentPager.getAnEnum();
                    List<QuestionOptionBean.OptionItemBean> optionItemBeans=currentPager.getOptionBean().getDatas();
                    // The click position is one-based here: position 1 selects the first option in
                    // the page's option list.
                    QuestionOptionBean.OptionItemBean  clickItem = optionItemBeans.get(position-1);
                    switch (answerPageEnum){
                        case ONECHOICENOT:
                        case ONECHOICEALREADY:
                        case ONECHOICEALFINAL:
                            // Single-choice states share one path. The submitter records the
                            // choice, then the page is rebound from the bank's stored data for the
                            // current id with style 2, so the existing adapters are updated in
                            // place.
                            answerSubmitter.selectSingleChoice(clickItem, optionItemBeans,position,activity);
                            bindPager(QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()), 2);//刷新界面）
                            bindListeners();
                            // With tag 1 the discussion is loaded for the answered question. In
                            // other modes the view moves on to the next question, unless the
                            // current id is the last index (for example id 9 of 10 pages) and a
                            // toast is shown instead.
                            if(QuestionBankBean.getInstance().getTag()==1){
                                loadDiscussInfo();
                            }else {
                                if(QuestionBankBean.getInstance().getCurrentId()+1==QuestionBankBean.getInstance().getPagerDatas().size()){
                                    ArmsUtils.makeText(activity,"已经是最后一题！");
                                }else {
                                    // The 500 ms delay lets the chosen option render before
                                    // NextQuestionTask advances the page.
                                    CountdownTimerManager.getInstance().startTimer(500L);
                                    CountdownTimerManager.getInstance().setListener(new NextQuestionTask(QuestionPagePresenter.this));
                                }
                            }
                            break;
                        default:
                            // Any other state is handled as multiple choice: the submitter toggles
                            // the option for the current state, and the page is rebound in place
                            // without moving on.
                            answerSubmitter.selectMultiChoice(currentPager.getAnEnum(),clickItem,optionItemBeans,position,activity);
                            bindPager(QuestionBankBean.getInstance().getCurrentPagerData(),2);//刷新界面）
                            bindListeners();
                            break;
                    }
                }
            });
        }
        // The check button's action depends on the page state at the moment of the click, so the
        // same adapter serves both short-answer and multiple-choice pages.
        if (checkAdapter != null) {
            checkAdapter.setTalkListener(new OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    AnswerPageEnum answerPageEnum=currentPager.getAnEnum();
                    List<QuestionOptionBean.OptionItemBean> optionItemBeans=currentPager.getOptionBean().getDatas();
                    switch (answerPageEnum){
                        // Nothing has been typed yet, so only a prompt is shown.
                        case   SHORTANSWERNOT:
                            activity.showMessage("请您填写答案！");
                            break;
                        case SHORTANSWERREADY:
                        case  SHORTANSWERFINALCHANGE:
                            // Submits the typed answer, then stores the submitted text as
                            // saveAnswer and clears changed. A later edit can then be detected
                            // against this text.
                            answerSubmitter.checkShortAnswer( currentPager,QuestionBankBean.getInstance().getCurrentId(), activity,false);
                            saveAnswer=QuestionBankBean.getInstance().getCurrentPagerData().getImportBean().getUserAnswer();
                            changed=false;
                            // Rebinding with style 2 reuses the adapters for the new state. The
                            // discussion is loaded once the answer is checked.
                            bindPager(QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()),2);//刷新界面）
                           bindListeners();
                            loadDiscussInfo();
                            break;
                        case   MORECHOICENOT:
                        case MORECHOICEALREADY:
                        case   MORECHOICEALL:
                            // Marking requires a non-empty user choice on the answer bean; without
                            // one only the prompt is shown.
                            if(currentPager.getAnswerBean()!=null&&!TextUtils.isEmpty(currentPager.getAnswerBean().getUserChoice())){
                                answerSubmitter.markMultiChoice(optionItemBeans,QuestionBankBean.getInstance().getCurrentId());
                                // Style 1 makes every create helper build a new adapter, so the
                                // marked page is drawn from scratch.
                                bindPager(QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()),1);//刷新界面）
                                bindListeners();
                                loadDiscussInfo();
                            }else {
                                activity.showMessage("请您填写答案！");
                            }

                            break;
                        default:
                            break;
                    }
                }
            });
        }

        // The answer, talk title, talk list and add-talk adapters each get a handler object given
        // this presenter. Those handlers reach back in through the static accessors at the end of
        // the class.
        if (answerAdapter != null) {
            answerAdapter.setTalkListener(new AnswerChangeListener(this));
        }
        if (talkTitleAdapter != null) {
            talkTitleAdapter.setItemClickListener(new DiscussRefreshListener(this));
        }
        // The scroll listener is added on the RecyclerView itself, which outlives any single
        // DelegateAdapter.
        answerView.recyclerView.addOnScrollListener(new TalkScrollListener(this));
        if (talkListAdapter != null) {
            talkListAdapter.setItemClickListener(new DiscussItemClickListener(this));
        }
        if (addTalkAdapter != null) {
            addTalkAdapter.setTalkListener(new AddTalkListener(this));
        }
    }

    /**
     * The title text comes from the discussion bean when there is one; otherwise a fixed
     * zero-count title is used.
     */
    private QuestionTalkTitleAdapter createTalkTitle(int count, int style) {
        if (style != 2||talkTitleAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            if (currentPager.getDiscussBean()!=null)
            return new QuestionTalkTitleAdapter(activity, helper, 1, currentPager.getDiscussBean().getTalkTitle());
            else
                return new QuestionTalkTitleAdapter(activity, helper, 1, "(讨论（0条）");

        } else {
            if (currentPager.getDiscussBean()!=null)
                talkTitleAdapter.setTitle(currentPager.getDiscussBean().getTalkTitle());
            else
                talkTitleAdapter.setTitle("讨论（0条）");
        }
        return talkTitleAdapter;
    }

    /**
     * The given list becomes the adapter's data. buildTalkSection passes a copy of the previous
     * items, so the loaded comments survive a rebind.
     */
    private QuestionTalkListAdapter createTalkListAdapter(List<QuestionDiscussInfoBean> discussBean, int style) {
        if (style != 2||talkListAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            return new QuestionTalkListAdapter(activity, helper, discussBean);
        } else {
            talkListAdapter.setItems(discussBean);
        }
        return talkListAdapter;
    }

    /**
     * The footer always shows the same load-more label, whether it is new or reused.
     */
    private QuestionTalkFooterAdapter createTalkFooter(int count, int style) {
        if (style != 2||talkFooterAdapter==null) {
           LinearLayoutHelper helper=new LinearLayoutHelper();
            return new QuestionTalkFooterAdapter(activity, helper, 1, "加载更多");
        } else {
            talkFooterAdapter.setTitle("加载更多");
        }
        return talkFooterAdapter;
    }

    /**
     * Uses a FixLayoutHelper, so the add-talk button stays at a fixed screen position with offsets
     * of 25 dp and 35 dp converted to pixels, rather than scrolling with the list. A reused
     * adapter is returned unchanged.
     */
    private QuestionAddTalkAdapter createAddTalkAdapter(int count, int style) {
        if (style != 2||addTalkAdapter==null) {
            FixLayoutHelper helper = new FixLayoutHelper(3, AutoSizeUtils.dp2px(activity, 25), AutoSizeUtils.dp2px(activity, 35));
            return new QuestionAddTalkAdapter(activity, helper, 1);
        }
        return addTalkAdapter;
    }

    /**
     * Returns the four discussion adapters in the order title, list, footer, add-talk. It returns
     * an empty list when the bank info has no "from" value or "from" is one of the four excluded
     * values, so those sources show no discussion.
     */
    private List<DelegateAdapter.Adapter> buildTalkSection(int style) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        if (QuestionBankBean.getInstance().getTiKuInfo().get("from") != null && !"MSDT".equals(QuestionBankBean.getInstance().getTiKuInfo().get("from").toString()) &&
                !"mzcp".equals(QuestionBankBean.getInstance().getTiKuInfo().get("from").toString()) && !"zdTTest".equals(QuestionBankBean.getInstance().getTiKuInfo().get("from").toString()) && !"ndTTest".equals(QuestionBankBean.getInstance().getTiKuInfo().get("from").toString())) {
            // Copies the current talk items before the list adapter is rebuilt; after loadPager
            // the adapter is null, so this stays empty.
            List<QuestionDiscussInfoBean> datas = new ArrayList<>();
            if (talkListAdapter != null) {
                List<QuestionDiscussInfoBean> beans = talkListAdapter.getData();
                if (beans != null && beans.size() > 0) {
                    datas.addAll(beans);
                }
            }
            // These assignments update the presenter fields, so the talk handlers and accessors
            // see the same instances that are put in the list.
            talkTitleAdapter = createTalkTitle(3, style);
            talkListAdapter = createTalkListAdapter(datas, style);
            talkFooterAdapter = createTalkFooter(1, style);
            addTalkAdapter = createAddTalkAdapter(1, style);
            //设置可视化
            talkListAdapter.setVisibility(pageState);
            // The talk title stays visible; only the list, footer and add-talk button follow
            // pageState, which loadPager starts at View.GONE.
            talkFooterAdapter.setVisibility(pageState);
            addTalkAdapter.setItemVisibility(pageState);
            adapters.add(talkTitleAdapter);
            adapters.add(talkListAdapter);
            adapters.add(talkFooterAdapter);
            adapters.add(addTalkAdapter);
        }
        return adapters;
    }

        //答案监听
    class AnswerTextWatcher implements TextWatcher{

        /**
         * A new watcher is made whenever a new text input adapter is built. It works only on
         * currentPager, so it follows whatever page is currently bound.
         */
        public AnswerTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs on every edit of the short-answer field. It keeps the page state, score and the
         * bank's shared answer records in step with the trimmed text.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String text=s.toString().trim();
            boolean textAble=TextUtils.isEmpty(text);
            // A page without a text input bean gets one here, so the typed text always has
            // somewhere to be stored.
            if(currentPager.getImportBean()!=null) {
                currentPager.getImportBean().setUserAnswer(text);
            }else{
                QuestionImportBean questionImportBean=new QuestionImportBean();
                questionImportBean.setUserAnswer(text);
                currentPager.setImportBean(questionImportBean);
            }
            // Clearing the field undoes the answer: the state goes back to SHORTANSWERNOT, the
            // score to 0, and the record is removed from both bank collections.
            if(textAble){
                currentPager.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                currentPager.getAnswerBean().setRight(false);
                currentPager.getAnswerBean().setUserScore(0);
                SelfAnswerBean
                selfAnswerBean=currentPager.getSelfAnswerBean();
                // The record key joins three ids with dashes: test number 5, all-test id 120 and
                // child table id 0 give "5-120-0". The same format is used again below, so removal
                // and insertion match.
                String key=selfAnswerBean.getTestNo()+"-"+selfAnswerBean.getAllTestId()+"-"+selfAnswerBean.getChildTableId();
                QuestionBankBean.getInstance().getMaps().remove(key);
                QuestionBankBean.getInstance().getUserAnswerHistory().remove(key);
            }else {
                // Only the first edit that differs from the saved answer in the final state
                // switches to SHORTANSWERFINALCHANGE and rebinds. That rebind shows the check
                // button again; style 2 reuses the text input adapter, so this watcher stays
                // attached.
                if(currentPager.getAnEnum()==AnswerPageEnum.SHORTANSWERFINAL){
                    if(!saveAnswer.equals(text)&&!changed){
                        currentPager.setAnEnum(AnswerPageEnum.SHORTANSWERFINALCHANGE);
                        bindPager(QuestionBankBean.getInstance().getCurrentPagerData(),2);
                        changed=true;
                    }
                }else{
                    // Every other state becomes SHORTANSWERREADY on non-empty text, including
                    // SHORTANSWERFINALCHANGE.
                    currentPager.setAnEnum(AnswerPageEnum.SHORTANSWERREADY);
                }
                QuestionAnswerBean questionAnswerBean=currentPager.getAnswerBean();
                // Correctness is an exact string match of the trimmed text against the stored
                // answer. A match gives the question's full score; any difference gives 0.
                if(text.equals(questionAnswerBean.getAnswer())){
                    currentPager.getAnswerBean().setRight(true);
                    currentPager.getAnswerBean().setUserScore(questionAnswerBean.getScore());
                }else{
                    currentPager.getAnswerBean().setRight(false);
                    currentPager.getAnswerBean().setUserScore(0);
                }
                QuestionAnswerBean answerBean =currentPager.getAnswerBean();
                SelfAnswerBean  selfAnswerBean=currentPager.getSelfAnswerBean();
                String key = selfAnswerBean.getTestNo()+"-"+selfAnswerBean.getAllTestId()+"-"+selfAnswerBean.getChildTableId();
                QuestionBankBean.getInstance().getTag();
                // The "from" value in the bank info is cast to String and turned into a test type
                // code for the record.
                int testTypeCode = TestTypeCodes.getTestTypeCode((String) QuestionBankBean.getInstance().getTiKuInfo().get("from"));
                // The record combines the current id, the page's self-answer ids, the app id from
                // the logged-in user, the answer bean's choice and scores, and the user id from
                // the cache.
                UserPyBean userPyBean = new UserPyBean(QuestionBankBean.getInstance().getCurrentId(), selfAnswerBean.getStyleTypeName() , selfAnswerBean.getItemType(), selfAnswerBean.getAllTestId(),
                        userProvider.get().getLoginInfo().getAppID(), selfAnswerBean.getChildTableId(), selfAnswerBean.getStyleType(), selfAnswerBean.getCptId(), selfAnswerBean.getExamHistoryId().toString(), testTypeCode, answerBean.getUserChoice(), answerBean.getUserScore(), selfAnswerBean.getSbjIdValue(), answerBean.getScore(), 10,
                        selfAnswerBean.getSrcId(), selfAnswerBean.getStyleId(), ACache.getInstance().getString("USER_ID"),answerBean.getAnswer());
                // Putting the record again under the same key replaces the previous one for this
                // question. The key is also added to the answer history.
                QuestionBankBean.getInstance().getMaps().put(key, userPyBean);
                QuestionBankBean.getInstance().getUserAnswerHistory().add(key);
            }
        }
    }


    /**
     * Every create helper follows the same rule: style 2 with an existing adapter means update it
     * and return it; otherwise a new adapter is returned. The caller assigns the result to the
     * field.
     */
    private QuestionTitleAdapter createTitleAdapter(QuestionTitleBean bean, int style) {
        if (style!=2||titleAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            return new QuestionTitleAdapter(activity, helper, 1, bean,answerView.getPosition());
        }else{
            titleAdapter.setTitleBean(bean);
        }
        return titleAdapter;
    }


    /**
     * A new option adapter starts with the bean's option rows; the reuse path swaps in the new
     * rows with setOptions.
     */
    private QuestionOptionAdapter createOptionAdapter(QuestionOptionBean bean, int style) {
        if (style!=2||optionAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            return new QuestionOptionAdapter(activity, helper, bean.getDatas());
        }else{
            optionAdapter.setOptions(bean.getDatas());
        }
        return optionAdapter;
    }

    /**
     * The answer adapter is told about the new answer bean on reuse, which is how a rebind shows
     * the result without a new adapter.
     */
    private QuestionAnswerAdapter createAnswerAdapter(QuestionAnswerBean bean, int style) {
        if (style!=2||answerAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            return new QuestionAnswerAdapter(activity, helper, 1, bean);
        }else{
            answerAdapter.setAnswerBean(bean);
        }
        return answerAdapter;
    }

    /**
     * Reuse path replaces only the analysis bean.
     */
    private QuestionAnalysisAdapter createAnalysisAdapter(QuestionAnalysisBean analysisBean, int style) {
        if (style!=2||analysisAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            return new QuestionAnalysisAdapter(activity, helper, 1, analysisBean);
        }else{
            analysisAdapter.setAnalysisBean(analysisBean);
        }
        return analysisAdapter;
    }

    /**
     * Building a new input adapter also replaces answerTextWatcher, so the new text field is bound
     * to a fresh watcher; reuse keeps the old watcher and only swaps the bean.
     */
    private QuestionImportAdapter createImportAdapter(QuestionImportBean importBean, int style) {
        if (style!=2||importAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            answerTextWatcher=new AnswerTextWatcher();
            return new QuestionImportAdapter(activity, helper, 1, importBean,answerTextWatcher);
        }else{
            importAdapter.setBean(importBean);
        }
        return importAdapter;
    }


    /**
     * The caller only reaches here with a non-null note bean.
     */
    private QuestionNoteAdapter createNoteAdapter(QuestionNoteBean noteBean, int style) {
        if (style!=2||noteAdapter==null) {
            LinearLayoutHelper helper=new LinearLayoutHelper();
            return new QuestionNoteAdapter(activity, helper, 1, noteBean);
        }else{
            noteAdapter.setNote(noteBean);
        }
        return noteAdapter;
    }

    /**
     * The check block is one sticky item with stickyStart set to false, so it sticks to the end
     * edge of the list instead of the top.
     */
    private QuestionCheckAdapter createCheckAdapter(QuestionCheckBean checkBean, int style) {
        if (style!=2||checkAdapter==null) {
            StickyLayoutHelper helper = new StickyLayoutHelper();
            helper.setItemCount(1);
            helper.setStickyStart(false);
            return new QuestionCheckAdapter(activity, helper, 1, checkBean);
        }else{
            checkAdapter.setCheckBean(checkBean);
        }
        return checkAdapter;

    }

    /**
     * Loads answer data for the page at the bank's current id, with the request on an IO thread
     * and the result delivered on the main thread to DiscussSubscriber.
     */
    private void loadDiscussInfo() {
       repository.loadAnswers(QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DiscussSubscriber(this));

    }


    /**
     * Requests one page of comments for the current question. The page number comes from the
     * discussion bean, and the style is handed to DiscussListObserver for the rebind it does.
     */
    private void loadTalkPage(int eachPageNum, final int style) {
        Map<String, Object> par = new HashMap<>();
        par.put("appID", UserManager.getInstance().getAppID());
        par.put("guid", UserManager.getInstance().getGuid());
        par.put("allTestID", QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getAllTestId());
        par.put("childTableID", QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getChildTableId());
        // curPage is whatever talk page the discussion bean holds now; loadPager resets it to 0
        // for a new question.
        par.put("curPage", currentPager.getDiscussBean().getTalkPage());
        par.put("eachPageNum", eachPageNum);

        // The not-loading flag is cleared before the request starts; loadPager sets it back to
        // true for a new page.
        currentPager.getDiscussBean().setNotLoading(false);
       repository.getAnswerTalkList(par,currentPager,currentPager.getDiscussBean().getTalkPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscussListObserver(this, style, eachPageNum));
    }

    /**
     * Posts a new comment or a reply built by buildTalkParams; SendTalkSubscriber handles the
     * response on the main thread.
     */
    private void sendTalk(final int pos, boolean replyToTitleID, String time) {
            repository.addAnswerTalk(buildTalkParams(pos,replyToTitleID,time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new SendTalkSubscriber(this));

    }

    /**
     * The comment text is passed in as the time argument and sent under the "content" key.
     */
    private Map<String,Object> buildTalkParams(int pos,boolean replyToTitleID, String time){
        int allTestId=currentPager.getSelfAnswerBean().getAllTestId();
        int childTableId=currentPager.getSelfAnswerBean().getChildTableId();
        Map<String, Object> par = new HashMap<>();
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        par.put("appID", loginInfo.getAppID());
        par.put("allTestID", allTestId);
        par.put("childTableID", childTableId);
        par.put("guid", loginInfo.getGuid());
        // When replyToTitleID is false, the comment is a reply to the talk item at pos, so that
        // item's discussion id goes into replyToID. When it is true, no reply target is sent.
        if (!replyToTitleID) {
            par.put("replyToID", talkListAdapter.getItem(pos).getDiscussionID());
        }
        par.put("type", 3);
        par.put("content", time);
        par.put("client", "Android原生");
        return par;
    }

    /**
     * Subscribes to the teacher-talk stream and keeps the Disposable in disposables. The Intent is
     * made here and handed to TeacherTalkResultConsumer.
     */
    public void subscribeData(){
        Intent intent = new Intent();
       Disposable disposable= repository.getTeacherTalk().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeacherTalkResultConsumer(this,intent));
       disposables.add(disposable);
    }


    /**
     * Removes a comment from the screen right away and then sends the delete request.
     */
    private void deleteTalkItem(int pos) {
        // The item must be read before removeItem, because removal shifts later positions and pos
        // would then point at the next comment.
        QuestionDiscussInfoBean infoBean = talkListAdapter.getItem(pos);
        int allTestId=currentPager.getSelfAnswerBean().getAllTestId();
        int childTableId=currentPager.getSelfAnswerBean().getChildTableId();
        Map<String, Object> params = new HashMap<>();
        talkListAdapter.removeItem(pos);
        // The discussion count is decremented and the title is rebuilt from it, so the shown count
        // matches the list straight away.
        currentPager.getDiscussBean().setDeleteTalkNum();
        talkTitleAdapter.setTitle(currentPager.getDiscussBean().getTalkTitle());
        UserLoginBean.UserLoginInfo loginInfo= UserManager.getInstance().getLoginInfo();
        params.put("guid", loginInfo.getGuid());
        params.put("discussionID", infoBean.getDiscussionID());
        params.put("appID", loginInfo.getAppID());
        params.put("allTestID", allTestId);
        params.put("childTableID", childTableId);
        params.put("client", "Android原生");
        repository.deleteAnswerTalk(params);

    }

    // Accessors for the listeners and observers of this package, which are handed the presenter.

    public static AnswerPageActivity getActivity(QuestionPagePresenter presenter) {
        return presenter.activity;
    }

    public static QuestionBankPager getAnswerView(QuestionPagePresenter presenter) {
        return presenter.answerView;
    }

    public static DiscussDialogs getAnswerSubmitter(QuestionPagePresenter presenter) {
        return presenter.answerSubmitter;
    }

    public static AnswerPresenter getRepository(QuestionPagePresenter presenter) {
        return presenter.repository;
    }

    public static QuestionPagerBean getCurrentPager(QuestionPagePresenter presenter) {
        return presenter.currentPager;
    }

    public static int getPageState(QuestionPagePresenter presenter) {
        return presenter.pageState;
    }

    /**
     * The new value takes effect the next time buildTalkSection runs, during a bindPager call.
     */
    public static void setPageState(QuestionPagePresenter presenter, int pageState) {
        presenter.pageState = pageState;
    }

    public static QuestionTalkTitleAdapter getTalkTitleAdapter(QuestionPagePresenter presenter) {
        return presenter.talkTitleAdapter;
    }

    public static QuestionTalkListAdapter getTalkListAdapter(QuestionPagePresenter presenter) {
        return presenter.talkListAdapter;
    }

    public static QuestionTalkFooterAdapter getTalkFooterAdapter(QuestionPagePresenter presenter) {
        return presenter.talkFooterAdapter;
    }

    public static QuestionAddTalkAdapter getAddTalkAdapter(QuestionPagePresenter presenter) {
        return presenter.addTalkAdapter;
    }

    /**
     * Lets the scroll and footer handlers trigger paging without access to the private
     * loadTalkPage.
     */
    public static void loadTalkPageFromWatcher(QuestionPagePresenter presenter, int eachPageNum, int style) {
        presenter.loadTalkPage(eachPageNum, style);
    }

    /**
     * The content string is passed on to sendTalk, which places it under the "content" key.
     */
    public static void sendTalkFromWatcher(QuestionPagePresenter presenter, int pos, boolean replyToTitleID, String content) {
        presenter.sendTalk(pos, replyToTitleID, content);
    }

    /**
     * The position is an index into the current talk list adapter, as used by deleteTalkItem.
     */
    public static void deleteTalk(QuestionPagePresenter presenter, int pos) {
        presenter.deleteTalkItem(pos);
    }
}
