/*
 * Shows a feedback list screen. onCreate binds its views, and each onResume creates a
 * FeedBackListPresenter around this activity and asks it to load data.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.FeedBackListPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.ArrayList;

public class FeedBackListActivity extends DbaseActivity {

    @BindView(R.id.talkButton)
    public Button talkButton;
    @BindView(R.id.feedListView)
    public ListView feedListView;
    @BindView(R.id.intentLookAnswer)
    public LinearLayout intentLookAnswer;

    /**
     * A new presenter replaces this reference on every resume, so each return to the screen starts
     * a fresh load.
     */
    public FeedBackListPresenter feedBackPresenter;
    public int replyIndex;
    public ArrayList<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_list);
        // This must come after setContentView, because binding looks the views up in the layout
        // just inflated. The bound fields stay null until it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onCreate has bound the views, both on first start and on every return to
        // the screen.
        feedBackPresenter = new FeedBackListPresenter(this);
        feedBackPresenter.loadData();
    }

}
