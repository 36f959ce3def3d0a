/*
 * Lists the points of one 抢分点 section and leaves the work to ChapterListPresenter, which reaches
 * the list through getChapterListView or the static getPresenter. Both ways out, the title's back
 * arrow and the system back key, go through the same presenter call. onResume reloads the counts
 * on every return to the page.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import app.ui.presenter.ChapterListPresenter;

import com.norvetec.baodian.R;

/**
 * 抢分点, third level: the points of the section tapped on Rob_points_ActivityChild ("childfour",
 * titled "TitleName"), each opening its questions on the answer page (ChapterListPresenter).
 */
public class RobChild_Level_Activity extends DbaseActivity {

    public ListView chapterListView;
    public ChapterListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rob_points);
        chapterListView = findViewById(R.id.rob_points_list);
        // The presenter is created only after the list is found, so getChapterListView is already
        // non-null while its constructor runs.
        presenter = new ChapterListPresenter(this);
        getTitleLeft().setOnClickListener(v -> presenter.finishWithResult());
    }

    @Override
    public void onBackPressed() {
        presenter.finishWithResult();
    }

    public static ChapterListPresenter getPresenter(RobChild_Level_Activity activity) {
        return activity.presenter;
    }

    public ListView getChapterListView() {
        return chapterListView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the counts of the point just practised
        presenter.loadStatistics();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
