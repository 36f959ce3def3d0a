/*
 * Screen for a chapter list whose loading depends on the STATUSS intent extra. onCreate binds the
 * views, clears the LNSHARE preference and creates a ChapterListPresenter2; only when that extra
 * is present does it adjust the header and title and ask the presenter for the test list and
 * chapter details. When a screen started with request code 2 returns result 220, onActivityResult
 * reads the cached muluMenu JSON, sums five per-chapter counters and hands the totals and the
 * parsed list to the same presenter. The three click listeners and the presenter are separate
 * classes built with this activity, whose public fields and static accessors expose its views,
 * presenter and status type.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.ACache;
import app.ui.presenter.HistoryExamPresenter;
import app.ui.presenter.ChapterListPresenter2;
import app.ui.presenter.ChapterListPresenter3;
import app.ui.listener3.ChapterListCloseListener;
import app.ui.listener3.ChapterRedoDialogListener;
import app.ui.listener3.ChapterStudyClickListener;
import app.ui.listener3.ChapterListCallback2;
import app.study.adapter.ChapterListAdapter4;
import com.google.gson.Gson;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.umeng.socialize.UMShareAPI;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Chapter_list_Activity extends DbaseActivity{


    /**
     * Every view field below stays null until ButterKnife.bind runs in onCreate, so hideHeader,
     * showHeader and the listeners depend on onCreate having bound them first.
     */
    @BindView(R.id.air_ProgressBar)
    public AttendanceProgressBar airProgressBar;
    @BindView(R.id.answered_Text_Yellow)
    public TextView answeredTextYellow;
    @BindView(R.id.answered_Text_Write)
    public TextView answeredTextWrite;
    @BindView(R.id.right_Text_Yellow)
    public TextView rightTextYellow;
    @BindView(R.id.right_Text_Write)
    public TextView rightTextWrite;
    @BindView(R.id.MoniAndLiNian)
    public LinearLayout MoniAndLiNian;
    @BindView(R.id.zhangjieTongJi)
    public RelativeLayout zhangjieTongJi;
    @BindView(R.id.backLeverFourActivity)
    public ImageView backLeverFourActivity;
    @BindView(R.id.back_layout_text)
    public TextView backLayoutText;
    @BindView(R.id.chapter_level_Four_text)
    public TextView chapterLevelFourText;
    @BindView(R.id.question_Card_Intent)
    public TextView questionCardIntent;
    @BindView(R.id.headvisibit)
    public RelativeLayout headvisibit;
    @BindView(R.id.intentStudy)
    public RelativeLayout intentStudy;
    @BindView(R.id.chapter_ListView)
    public MyListView chapterLevelFourList;
    /**
     * Divider view that hideHeader and showHeader toggle together with the header and the
     * MoniAndLiNian row.
     */
    @BindView(R.id.hengxian)
    public View view;

    public ChapterListAdapter4 viewModel;
    public ChapterListPresenter3 dataHelper;
    public HistoryExamPresenter adapterHelper;
    /**
     * Replaced with a new empty list on every onCreate and handed out by getChapterList.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList;
    public ChapterListPresenter2 presenter;

    /**
     * Returns studyPresenter, not the field named presenter, and gives null until onCreate has
     * created it.
     */
    public static ChapterListPresenter2 getPresenter(Chapter_list_Activity chapter_list_activity) {
        return chapter_list_activity.studyPresenter;
    }

    /**
     * Null when the STATUSS extra was absent or onCreate has not run yet.
     */
    public static String getStatusType(Chapter_list_Activity chapter_list_activity) {
        return chapter_list_activity.statusType;
    }

    /**
     * Both come from intent extras; a null statusType skips all loading in onCreate and makes the
     * result handler return early.
     */
    public String status, statusType;
    public Object callback;

    /**
     * Created in onCreate before the statusType check, so it exists whenever onCreate has run.
     */
    public ChapterListPresenter2 studyPresenter;

    public ChapterListAdapter4 getAdapter() {
        return viewModel;
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterList() {
        return chapterList;
    }

    /**
     * Hides the header, the MoniAndLiNian row and the divider as a unit; showHeader undoes exactly
     * these three.
     */
    public void hideHeader() {
        headvisibit.setVisibility(View.GONE);
        MoniAndLiNian.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    public void showHeader() {
        headvisibit.setVisibility(View.VISIBLE);
        MoniAndLiNian.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    public ListView getListView() {
        return chapterLevelFourList;
    }

    /**
     * Every result is forwarded to UMShareAPI before any filtering, so share callbacks still
     * complete for request codes this screen ignores.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);


        // Only request code 2 returning result 220 refreshes the statistics; any other pair only
        // reaches the share SDK.
        if (requestCode == 2 && resultCode == 220) {
            String muLuSchedule = ACache.getInstance().getString("muluMenu");
            // StringUtils.isEmpty treats a null cache entry and an empty string alike, so a
            // missing muluMenu value also ends here.
            if (statusType == null || StringUtils.isEmpty(muLuSchedule)) {
                return;
            }
            Gson gson = new Gson();
            // The list element type comes from ChapterListCallback2; the JSON must describe a list
            // of ChildsBeanXX.
            List<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeanXXES = gson.fromJson(muLuSchedule, new ChapterListCallback2(this).getType());

            // Totals start at zero, so a null or empty list still sends five zeros; two chapters
            // with doneNum 3 and 5 and rightNum 2 and 4 give doneNum 8 and rightNum 6.
            int doneNum = 0;
            int rightNum = 0;
            int testErrorNum = 0;
            int favNum = 0;
            int noteNum = 0;

            if (childsBeanXXES != null && childsBeanXXES.size() > 0) {
                for (int i = 0; i < childsBeanXXES.size(); i++) {
                    doneNum += childsBeanXXES.get(i).getDoneNum();
                    rightNum += childsBeanXXES.get(i).getRightNum();
                    testErrorNum += childsBeanXXES.get(i).getTestErrorNum();
                    favNum += childsBeanXXES.get(i).getFavNum();
                    noteNum += childsBeanXXES.get(i).getNoteNum();
                }
            }
            // The parsed list is passed as well and may be null or empty here.
            studyPresenter.updateChapterStatistics(doneNum, rightNum, testErrorNum, favNum, noteNum, childsBeanXXES);


        }


    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up the view ids in
     * the layout just set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list_);
        ButterKnife.bind(this);


        chapterList = new ArrayList<>();


        Intent intent = getIntent();
        // LNSHARE is also removed in onRestart and onDestroy, so a value under that key does not
        // outlast entering, returning to or leaving this screen.
        SPStaticUtils.remove("LNSHARE");

        status = intent.getStringExtra("STATUS");

        statusType = intent.getStringExtra("STATUSS");
        // 根据不同的状态 隐藏掉不同的textview

        studyPresenter = new ChapterListPresenter2(this);
        // With "zhangjieNew" the header is shown and the title hidden; any other non-null value,
        // compared case-sensitively, shows the title and leaves the header as the layout has it.
        if (statusType != null) {
            if (statusType.equals("zhangjieNew")) {
                showHeader();
                setTitleVisibility(View.GONE);
            } else {
                setTitleVisibility(View.VISIBLE);
            }

            // Both requests are issued only for a non-null statusType, the test list first.
            studyPresenter.fetchTestList();
            studyPresenter.loadChapterDetails(statusType);
        }


        backLayoutText.setOnClickListener(new ChapterListCloseListener(this));
        questionCardIntent.setOnClickListener(new ChapterRedoDialogListener(this));

        intentStudy.setOnClickListener(new ChapterStudyClickListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        SPStaticUtils.remove("LNSHARE");
    }


    @Override
    public void onRestart() {
        super.onRestart();
        SPStaticUtils.remove("LNSHARE");
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
