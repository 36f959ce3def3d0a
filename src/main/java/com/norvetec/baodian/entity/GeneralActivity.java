/*
 * Screen with four rows: one reports a click and opens a clear-answer dialog, one wipes login info
 * and the cache and then opens LoginActivity, one shows a confirmation dialog about video play
 * records, and one goes back. onCreate inflates the layout, builds an ExamDataPresenter bound to
 * this activity and then has ButterKnife wire the rows, whose clicks all land in onViewClicked.
 * The presenter is the state the handlers share: the clear-answer dialog receives it and the video
 * confirmation calls it.
 */
package com.norvetec.baodian.entity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.ACache;
import app.util.StatisticsReporter;
import app.util.UserManager;
import app.ui.presenter.ExamDataPresenter;
import app.manager.ActivityStackManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

public class GeneralActivity extends AppCompatActivity {

    @BindView(R.id.back_ly_gen)
    public LinearLayout backLyGen;
    @BindView(R.id.clear_data_foApp)
    public RelativeLayout clear_data_foApp;
    @BindView(R.id.gen_clearanswer)
    public RelativeLayout genClearanswer;
    @BindView(R.id.clear_video_rea)
    public RelativeLayout clearVideoRea;

    public ExamDataPresenter generalPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        generalPresenter=new ExamDataPresenter(this);
        // Binding must follow setContentView, because the generated binder looks up each row in
        // the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.gen_clearanswer, R.id.clear_data_foApp, R.id.back_ly_gen,R.id.clear_video_rea})
    public void onViewClicked(View view) {
        // Each case matches one row id wired in GeneralActivity_ViewBinding. A view whose id has
        // no case does nothing.
        switch (view.getId()) {
            case R.id.gen_clearanswer:
                // The click is reported before the dialog opens, so it is counted even if the user
                // then cancels.
                StatisticsReporter.getInstance().reportClick(GeneralActivity.this, "清空答题-章节练习", "清空答题-章节练习");
                SlipDialog.getInstance().showClearAnswerDialog(GeneralActivity.this, generalPresenter);

                break;
            case R.id.clear_data_foApp:
                cleanInternalCache();

                break;
            case R.id.back_ly_gen:
                finish();
                break;
            case R.id.clear_video_rea:
                showClearVideo();
                break;
        }
    }

    /*   清空登录信息和数据*/
    public void cleanInternalCache() {
        // Login info and the cache are cleared before the activities are closed. startActivity
        // still launches LoginActivity even when this activity is among those being finished.
        UserManager.getInstance().clearLoginInfo();
        ACache.getInstance().clear();
        ActivityStackManager.getInstance().finishAllActivities();
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void showClearVideo() {

        new CustomAlertDialog(this).create()
                .setMessage("清除视频播放记录将会清除当前科目下全部视频的已播记录,清除后不可恢复！确定清空吗？")
                .setPositiveButton("确定 ", new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Confirming only calls loadChapters on the presenter created in onCreate.
                        // No other work happens in this activity on confirm.
                        generalPresenter.loadChapters();
                    }
                }).setNegativeButton("取消",new View.OnClickListener() {
                    // The cancel listener runs no code of its own.
                    @Override
                    public void onClick(View view) {

                    }
                }).show();

    }

}
