/*
 * Sets up the feedback screen's layout, tab strip and pager, then builds TheQuestionPresenter and
 * hands it the activity. The fields are public and filled before the presenter exists, so the
 * presenter can read them from its constructor.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;

/**
 * 试题反馈 / 意见反馈 (intent extra STATUS_MESSAGE "Test_Questions" or "FeedBackMessage"): the
 * user's feedback split into the tabs the presenter fills (answered by a teacher, not answered).
 */
public class TheQuestionActivity extends DbaseActivity {

    public LinearLayout answerLinlay;
    public TabLayout answerTab;
    public ViewPager answerPager;
    public TheQuestionPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_question);
        answerLinlay = findViewById(R.id.answerLinlay);
        answerTab = findViewById(R.id.answerTab);
        answerPager = findViewById(R.id.answerPager);
        // Must stay last in onCreate, after every view lookup.
        presenter = new TheQuestionPresenter(this);
    }
}
