/*
 * Shows the message list screen titled 我的消息 and has a feedback presenter load the message count;
 * the presenter is built in onCreate before any reload can run.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.FeedbackMessagePresenter;

import com.norvetec.baodian.R;

public class MyMessageFeedBackActivity extends DbaseActivity {

    @BindView(R.id.myMessage)
    public ListView myMessage;

    public FeedbackMessagePresenter feedBackPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_feed_back);
        ButterKnife.bind(this);
        setTitleContent("我的消息");

        feedBackPresenter = new FeedbackMessagePresenter(this);

        feedBackPresenter.loadMessageCount();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Android calls onStart right after onRestart, so returning to this screen loads the count
        // twice, and a first launch loads it in both onCreate and onStart.
        feedBackPresenter.loadMessageCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        feedBackPresenter.loadMessageCount();
    }

}
