/*
 * Plays one course video in an embedded Aliyun VOD player view and builds a tabbed panel under it:
 * video list, knowledge point, teacher, notes, problem feedback and purchase. The tabs and
 * presenter depend on a function code that onCreate reads from the navigation parameters or the
 * intent. onCreate calls initUtil, then setViews, then setListener. initUtil creates the shared
 * playback presenter and, through setupByType, at most one type-specific presenter; setViews hands
 * the list and video JSON to that presenter. Completion, back key, download and feedback submit
 * all switch on the same code, so their case lists must match the presenter setupByType created.
 * Download progress arrives through EventBus and is matched against the vid stored by bindVideo.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppActionsKt;
import app.util.StatisticsReporter;
import app.util.FpPermissionManager;
import app.util.StringUtil;
import app.util.UserManager;
import app.util.VideoDownloadUtil;
import app.ui.dialog.AppDialogs;
import app.util3.CommonUtils;
import app.codes.CodeListBuilder;
import app.mvp.contract.VideoPlayContract;
import app.ui.presenter.VideoPlayerPresenter;
import app.ui.presenter.KhTestPresenter;
import app.ui.presenter.VideoPlayerPresenter3;
import app.ui.presenter.VideoPlayerPresenter4;
import app.ui.presenter.VideoPlayPresenter;
import app.ui.presenter.VideoListPresenter;
import app.ui.presenter.VideoPlayerPresenter5;
import app.main.module.mvp.presenter.VideoFeedbackPresenter;
import app.ui.listener3.VideoImageSpanHandler;
import app.ui.listener3.VideoScrollIconListener;
import app.ui.listener3.VideoScrollIconAlternateListener;
import app.ui.listener3.VideoPlayerScrollIconListener;
import app.ui.listener3.VideoPlayerScrollIconFadeListener;
import app.ui.listener3.VideoPlayerScrollIconResetListener;
import app.ui.listener3.VideoPlayerCloseClickListener;
import app.ui.listener3.VideoPlayerFreeCourseClickListener;
import app.util2.KtFileUtil;
import app.util2.StrUtil;
import app.util2.SpanClickMovementMethod;
import app.util2.HtmlImageGetter;
import app.util2.AppUtils;
import app.util2.PageRouter;
import com.billy.cc.core.component.CCUtil;
import com.jakewharton.rxbinding3.view.RxView;

import com.aliyun.player.IPlayer;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.photoview.PhotoView;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunScreenMode;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.entity.VideoPlayCommonData;
import com.norvetec.baodian.mvp.ui.views.ObservableScrollView;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for every presenter below, and as text watcher and touch listener for the
 * feedback box. It also implements the player's completion and prepared callbacks, which advance
 * the playlist and restore a saved position.
 */
public class VideoPlayerActivity extends DbaseActivity implements
    VideoPlayContract.VideoPlayerView, TextWatcher, View.OnTouchListener, IPlayer.OnCompletionListener,IPlayer.OnPreparedListener {

  //号码 qq号码
  @BindView(R.id.fla_tv_content_qq) public TextView flaTvContentQq;
  @BindView(R.id.fla_tv_content_call) public TextView serverPhone;
  //下面系列按钮
  @BindView(R.id.video_list) public RelativeLayout videoList;
  @BindView(R.id.video_problem) public RelativeLayout videoProblem;
  @BindView(R.id.teache_ly) public RelativeLayout teacheLy;
  @BindView(R.id.kaodian) public RelativeLayout kaodian;
  @BindView(R.id.user_note) public RelativeLayout userNote;
  @BindView(R.id.buy_ly) public RelativeLayout buyLy;
  @BindView(R.id.buy_kefu) public RelativeLayout buyKefu;
  @BindView(R.id.call_ly) public RelativeLayout callLy;
  @BindView(R.id.qq_ly) public RelativeLayout qqLy;
  @BindView(R.id.wx_ly) public RelativeLayout wxLy;
  @BindView(R.id.fankui_submit) public Button fankuiSubmit;
  @BindView(R.id.fankui_tv1) public TextView fankuiTv1;
  @BindView(R.id.fankui_tv2) public TextView fankuiTv2;
  @BindView(R.id.fankui_tv3) public TextView fankuiTv3;
  @BindView(R.id.fankui_tv4) public TextView fankuiTv4;
  @BindView(R.id.fankui_tv5) public TextView fankuiTv5;
  @BindView(R.id.fankui_tv6) public TextView fankuiTv6;
  @BindView(R.id.fankui_tv7) public TextView fankuiTv7;

  @BindView(R.id.details_video_ly) public ObservableScrollView detailsVideoLy;
  //课程列表
  @BindView(R.id.video_lists) public ExpandableListView videoLists;
  //老师布局
  @BindView(R.id.teacher) public RelativeLayout teacher;
  //老师列表
  @BindView(R.id.teacher_list) public ListView teacherList;
  //问题布局
  @BindView(R.id.video_call) public ObservableScrollView videoCall;
  //购买布局
  @BindView(R.id.video_buy_ly) public ScrollView videoBuyLy;
  @BindView(R.id.note) public ObservableScrollView note;
  //空白的老师列表
  @BindView(R.id.teacher_empty_layout) public RelativeLayout teacherEmptyLayout;

  @BindView(R.id.kh_video) public RelativeLayout khVideoLy;
  @BindView(R.id.kh_video_empty_layout) public RelativeLayout khVideoEmptyLy;
  @BindView(R.id.kh_video_list) public ListView khVideoList;
  //学习规划师入口
  @BindView(R.id.zaixian_im) public ImageView zaiXianIm;
  @BindView(R.id.free_video_list) public RecyclerView freeVideoList;
  @BindView(R.id.free_txt) public TextView freeTxt;
  @BindView(R.id.details_txt) public TextView detailsTxt;

  @BindView(R.id.img) public ImageView img;
  //文本标签控件
  @BindView(R.id.video_list_tv) public TextView videoListTv;
  @BindView(R.id.video_list_line) public View videoListLine;
  @BindView(R.id.kaodian_tv) public TextView kaodianTv;
  @BindView(R.id.kaodian_line) public View kaodianLine;
  @BindView(R.id.teacher_tv) public TextView teacherTv;
  @BindView(R.id.teacher_line) public View teacherLine;
  @BindView(R.id.user_note_tv) public TextView userNoteTv;
  @BindView(R.id.user_note_line) public View userNoteLine;
  @BindView(R.id.video_problem_tv) public TextView videoProblemTv;
  @BindView(R.id.video_problem_line) public View videoProblemLine;
  @BindView(R.id.video_buy_tv) public TextView videoBuyTv;
  @BindView(R.id.video_buy_line) public View videoBuyLine;
  @BindView(R.id.video_ex_tv) public TextView videoExTv;

  @BindView(R.id.video_buy_tab) public RelativeLayout videoBuyTab;
  @BindView(R.id.zoomImage) public PhotoView zoomImageView;

  @BindView(R.id.fankui_et) public EditText fankuiEt;
  @BindView(R.id.fankui_et_num) public TextView fankuiEtNum;

  @BindView(R.id.video_rl_bottom) public RelativeLayout videoRlBottom;
  @BindView(R.id.video_tv_bottom) public TextView videoTvBottom;
  @BindView(R.id.ali_video) public AliyunVodPlayerView aliVideo;
  @BindView(R.id.video_btn_question) public Button videoBtnQuestion;
  /**
   * Cache of the last values read by fetchFirstCount and fetchSecondCount, in whole seconds as the
   * playback presenter reports them.
   */
  public int first;
  public int second;
  /**
   * Type-specific presenters: setupByType creates at most one of them for the current code and the
   * rest stay null. Every later switch must send a code only to the presenter its setupByType case
   * built.
   */
  public VideoPlayerPresenter5 speakPointPresenter;
  public KhTestPresenter khPresenter;
  public VideoFeedbackPresenter sprintPresenter;
  public VideoPlayerPresenter3 ymljPresenter;
  public VideoPlayerPresenter4 playPresenter;
  public VideoPlayerPresenter freePresenter;
  public VideoListPresenter updatePresenter;
  public VideoPlayPresenter examVideoPresenter;
  /**
   * Codes of the feedback tags currently selected, in the order tapped. submitFeedback receives
   * List.toString() of it, so tapping tags 1 and 4 sends "[21, 24]".
   */
  public List<String> mSelectTags;
  public CompositeDisposable disposables;
  /**
   * Number of selected feedback tags, kept equal to mSelectTags.size() by the tag toggles;
   * afterTextChanged reads it to decide whether submit is enabled.
   */
  public int countClick = 0;
  /**
   * Function code that picks the tabs, the presenter, the download tab id and the feedback route.
   * It must be set before initUtil runs, because every switch in this class reads it.
   */
  public String videoFunction;
  public String videoListJson, parent, videoJson;
  public SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss.SS");
  public List<String> stringList = new ArrayList<>();
  /**
   * Start position in seconds for the next prepare. It comes from the "progress" extra (0 when
   * absent) or from setProgressSeconds, and onPrepared turns it into milliseconds.
   */
  public int seekProgressToPause;
  public String examOldAnalyzeFunction = "ExamOldAnalyze";
  public String sprintBefExamFunction = "SprintBefExam";
  /**
   * Only this code also reads its list, parent and video JSON from the navigation parameters in
   * onCreate; other navigation-supplied codes leave those fields null.
   */
  public String ymljpVideoFunction = "YMLJPVideo";
  /**
   * Given to SpanClickMovementMethod in showDetailHtml so taps on image spans in the detail text
   * reach this handler; onDestroy drops its pending messages.
   */
  public final Handler mHandler = new VideoImageSpanHandler(this);

  /**
   * Views are bound by ButterKnife.bind in onCreate, so there is nothing to look up here.
   */
  @Override public void findViews() {

  }

  /**
   * Runs last in onCreate, after initUtil has created disposables, which the two Rx click
   * subscriptions are added to.
   */
  @Override public void setListener() {
    // Each scroll listener is given the activity so it can react to scrolling of its own panel:
    // the course list, the teacher list and the three scroll views.
    videoLists.setOnScrollListener(new VideoScrollIconListener(this));
    teacherList.setOnScrollListener(new VideoScrollIconAlternateListener(this));

    videoCall.setOnScrollStatusListener(new VideoPlayerScrollIconListener(this));
    detailsVideoLy.setOnScrollStatusListener(new VideoPlayerScrollIconFadeListener(this));
    note.setOnScrollStatusListener(new VideoPlayerScrollIconResetListener(this));

    aliVideo.setmOnPlayerViewClickListener((screenMode, viewType) -> {
      // Debounce: a tap within clickIntervalMs (2000 ms) of the previous one is dropped, and
      // lastClickTime still moves on. Taps at 0, 1500 and 3000 ms after a handled tap are all
      // dropped, because each gap is 1500 ms.
      long timeMillis = System.currentTimeMillis();
      //两次点击间隔过短时忽略
      if (timeMillis - lastClickTime <= clickIntervalMs) {
        lastClickTime = timeMillis;
        return;
      }
      lastClickTime = timeMillis;
      switch (viewType) {
        case Download:
          // On mobile data the download waits for a confirm dialog; cancel does nothing. On any
          // other connection it starts at once.
          if (NetworkUtils.isMobileData()) {
            new CustomAlertDialog(activity).create()
                .setMessage(activity.getResources()
                    .getString(R.string.video_play_download_hint))
                .setPositiveButton(
                    activity.getResources().getString(R.string.alivc_dialog_continue),
                    view -> startDownload()).setNegativeButton(
                activity.getResources().getString(R.string.alivc_dialog_cancle), view -> {
                }).show();
          } else {
            startDownload();
          }
          break;
        case complete:
          // The downloaded state offers deletion. The icon is reset to Download first. Files are
          // then deleted only if the user's download record for currentVid exists, matched by vid
          // and by the file name taken from currentAuth.
          AppDialogs.Companion.showConfirmDialog(activity,
              activity.getResources().getString(R.string.video_play_download_delete),
              activity.getResources().getString(R.string.alivc_dialog_sure), view1 -> {
                aliVideo.updatePlayViewType(AliyunVodPlayerView.PlayViewType.Download, "");
                DbVideoBean videoBean =
                    VideoDownloadUtil.Companion.findByVid(UserManager.getInstance().getUserPhone(),
                        currentVid);

                if (videoBean != null) {
                  KtFileUtil.Companion.deleteMatchingFiles(videoBean.storageLocation, currentVid,
                      StringUtil.Companion.getFileName(currentAuth));
                }
              }, "", view2 -> {
              });
          break;
        default:
          break;
      }
    });

    // throttleFirst passes the first tap and drops further taps in the next 500 ms, so a double
    // tap cannot open the answer page twice.
    Disposable disposable = RxView.clicks(videoRlBottom)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(click -> {
          // Only the codes listed act on a bottom-bar tap; any other code falls to default and the
          // tap does nothing.
          switch (videoFunction) {
            case "zdaljjk": {
              // The permission string is searched with contains, so access needs only the code to
              // appear somewhere in it.
              String fpPermission2 = UserManager.getInstance().getFpPermission();
              //判断用户是否有权限访问
              if (!TextUtils.isEmpty(fpPermission2) && fpPermission2.contains("zdaljjk")) {
                // Extra keys are read by AnswerPageActivity under these exact spellings, including
                // "Avtivity"; renaming one here alone would break that page.
                Intent intent = new Intent(VideoPlayerActivity.this, AnswerPageActivity.class);
                intent.putExtra("Avtivity", "ZDALTEST");
                intent.putExtra("TitleName", "专项练习题");
                intent.putExtra("tags", 1);
                intent.putExtra("type", 2);
                intent.putExtra("signName", 6);
                startActivity(intent);
              } else {
                // Without the permission the buy dialog opens, built from the same inputs as
                // showBuyDialog10 but passing activity.
                String chapterKey = StrUtil.Companion.getFunPointName(videoFunction,
                    UserManager.getInstance().getSubjectType(),
                    UserManager.getInstance().getAppID());
                String explain = FpPermissionManager.getInstance().buildVersionNameText("zdaljjk");
                String versionName = FpPermissionManager.getInstance().getAppVersionName();
                SlipDialog.getInstance()
                    .showBuyDialog(activity, versionName, explain, chapterKey);
              }

              break;
            }

            case "HigncallVideo":
            case "CaseExam":
            case "ExamAnalyse":
            case "PointExam":
            case "PracticalSkill":
            case "PerefineTest":
              // VIP users get the prepared exam intent from VideoPlayCommonData. It is started
              // only when it names a target class; otherwise a toast reports that there are no
              // questions.
              if (VideoPlayCommonData.Companion.getInstance().getVip()) {
                Intent intent = VideoPlayCommonData.Companion.getInstance().getExamIntent();
                if (intent.getComponent() != null && !StringUtils.isEmpty(
                    intent.getComponent().getClassName())) {
                  startActivity(intent);
                } else {
                  ToastUtils.showShort("暂无试题");
                }
              } else {
                showBuyDialog10(videoFunction);
              }
              break;
            case "SpeakError": {
              String fpCodes = UserManager.getInstance().getFpPermission();
              if (!TextUtils.isEmpty(fpCodes) && fpCodes.contains("SpeakError")) {//判断用户是否有权限访问
                Intent intent = new Intent(VideoPlayerActivity.this, AnswerPageActivity.class);
                intent.putExtra("TitleName", "专项练习题");
                intent.putExtra("tags", 1);
                intent.putExtra("type", 1);
                intent.putExtra("signName", 7);
                // Subject types 1–2 open 专项专练 with parent as specialBookID; the others (3–4, and
                // 5–6, whose tabs show this bar) the course's 易混易错 questions. Without an
                // "Avtivity" extra the answer page has no page kind and fails.
                if (UserManager.getInstance().getSubjectType() == 1 || UserManager.getInstance()
                    .getSubjectType() == 2) {
                  intent.putExtra("Avtivity", "ZXZLTEST");
                  intent.putExtra("specialBookID", parent);
                } else {
                  intent.putExtra("Avtivity", "YHYCTEST");
                }
                startActivity(intent);
              } else {
                String chapterKey = StrUtil.Companion.getFunPointName(videoFunction,
                    UserManager.getInstance().getSubjectType(),
                    UserManager.getInstance().getAppID());
                // Same buy-dialog path as the zdaljjk case, with the permission key "SpeakError".
                String explain = FpPermissionManager.getInstance().buildVersionNameText("SpeakError");
                String versionName = FpPermissionManager.getInstance().getAppVersionName();
                SlipDialog.getInstance()
                    .showBuyDialog(activity, versionName, explain, chapterKey);
              }

              break;
            }
            default:
              break;
          }
        })
    ;

    disposables.add(disposable);

    Disposable disposable1 = RxView.clicks(videoBtnQuestion)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(click -> {
          // The button acts only while its text holds "考点练习题". updateQuestionButton sets that
          // text, and stores the bean in the tag, only when the count is positive, so the "no
          // questions" state ignores taps.
          if (videoBtnQuestion.getText().toString().contains("考点练习题")) {
            // This cast relies on the tag set in updateQuestionButton; the label check above
            // ensures a bean was stored.
            VideoListItemBean videoListItemBean = (VideoListItemBean) videoBtnQuestion.getTag();
            Intent intent = new Intent(VideoPlayerActivity.this, AnswerPageActivity.class);
            intent.putExtra("Avtivity", "SpeakPointTest");
            intent.putExtra("TitleName", videoListItemBean.getItemName().get() + "考点练习题");
            intent.putExtra("tags", 1);
            intent.putExtra("KnowledgeID", videoListItemBean.getId());
            startActivity(intent);
          }
        })
    ;

    disposables.add(disposable1);

    // The title bar's close button and the free-course button get listeners that hold this
    // activity.
    activity.getTitleLeft().setOnClickListener(new VideoPlayerCloseClickListener(this));
    buyKefu.setOnClickListener(new VideoPlayerFreeCourseClickListener(this));
  }

  /**
   * Runs inside onCreate after videoFunction and the JSON fields are read. It builds the shared
   * state, selects the list tab, then calls setupByType.
   */
  @Override public void initUtil() {
    disposables = new CompositeDisposable();
    mSelectTags = new ArrayList<>();
    // playPresenter is created on every entry, before the type-specific presenters.
    // fetchFirstCount, fetchSecondCount, onPrepared and startDownload all use it without a null
    // check.
    playPresenter = new VideoPlayerPresenter4(this, aliVideo, this, this);
    // refreshVideo runs before setPlayFrom, so the play source below is applied to a presenter
    // that has already refreshed.
    playPresenter.refreshVideo();

    playPresenter.setPlayFrom(videoFunction);
    // When the user's permission string does not contain the function code, the play source is
    // overridden to "noVip".
    if (!UserManager.getInstance().getFpPermission().contains(videoFunction)) {
      playPresenter.setPlayFrom("noVip");
    }

    // Hides every panel and greys every header so only the list tab is selected below.
    resetTabs();

    // The KH test code shows videoExTv in place of the expandable course list; all other codes
    // show the list.
    if ("SpeakPointKHTest".equals(videoFunction)) {
      videoLists.setVisibility(View.GONE);
      videoExTv.setVisibility(View.VISIBLE);
    } else {
      videoLists.setVisibility(View.VISIBLE);
      videoExTv.setVisibility(View.GONE);
    }
    // Highlights the list tab, which resetTabs just greyed, as the initial selection.
    videoListTv.setTextColor(Color.parseColor("#5BB8FF"));
    videoListLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

    // setupByType must run last here because it creates the presenter that setViews then calls.
    setupByType();
  }

  /**
   * Hides all optional tab headers and panels, resets the feedback selection, then shows the
   * headers for the current code and creates its presenter. buyLy and buyKefu are only ever made
   * visible here, never hidden.
   */
  private void setupByType() {
    videoList.setVisibility(View.GONE);
    freeVideoList.setVisibility(View.GONE);
    kaodian.setVisibility(View.GONE);
    teacheLy.setVisibility(View.GONE);
    videoProblem.setVisibility(View.GONE);
    note.setVisibility(View.GONE);
    videoBuyTab.setVisibility(View.GONE);

    fankuiTv4.setVisibility(View.GONE);

    khVideoLy.setVisibility(View.GONE);

    zaiXianIm.setVisibility(View.VISIBLE);

    // The learning-planner icon is hidden when the app's English name is in the list from
    // buildCodes; onViewClicked checks a list from buildCodeList instead.
    if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildCodes(),
        UserManager.getInstance().getAppEName())) {
      zaiXianIm.setVisibility(View.GONE);
    } else {
      zaiXianIm.setVisibility(View.VISIBLE);
    }

    // Attached once, since setupByType runs only from initUtil in onCreate; another call would add
    // a second watcher.
    fankuiEt.addTextChangedListener(this);
    fankuiEt.setOnTouchListener(this);

    // Tag 0 means unselected. onViewClicked casts each tag to int, so every tag view needs a value
    // before the first tap.
    countClick = 0;
    mSelectTags.clear();
    fankuiTv1.setTag(0);
    fankuiTv2.setTag(0);
    fankuiTv3.setTag(0);
    fankuiTv4.setTag(0);
    fankuiTv5.setTag(0);
    fankuiTv6.setTag(0);
    fankuiTv7.setTag(0);

    // Codes with no case here keep only the hidden layout and get no type-specific presenter.
    switch (videoFunction) {
      case "SpeakPoint":
      case "ExamOldAnalyze":
      case "SprintBefExam":
        videoList.setVisibility(View.VISIBLE);
        kaodian.setVisibility(View.VISIBLE);
        teacheLy.setVisibility(View.VISIBLE);
        videoProblem.setVisibility(View.VISIBLE);

        fankuiTv4.setVisibility(View.VISIBLE);
        speakPointPresenter = new VideoPlayerPresenter5(this);
        break;
      case "SpeakPointKHTest":
        videoList.setVisibility(View.GONE);
        khVideoLy.setVisibility(View.VISIBLE);
        khVideoList.setVisibility(View.VISIBLE);
        kaodian.setVisibility(View.VISIBLE);
        teacheLy.setVisibility(View.VISIBLE);
        videoProblem.setVisibility(View.VISIBLE);
        fankuiTv4.setVisibility(View.VISIBLE);

        khPresenter = new KhTestPresenter(this);
        break;
      case "SprintOldExam":
      case "SpeakError":
      case "zdaljjk":
        videoList.setVisibility(View.VISIBLE);
        videoProblem.setVisibility(View.VISIBLE);
        fankuiTv4.setVisibility(View.VISIBLE);
        fankuiTv6.setVisibility(View.GONE);
        teacheLy.setVisibility(View.VISIBLE);
        sprintPresenter = new VideoFeedbackPresenter(this);
        break;
      case "jmdc":
      case "PaperVideo":
      case "gpkdcck":
      case "msqtfdk":
        videoList.setVisibility(View.VISIBLE);
        teacheLy.setVisibility(View.VISIBLE);
        videoProblem.setVisibility(View.VISIBLE);

        sprintPresenter = new VideoFeedbackPresenter(this);

        break;
      case "YMLJPVideo":
        videoList.setVisibility(View.VISIBLE);
        teacheLy.setVisibility(View.VISIBLE);
        videoProblem.setVisibility(View.VISIBLE);

        ymljPresenter = new VideoPlayerPresenter3(this);
        break;
      // The free-course screen shows the free list, buy buttons, buy tab and service contacts, and
      // hides the learning-planner icon.
      case "SpeakPointFree":
        videoList.setVisibility(View.VISIBLE);
        freeVideoList.setVisibility(View.VISIBLE);
        buyLy.setVisibility(View.VISIBLE);
        buyKefu.setVisibility(View.VISIBLE);
        kaodian.setVisibility(View.VISIBLE);
        teacheLy.setVisibility(View.VISIBLE);
        videoBuyTab.setVisibility(View.VISIBLE);
        zaiXianIm.setVisibility(View.GONE);

        String text = "客服电话的服务时间为每天的8: 00-23: 00，您只有此时间段内才能拨通该服务电话，启航客服会竭诚为您服务。若暂时无法接通，可以选择等待几分钟。或稍等一会再次拨打。";
        SpannableString spannableString = new SpannableString(text);
        // Offsets 13 to 25 (end exclusive) colour the "8: 00-23: 00" hours in the text above;
        // editing the text means moving these offsets.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#18cb5b")), 13, 25,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        freeTxt.setText(spannableString);

        String serviceQQ = UserManager.getInstance().getServiceQQ();
        flaTvContentQq.setText(serviceQQ);

        String servicePhone = UserManager.getInstance().getServicePhone();

        serverPhone.setText(servicePhone);

        freePresenter = new VideoPlayerPresenter(this);
        break;
      case "UpdateVideo":
        videoList.setVisibility(View.VISIBLE);
        kaodian.setVisibility(View.VISIBLE);

        updatePresenter = new VideoListPresenter(this);
        break;
      case "HigncallVideo":
      case "CaseExam":
      case "ExamAnalyse":
      case "PointExam":
      case "PracticalSkill":
      case "PerefineTest":
        fankuiTv4.setVisibility(View.VISIBLE);
        fankuiTv6.setVisibility(View.GONE);
        videoList.setVisibility(View.VISIBLE);
        teacheLy.setVisibility(View.VISIBLE);
        videoProblem.setVisibility(View.VISIBLE);
        examVideoPresenter = new VideoPlayPresenter(this);
        break;
      default:
        break;
    }
  }

  /**
   * Clears the feedback selection state the same way setupByType does: the counter, the tag list
   * and every tag view's tag. Backgrounds and text colours are not touched.
   */
  @Override public void showLoading() {
    countClick = 0;
    mSelectTags.clear();
    fankuiTv1.setTag(0);
    fankuiTv2.setTag(0);
    fankuiTv3.setTag(0);
    fankuiTv4.setTag(0);
    fankuiTv5.setTag(0);
    fankuiTv6.setTag(0);
    fankuiTv7.setTag(0);
  }

  /**
   * Renders HTML detail text into detailsTxt, loading images through HtmlImageGetter. Empty or
   * null content clears the view. The movement method is set in both cases, so taps on ImageSpan
   * go to mHandler.
   */
  public void showDetailHtml(String content) {

    if (!StringUtils.isEmpty(content)) {
      getTitleView().setText(
          Html.fromHtml(content, new HtmlImageGetter(getTitleView(), this), null));
    } else {
      getTitleView().setText("");
    }

    getTitleView().setMovementMethod(
        SpanClickMovementMethod.getInstance(mHandler, ImageSpan.class));
  }

  /**
   * Opens the purchase dialog for a function code: the chapter key comes from the code, subject
   * type and app id, the explanation and version name from FpPermissionManager.
   */
  public void showBuyDialog10(String functionName) {
    String chapterKey = StrUtil.Companion.getFunPointName(functionName,
        UserManager.getInstance().getSubjectType(), UserManager.getInstance().getAppID());
    String explain = FpPermissionManager.getInstance().buildVersionNameText(functionName);
    String versionName = FpPermissionManager.getInstance().getAppVersionName();
    SlipDialog.getInstance().showBuyDialog(this, versionName, explain, chapterKey);
  }

  /**
   * Reads the current position from the playback presenter and also keeps it in first.
   */
  public int fetchFirstCount() {
    first = playPresenter.getCurrentSeconds();
    return first;
  }

  /**
   * Takes effect on the next prepare, when onPrepared seeks to this position.
   */
  public void setProgressSeconds(int seconds) {
    seekProgressToPause = seconds;
  }

  /**
   * Reads the duration from the playback presenter and also keeps it in second.
   */
  public int fetchSecondCount() {
    second = playPresenter.getDurationSeconds();
    return second;
  }

  public RelativeLayout getKhVideoEmptyLy() {
    return khVideoEmptyLy;
  }

  public ListView getKhVideoListView() {
    return khVideoList;
  }

  public String getFunctionName() {
    return videoFunction;
  }

  //根据考点练习题数量设置做题按钮
  public void updateQuestionButton(VideoListItemBean bean) {
    // A count of 3 gives "考点练习题(3)" in the primary colour with the bean as tag. A count of 0 shows
    // "该知识点无试题" in the note colour and leaves the old tag in place, which the click handler skips
    // because of the label.
    int knowledgeTestNum = bean.getKnowledgeTestNum();
    videoBtnQuestion.setVisibility(View.VISIBLE);
    if (knowledgeTestNum > 0) {
      videoBtnQuestion.setText("考点练习题(" + knowledgeTestNum + ")");
      videoBtnQuestion.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
      videoBtnQuestion.setTag(bean);
    } else {
      videoBtnQuestion.setText("该知识点无试题");
      videoBtnQuestion.setBackgroundColor(ContextCompat.getColor(activity, R.color.noteColor));
    }
  }

  /**
   * The getters below hand presenters the views they fill. The chapter list is the teacher list
   * and the control layout is the empty-teacher layout, so presenters toggle those two.
   */
  @Override public ExpandableListView getExpandableList() {
    return videoLists;
  }

  @Override public AliyunVodPlayerView getVideoPlayer() {
    return aliVideo;
  }

  @Override public ListView getChapterList() {
    return teacherList;
  }

  @Override public TextView getTitleView() {
    return detailsTxt;
  }

  @Override public RelativeLayout getControlLayout() {
    return teacherEmptyLayout;
  }

  /**
   * Enables submit only when there is text and at least one tag is selected, judged by countClick.
   */
  @Override public void afterTextChanged(Editable s) {
    if (StringUtils.isEmpty(s.toString())) {
      fankuiSubmit.setEnabled(false);
    } else {
      if (countClick > 0) {
        fankuiSubmit.setEnabled(true);
      } else {
        fankuiSubmit.setEnabled(false);
      }
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * Updates the counter as "length/500", so 12 characters show "12/500". Submit is enabled only
   * when the text is non-empty and mSelectTags has an entry.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    fankuiEtNum.setText(s.length() + "/500");
    if (StringUtils.isEmpty(s.toString())) {
      fankuiSubmit.setEnabled(false);
    } else {
      if (s.length() > 0 && mSelectTags.size() > 0) {
        fankuiSubmit.setEnabled(true);
      } else {
        fankuiSubmit.setEnabled(false);
      }
    }
  }

  //输入框内容可滚动时，由输入框自己处理滑动
  @Override public boolean onTouch(View v, MotionEvent event) {
    // Only the feedback box is handled. Returning false lets the EditText still receive the event
    // for cursor placement and its own scrolling.
    if (v.getId() == R.id.fankui_et) {
      if (isEditTextScrollable(fankuiEt)) {
        v.getParent().requestDisallowInterceptTouchEvent(
            true);//禁止父布局拦截事件
        if (event.getAction() == MotionEvent.ACTION_UP) {
          v.getParent()
              .requestDisallowInterceptTouchEvent(false);//手指离开屏幕后，恢复父布局的事件拦截
        }
      }
    }
    return false;
  }
  //判断editText是否可以滚动

  private boolean isEditTextScrollable(EditText editText) {
    // maxScrollY is the text layout's height minus the box's inner height. With a 600 px layout, a
    // 300 px view and 20 px top and bottom padding, the inner height is 260 and maxScrollY is 340,
    // so scrollY 0 counts as scrollable because 0 < 339.
    int scrollY = editText.getScrollY();
    int vPadding =
        editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
    int maxScrollY = editText.getLayout().getHeight() - vPadding;

    // Text that exactly fills the box cannot scroll. Shorter text gives a negative maxScrollY, and
    // with scrollY 0 both tests below then fail too.
    if (maxScrollY == 0) return false;

    return scrollY > 0 || scrollY < maxScrollY - 1;
  }

  //返回时交给对应的presenter处理
  private void exitPlayback() {
    // Called on back in portrait, before default back handling, so the type presenter can act on
    // leaving. SpeakPointFree, UpdateVideo and the KH test code do nothing here.
    switch (videoFunction) {
      case "SpeakPoint":
      case "ExamOldAnalyze":
      case "SprintBefExam":
        speakPointPresenter.reportProgress();
        break;
      case "SprintOldExam":
      case "SpeakError":
      case "zdaljjk":
      case "jmdc":
      case "PaperVideo":
      case "gpkdcck":
      case "msqtfdk":
        sprintPresenter.saveProgress();
        break;
      case "HigncallVideo":
      case "CaseExam":
      case "ExamAnalyse":
      case "PointExam":
      case "PracticalSkill":
      case "PerefineTest":
        examVideoPresenter.reportCurrentProgress();
        break;
      case "YMLJPVideo":
        ymljPresenter.recordPlayStart();
        break;
      case "SpeakPointKHTest":
      default:
        break;
    }
  }

  /**
   * Playback finished: every code that has a presenter moves to the next video through that
   * presenter's next(); unknown codes stop.
   */
  @Override public void onCompletion() {
    switch (videoFunction) {
      case "SpeakPoint":
        speakPointPresenter.next();
        break;
      case "ExamOldAnalyze":
        speakPointPresenter.next();
        break;
      case "SprintBefExam":
        speakPointPresenter.next();
        break;
      case "SpeakPointKHTest":
        khPresenter.next();
        break;
      case "SprintOldExam":
      case "SpeakError":
      case "zdaljjk":
      case "jmdc":
        sprintPresenter.next();
        break;
      case "PaperVideo":
      case "gpkdcck":
      case "msqtfdk":
        sprintPresenter.next();
        break;
      case "YMLJPVideo":
        ymljPresenter.next();
        break;
      case "SpeakPointFree":
        freePresenter.next();
        break;
      case "HigncallVideo":
      case "CaseExam":
      case "ExamAnalyse":
      case "PointExam":
      case "PracticalSkill":
      case "PerefineTest":
        examVideoPresenter.next();
        break;
      case "UpdateVideo":
        updatePresenter.next();
        break;
      default:
        break;
    }
  }

  /**
   * The player seeks in milliseconds: a saved position of 95 s becomes 95000.
   */
  @Override public void onPrepared() {
    playPresenter.seekTo(seekProgressToPause * 1000);
  }

  /**
   * The layout and ButterKnife.bind must come before anything that touches bound views. EventBus
   * registration here is paired with unregister in onDestroy.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_player);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);

    // A navigation parameter takes priority. When it is empty, the code, JSON, parent id and start
    // position all come from intent extras.
    videoFunction = CCUtil.getNavigateParam(VideoPlayerActivity.this,
        getResources().getString(R.string.intent_tag_tag), "");
    if (TextUtils.isEmpty(videoFunction)) {
      Intent intent = getIntent();
      videoFunction = intent.getStringExtra("VideoFunction");
      videoListJson = intent.getStringExtra("videoList");
      parent = intent.getStringExtra("parent");
      videoJson = intent.getStringExtra("videoJson");
      seekProgressToPause = intent.getIntExtra("progress", 0);
    } else if (ymljpVideoFunction.equals(videoFunction)) {
      videoListJson = CCUtil.getNavigateParam(VideoPlayerActivity.this, "videoList", "");
      parent = CCUtil.getNavigateParam(VideoPlayerActivity.this, "parent", "");
      videoJson = CCUtil.getNavigateParam(VideoPlayerActivity.this, "videoJson", "");
    }

    // Order matters: initUtil creates the presenters, setViews feeds them data, setListener wires
    // clicks that use them and the disposables.
    initUtil();

    setViews();
    netForView();
    setListener();
  }

  /**
   * Resets the zoom view and phone text, then starts the current code's presenter loading its
   * list, and for most codes the video as well. SpeakPoint-type and free codes load only the list
   * here.
   */
  @Override public void setViews() {

    zoomImageView.setVisibility(View.GONE);
    zoomImageView.setEnabled(true);
    serverPhone.setText(UserManager.getInstance().getServicePhone());
    switch (videoFunction) {
      case "SpeakPoint":
      case "ExamOldAnalyze":
      case "SprintBefExam":
        speakPointPresenter.loadVideoList(parent, videoListJson, videoFunction);
        break;
      case "SpeakPointKHTest":
        khPresenter.loadVideoList(parent, videoListJson, videoFunction);
        // The KH presenter needs its list loaded, then initData, then the video, in this order.
        khPresenter.initData();
        khPresenter.loadVideo(videoFunction, videoJson);
        break;
      case "SprintOldExam":
      case "SpeakError":
      case "zdaljjk":
      case "PaperVideo":
      case "gpkdcck":
      case "msqtfdk":
      case "jmdc":
        // These codes show the empty-teacher layout in place of the teacher list.
        teacherEmptyLayout.setVisibility(View.VISIBLE);
        teacherList.setVisibility(View.GONE);
        sprintPresenter.loadVideoList(parent, videoListJson, videoFunction);
        sprintPresenter.loadVideo(videoFunction, videoJson);
        break;
      case "YMLJPVideo":
        teacherEmptyLayout.setVisibility(View.VISIBLE);
        teacherList.setVisibility(View.GONE);
        ymljPresenter.loadVideoList(parent, videoListJson, videoFunction);
        ymljPresenter.loadVideo(videoFunction, videoJson);
        break;
      case "SpeakPointFree":
        freePresenter.loadVideoList(parent, videoListJson, videoFunction);
        break;
      case "HigncallVideo":
      case "CaseExam":
      case "ExamAnalyse":
      case "PointExam":
      case "PracticalSkill":
      case "PerefineTest":
        teacherEmptyLayout.setVisibility(View.VISIBLE);
        teacherList.setVisibility(View.GONE);
        examVideoPresenter.loadVideoList(parent, videoListJson, videoFunction);
        examVideoPresenter.loadVideo(videoFunction, videoJson);
        break;
      case "UpdateVideo":
        zaiXianIm.setVisibility(View.GONE);
        updatePresenter.loadVideoList(parent, videoListJson, videoFunction);
        updatePresenter.loadVideo(videoFunction, videoJson);
        break;
      default:
        break;
    }
  }

  @Override public void netForView() {

  }

  /**
   * Rotation goes through adjustOrientation, which resizes the player and switches full screen to
   * match the new orientation.
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    adjustOrientation();
  }

  /**
   * lastClickTime and clickIntervalMs drive the player-view click debounce in setListener.
   */
  public long lastClickTime = 0;
  public long clickIntervalMs = 2000L;
  /**
   * The current video's id, name and auth, set by bindVideo. Download events, startDownload and
   * file deletion all use them, and they stay empty until the first bindVideo.
   */
  public String currentVid = "";
  public String currentName = "";
  public String currentAuth = "";

  /**
   * Runs on the main thread for each download event. Events for another vid, or any event before
   * bindVideo, are ignored. Progress below 100, such as 42, shows "42%" in progress; 100 or more
   * switches to the completed state.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updataUi(DbVideoBean videoBean) {
    if (StringUtils.isEmpty(currentVid) || !currentVid.equals(videoBean.vid)) {
      return;
    }

    if (videoBean.getDownloadProgress() < 100) {
      aliVideo.updatePlayViewType(AliyunVodPlayerView.PlayViewType.InProgress,
          videoBean.getDownloadProgress() + "%");
    } else {
      aliVideo.updatePlayViewType(AliyunVodPlayerView.PlayViewType.complete,
          videoBean.getDownloadProgress() + "%");
    }
  }

  private void startDownload() {
    // Maps the function code to the tab id sent with the download request. SprintOldExam keeps the
    // starting 3 and any unlisted code sends 0.
    int tabId = 3;
    switch (videoFunction) {
      case "SpeakPoint":
        tabId = 1;
        break;
      case "SprintOldExam":
        break;
      case "SpeakError":
        if (UserManager.getInstance().getSubjectType() != 1
            && UserManager.getInstance().getSubjectType() != 2
            && UserManager.getInstance().getSubjectType() != 3
            && UserManager.getInstance().getSubjectType() != 4) {
          UserManager.getInstance().getAppID();
        }
        tabId = 2;
        break;
      case "jmdc":
        StringUtils.isEmpty(getIntent().getStringExtra("VideoFunctionName"));
        tabId = 4;
        break;
      case "PaperVideo":
        tabId = 5;
        break;
      case "SpeakPointFree":
        tabId = 6;
        break;
      case "zdaljjk":
        tabId = 7;
        break;
      case "YMLJPVideo":
        tabId = 10;
        break;
      case "gpkdcck":
        tabId = 9;
        break;
      case "msqtfdk":
        tabId = 8;
        break;
      case "ExamOldAnalyze":
        tabId = 13;
        break;
      case "SprintBefExam":
        tabId = 14;
        break;
      case "HigncallVideo":
        tabId = 16;
        break;
      case "CaseExam":
        tabId = 17;
        break;
      case "ExamAnalyse":
        tabId = 19;
        break;
      case "PointExam":
        tabId = 18;
        break;
      case "PracticalSkill":
        tabId = 21;
        break;
      case "PerefineTest":
        tabId = 22;
        break;
      default:
        tabId = 0;
        break;
    }
    // The video type is the same function-point name used for the buy dialogs, built from the
    // code, subject type and app id.
    String videoType =
        StrUtil.Companion.getFunPointName(videoFunction, UserManager.getInstance().getSubjectType(),
            UserManager.getInstance().getAppID());

    // The download request carries the tab id, the name stored by bindVideo and the video type.
    playPresenter.requestVideoLevel(String.valueOf(tabId), currentName, videoType);
  }

  /**
   * Stores the identifiers used later by downloads and progress events, then asks the playback
   * presenter to show the video. String concatenation turns a null name into "null".
   */
  @Override public void bindVideo(String vid, String sourceUrl, String auth, String videoName) {
    currentVid = vid;
    currentName = "" + videoName;
    currentAuth = auth;

    playPresenter.showDetail(vid, sourceUrl);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first ACTION_DOWN of a back press is handled; key repeats go straight to the
    // default handling.
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
        && event.getRepeatCount() == 0) {
      // In landscape, back leaves full screen and the press is consumed, so the screen stays open.
      // The player height is set to 16:9 of the screen width: 1080 px wide gives 607 px.
      if (null != aliVideo && getResources().getConfiguration().orientation
          == Configuration.ORIENTATION_LANDSCAPE) {
        aliVideo.setScreenMode(AliyunScreenMode.Small, false);
        setTitleVisibility(View.VISIBLE);
        VideoPlayerActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        aliVideo.setSystemUiVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) aliVideo.getLayoutParams();
        layoutParams.height = (int) (CommonUtils.getScreenWidth(VideoPlayerActivity.this) * 9.0f
            / 16.0f);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return true;
      }
      // In portrait the presenter is told first, then the default back handling continues.
      exitPlayback();
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Reapplies the orientation layout before resuming the player, in case the orientation changed
   * while paused.
   */
  @Override public void onResume() {
    super.onResume();
    adjustOrientation();

    if (null != aliVideo) {
      aliVideo.onResumePlayer();
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (null != aliVideo) {
      aliVideo.onStopPlayer();
    }
  }


  @Override public void onPointerCaptureChanged(boolean hasCapture) {

  }

  /**
   * Releases the player and nulls the field before the rest of teardown. The null check also
   * covers releasePlayer having run already.
   */
  @Override public void onDestroy() {
    if (null != aliVideo) {
      aliVideo.release();
      aliVideo = null;
    }
    super.onDestroy();
    if (ymljPresenter != null) {
      ymljPresenter.onDestroy();
    }
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
    }

    // clear() disposes the click subscriptions from setListener, and unregistering stops further
    // download events reaching updataUi.
    disposables.clear();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Releases the player ahead of onDestroy, for the title bar's close button; onDestroy then finds
   * it null.
   */
  public static void releasePlayer(VideoPlayerActivity activity) {
    if (null != activity.aliVideo) {
      activity.aliVideo.release();
      activity.aliVideo = null;
    }
  }

  // The same devices as the other player screens: there landscape only hides the title bar.
  private boolean isStrangeDevice() {
    // Devices match by Build.DEVICE, ignoring case. Because && binds tighter than ||, the last two
    // entries also need the manufacturer to match.
    return "mx5".equalsIgnoreCase(Build.DEVICE)
        || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
        || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
        || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
        || "hermes".equalsIgnoreCase(Build.DEVICE)
        || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
        || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
  }

  //横竖屏的设置
  private void adjustOrientation() {
    // Portrait shows the title, leaves full screen and sizes the player to 16:9 of the screen
    // width. Landscape hides the title and stretches the player to fill the screen. Nothing
    // happens once the player has been released.
    if (aliVideo != null) {
      int orientation = this.getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        setTitleVisibility(View.VISIBLE);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        aliVideo.setSystemUiVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) aliVideo.getLayoutParams();
        layoutParams.height = (int) (CommonUtils.getScreenWidth(VideoPlayerActivity.this) * 9.0f
            / 16.0f);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        setTitleVisibility(View.GONE);

        // On the listed devices landscape only hides the title bar, keeping the window flags and
        // system bars.
        if (!isStrangeDevice()) {
          this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
          aliVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) aliVideo.getLayoutParams();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      }
    }
  }

  @OnClick({ R.id.video_list, R.id.teache_ly, R.id.user_note, R.id.video_buy_tab, R.id.video_problem, R.id.kaodian,
      R.id.zaixian_im, R.id.fankui_submit, R.id.call_ly, R.id.qq_ly, R.id.wx_ly, R.id.zoomImage, R.id.fankui_tv1,
      R.id.fankui_tv2, R.id.fankui_tv3, R.id.fankui_tv4, R.id.fankui_tv5, R.id.fankui_tv6, R.id.fankui_tv7,
      R.id.buy_ly })
  public void onViewClicked(View view) {
    // Tab clicks reset all tabs, show one panel and highlight its header. Tag clicks toggle
    // feedback selection, and the other clicks copy, dial, close the zoomed image or open other
    // screens.
    switch (view.getId()) {
      case R.id.wx_ly:
        ClipboardManager clipboardManager =
            (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The WeChat row copies a fixed string, unlike the QQ row, which copies the QQ number from
        // UserManager.
        ClipData clipData = ClipData.newPlainText(null, "kf_service_demo");
        clipboardManager.setPrimaryClip(clipData);
        activity.showToast("复制成功");
        break;
      case R.id.qq_ly:
        String qq = UserManager.getInstance().getServiceQQ();
        AppActionsKt.copyText(activity, qq);
        activity.showToast("QQ号复制成功");
        break;
      case R.id.call_ly:
        String phone = UserManager.getInstance().getServicePhone();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
        break;
      case R.id.zoomImage://点击展示的大图区域
        zoomImageView.setVisibility(View.GONE);
        break;
      case R.id.video_list:
        resetTabs();
        videoLists.setVisibility(View.VISIBLE);
        // For SpeakPoint-type codes the list, teacher and knowledge tabs hide the bottom bar and
        // show the question button. zdaljjk, and SpeakError for subjects 5 and 6, show the bottom
        // bar instead.
        if ("SpeakPoint".equals(videoFunction)
            || "ExamOldAnalyze".equals(videoFunction)
            || "SprintBefExam".equals(videoFunction)) {
          videoRlBottom.setVisibility(View.GONE);
          videoBtnQuestion.setVisibility(View.VISIBLE);
        }
        if("zdaljjk".equals(videoFunction)){
          videoRlBottom.setVisibility(View.VISIBLE);
        }
        if("SpeakError".equals(videoFunction)){
          int subject = UserManager.getInstance().getSubjectType();
          if(5 == subject||6 == subject){
            videoRlBottom.setVisibility(View.VISIBLE);
          }
        }
        // The free-course code shows its free list in place of the expandable list that was just
        // made visible.
        if ("SpeakPointFree".equals(videoFunction)) {
          videoLists.setVisibility(View.GONE);
          freeVideoList.setVisibility(View.VISIBLE);
        }
        videoListTv.setTextColor(Color.parseColor("#5BB8FF"));
        videoListLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        break;

      case R.id.teache_ly:
        resetTabs();
        teacher.setVisibility(View.VISIBLE);
        if ("SpeakPoint".equals(videoFunction)
            || "ExamOldAnalyze".equals(videoFunction)
            || "SprintBefExam".equals(videoFunction)) {
          videoRlBottom.setVisibility(View.GONE);
          videoBtnQuestion.setVisibility(View.VISIBLE);
        }
        if("zdaljjk".equals(videoFunction)){
          videoRlBottom.setVisibility(View.VISIBLE);
        }
        if("SpeakError".equals(videoFunction)){
          int subject = UserManager.getInstance().getSubjectType();
          if(5 == subject||6 == subject){
            videoRlBottom.setVisibility(View.VISIBLE);
          }
        }
        teacherTv.setTextColor(Color.parseColor("#5BB8FF"));
        teacherLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        break;

      case R.id.kaodian:
        resetTabs();
        detailsVideoLy.setVisibility(View.VISIBLE);
        if ("SpeakPoint".equals(videoFunction)
            || "ExamOldAnalyze".equals(videoFunction)
            || "SprintBefExam".equals(videoFunction)) {
          videoRlBottom.setVisibility(View.GONE);
          videoBtnQuestion.setVisibility(View.VISIBLE);
        }
        if("zdaljjk".equals(videoFunction)){
          videoRlBottom.setVisibility(View.VISIBLE);
        }
        if("SpeakError".equals(videoFunction)){
          int subject = UserManager.getInstance().getSubjectType();
          if(5 == subject||6 == subject){
            videoRlBottom.setVisibility(View.VISIBLE);
          }
        }
        kaodianTv.setTextColor(Color.parseColor("#5BB8FF"));
        kaodianLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        break;

      case R.id.user_note:
        resetTabs();
        note.setVisibility(View.VISIBLE);
        userNoteTv.setTextColor(Color.parseColor("#5BB8FF"));
        userNoteLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        break;

      case R.id.video_problem:
        resetTabs();
        if ("SpeakPoint".equals(videoFunction)
            || "ExamOldAnalyze".equals(videoFunction)
            || "SprintBefExam".equals(videoFunction)) {
          videoBtnQuestion.setVisibility(View.GONE);
        }
        // The problem tab hides the bottom bar for every code, so the feedback panel has the space
        // to itself.
        videoRlBottom.setVisibility(View.GONE);
        videoCall.setVisibility(View.VISIBLE);
        videoProblemTv.setTextColor(Color.parseColor("#5BB8FF"));
        videoProblemLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        break;
      case R.id.buy_ly:
        Intent intents = new Intent();
        AppUtils.launchUserBuyActivity(activity, intents);
        break;
      case R.id.video_buy_tab:
        resetTabs();
        videoBuyLy.setVisibility(View.VISIBLE);
        videoBuyTv.setTextColor(Color.parseColor("#5BB8FF"));
        videoBuyLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        break;

      // Each tag view toggles between tag 0 and 1, adding or removing its code and adjusting
      // countClick. The codes run 21 to 25, then 27 for tag 6 and 26 for tag 7. Submit is enabled
      // only with a selection and non-empty text.
      case R.id.fankui_tv1:

        if ((int) fankuiTv1.getTag() == 0) {
          mSelectTags.add("21");
          countClick += 1;
          fankuiTv1.setTag(1);
          fankuiTv1.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
          fankuiTv1.setTextColor(getResources().getColor(R.color.whiteColor));
        } else {
          mSelectTags.remove("21");
          countClick -= 1;
          fankuiTv1.setTag(0);
          fankuiTv1.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
          fankuiTv1.setTextColor(getResources().getColor(R.color.textColor9));
        }
        if (mSelectTags.size() > 0 && fankuiEt.getText().toString().length() > 0) {
          fankuiSubmit.setEnabled(true);
        } else {
          fankuiSubmit.setEnabled(false);
        }

        break;
      case R.id.fankui_tv2:

        if ((int) fankuiTv2.getTag() == 0) {
          mSelectTags.add("22");
          countClick += 1;
          fankuiTv2.setTag(1);
          fankuiTv2.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
          fankuiTv2.setTextColor(getResources().getColor(R.color.whiteColor));
        } else {
          mSelectTags.remove("22");
          countClick -= 1;
          fankuiTv2.setTag(0);
          fankuiTv2.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
          fankuiTv2.setTextColor(getResources().getColor(R.color.textColor9));
        }
        if (mSelectTags.size() > 0 && fankuiEt.getText().toString().length() > 0) {
          fankuiSubmit.setEnabled(true);
        } else {
          fankuiSubmit.setEnabled(false);
        }

        break;
      case R.id.fankui_tv3:

        if ((int) fankuiTv3.getTag() == 0) {
          mSelectTags.add("23");
          countClick += 1;
          fankuiTv3.setTag(1);
          fankuiTv3.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
          fankuiTv3.setTextColor(getResources().getColor(R.color.whiteColor));
        } else {
          mSelectTags.remove("23");
          countClick -= 1;
          fankuiTv3.setTag(0);
          fankuiTv3.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
          fankuiTv3.setTextColor(getResources().getColor(R.color.textColor9));
        }
        if (mSelectTags.size() > 0 && fankuiEt.getText().toString().length() > 0) {
          fankuiSubmit.setEnabled(true);
        } else {
          fankuiSubmit.setEnabled(false);
        }

        break;
      case R.id.fankui_tv4:

        if ((int) fankuiTv4.getTag() == 0) {
          mSelectTags.add("24");
          countClick += 1;
          fankuiTv4.setTag(1);
          fankuiTv4.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
          fankuiTv4.setTextColor(getResources().getColor(R.color.whiteColor));
        } else {
          mSelectTags.remove("24");
          countClick -= 1;
          fankuiTv4.setTag(0);
          fankuiTv4.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
          fankuiTv4.setTextColor(getResources().getColor(R.color.textColor9));
        }
        if (mSelectTags.size() > 0 && fankuiEt.getText().toString().length() > 0) {
          fankuiSubmit.setEnabled(true);
        } else {
          fankuiSubmit.setEnabled(false);
        }

        break;
      case R.id.fankui_tv5:

        if ((int) fankuiTv5.getTag() == 0) {
          mSelectTags.add("25");
          countClick += 1;
          fankuiTv5.setTag(1);
          fankuiTv5.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
          fankuiTv5.setTextColor(getResources().getColor(R.color.whiteColor));
        } else {
          mSelectTags.remove("25");
          countClick -= 1;
          fankuiTv5.setTag(0);
          fankuiTv5.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
          fankuiTv5.setTextColor(getResources().getColor(R.color.textColor9));
        }
        if (mSelectTags.size() > 0 && fankuiEt.getText().toString().length() > 0) {
          fankuiSubmit.setEnabled(true);
        } else {
          fankuiSubmit.setEnabled(false);
        }

        break;
      case R.id.fankui_tv6:

        if ((int) fankuiTv6.getTag() == 0) {
          mSelectTags.add("27");
          countClick += 1;
          fankuiTv6.setTag(1);
          fankuiTv6.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
          fankuiTv6.setTextColor(getResources().getColor(R.color.whiteColor));
        } else {
          mSelectTags.remove("27");
          countClick -= 1;
          fankuiTv6.setTag(0);
          fankuiTv6.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
          fankuiTv6.setTextColor(getResources().getColor(R.color.textColor9));
        }
        if (mSelectTags.size() > 0 && fankuiEt.getText().toString().length() > 0) {
          fankuiSubmit.setEnabled(true);
        } else {
          fankuiSubmit.setEnabled(false);
        }

        break;
      case R.id.fankui_tv7:

        if ((int) fankuiTv7.getTag() == 0) {
          mSelectTags.add("26");
          countClick += 1;
          fankuiTv7.setTag(1);
          fankuiTv7.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
          fankuiTv7.setTextColor(getResources().getColor(R.color.whiteColor));
        } else {
          mSelectTags.remove("26");
          countClick -= 1;
          fankuiTv7.setTag(0);
          fankuiTv7.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
          fankuiTv7.setTextColor(getResources().getColor(R.color.textColor9));
        }

        if (mSelectTags.size() > 0 && fankuiEt.getText().toString().length() > 0) {
          fankuiSubmit.setEnabled(true);
        } else {
          fankuiSubmit.setEnabled(false);
        }

        break;
      // The feedback is sent when there is text or at least one tag. The code is mapped to a
      // number and then to the presenter that setupByType created for it.
      case R.id.fankui_submit:
        boolean selectFlag = true, textFlag = true;
        String desc = fankuiEt.getText().toString();
        if (desc == null || desc.length() <= 0) {
          textFlag = false;
        }
        int currentNum = mSelectTags.size();
        if (currentNum <= 0) {
          selectFlag = false;
        }
        boolean isShow = false;
        if (textFlag || selectFlag) {
          isShow = true;
        }


        if (isShow) {

          int postType;
          switch (videoFunction) {
            case "SpeakPoint":
              postType = 0;
              break;
            case "ExamOldAnalyze":
              postType = 1;
              break;
            case "SprintBefExam":
              postType = 2;
              break;
            case "SpeakPointKHTest":
              postType = 3;
              break;
            case "SprintOldExam":
              postType = 4;
              break;
            case "SpeakError":
              postType = 5;
              break;
            case "zdaljjk":
              postType = 6;
              break;
            case "jmdc":
              postType = 7;
              break;
            case "PaperVideo":
              postType = 8;
              break;
            case "gpkdcck":
              postType = 9;
              break;
            case "msqtfdk":
              postType = 10;
              break;
            case "YMLJPVideo":
              postType = 11;
              break;
            case "HigncallVideo":
              postType = 12;
              break;
            case "CaseExam":
              postType = 13;
              break;
            case "ExamAnalyse":
              postType = 14;
              break;
            case "PointExam":
              postType = 15;
              break;
            case "PracticalSkill":
              postType = 16;
              break;
            case "PerefineTest":
              postType = 17;
              break;
            // SpeakPointFree and UpdateVideo map to -1, so they send no feedback.
            default:
              postType = -1;
              break;
          }
          switch (postType) {
            case 0:
            case 1:
            case 2:
              // The tags are sent as List.toString(), such as "[22, 26]", together with the typed
              // text and the function code.
              speakPointPresenter.submitFeedback(mSelectTags.toString(), desc, videoFunction);
              break;

            case 3:
              khPresenter.submitFeedback(mSelectTags.toString(), desc, videoFunction);
              break;

            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
              sprintPresenter.submitFeedback(mSelectTags.toString(), desc, videoFunction);
              break;
            case 11:
              ymljPresenter.submitFeedback(mSelectTags.toString(), desc, videoFunction);
              break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
              examVideoPresenter.submitFeedback(mSelectTags.toString(), desc, videoFunction);
              break;
            default:
              break;
          }
        }
        break;

      // Apps in the buildCodeList list open LearningTeacherActivity and the rest open the service
      // chat. The click is reported either way, labelled with the function-point name.
      case R.id.zaixian_im:
        if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildCodeList(),
            UserManager.getInstance().getAppEName())) {
          startActivity(new Intent(activity, LearningTeacherActivity.class));
        } else {
          PageRouter.getInstance(activity)
              .openServiceChat("视频播放页面", "视频播放页面-学习规划师");
        }
        String videoName = StrUtil.Companion.getFunPointName(videoFunction,
            UserManager.getInstance().getSubjectType(),
            UserManager.getInstance().getAppID());
        StatisticsReporter.getInstance()
            .reportClick(this, videoName + "播放页", "学习规划师-播放页");

        break;
      default:
        break;
    }
  }

  /**
   * Greys every tab header, makes every underline transparent and hides every tab panel, so each
   * caller then shows and highlights just one. The bottom bar and the question button are left
   * unchanged.
   */
  public void resetTabs() {
    videoListTv.setTextColor(Color.parseColor("#666666"));
    videoExTv.setTextColor(Color.parseColor("#666666"));
    videoListLine.setBackgroundColor(Color.parseColor("#00000000"));
    videoLists.setVisibility(View.GONE);
    freeVideoList.setVisibility(View.GONE);

    kaodianTv.setTextColor(Color.parseColor("#666666"));
    kaodianLine.setBackgroundColor(Color.parseColor("#00000000"));
    detailsVideoLy.setVisibility(View.GONE);

    teacherTv.setTextColor(Color.parseColor("#666666"));
    teacherLine.setBackgroundColor(Color.parseColor("#00000000"));
    teacher.setVisibility(View.GONE);

    userNoteTv.setTextColor(Color.parseColor("#666666"));
    userNoteLine.setBackgroundColor(Color.parseColor("#00000000"));
    note.setVisibility(View.GONE);

    videoProblemTv.setTextColor(Color.parseColor("#666666"));
    videoProblemLine.setBackgroundColor(Color.parseColor("#00000000"));
    videoCall.setVisibility(View.GONE);

    videoBuyTv.setTextColor(Color.parseColor("#666666"));
    videoBuyLine.setBackgroundColor(Color.parseColor("#00000000"));
    videoBuyLy.setVisibility(View.GONE);
  }

}
