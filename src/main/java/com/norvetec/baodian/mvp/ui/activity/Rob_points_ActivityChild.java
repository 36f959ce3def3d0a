/*
 * Lists the sections of one 抢分点 chapter through RobPointsPresenter2, which is reached by
 * getChapterListView and the static getPresenter. Both the title's back arrow and the system back
 * key end in presenter.submitResult. When a section's points screen returns, onActivityResult
 * passes the section's position and its counts to the presenter and redraws the list.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.presenter.RobPointsPresenter2;

import com.norvetec.baodian.R;

/**
 * 抢分点, second level: the sections of the chapter tapped on Rob_pointsActivity ("childData",
 * titled "name"); a section opens its points on RobChild_Level_Activity. Back hands the sections'
 * counts back to the caller (RobPointsPresenter2).
 */
public class Rob_points_ActivityChild extends DbaseActivity {

    public ListView chapterListView;
    public RobPointsPresenter2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rob_points);
        chapterListView = findViewById(R.id.rob_points_list);
        presenter = new RobPointsPresenter2(this);
        getTitleLeft().setOnClickListener(v -> presenter.submitResult());
    }

    @Override
    public void onBackPressed() {
        presenter.submitResult();
    }

    /**
     * A point's screen hands back its points' counts ("muluMenu") for the section at "positionsw".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 100 carries counts; any other pair, or a null
        // intent, leaves the list as it is.
        if (requestCode == 1 && resultCode == 100 && data != null) {
            // A missing "positionsw" falls back to position 0. The adapter is refreshed only after
            // the update, so the new counts are what gets drawn.
            presenter.updateChapterStats(data.getIntExtra("positionsw", 0), data.getStringExtra("muluMenu"));
            presenter.chapterAdapter.notifyDataSetChanged();
        }
    }

    public static RobPointsPresenter2 getPresenter(Rob_points_ActivityChild activity) {
        return activity.presenter;
    }

    public ListView getChapterListView() {
        return chapterListView;
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
