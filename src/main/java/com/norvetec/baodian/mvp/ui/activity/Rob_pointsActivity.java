/*
 * Shows the 抢分点 chapters with the user's practice counts. The layout and list are set up first;
 * then RobPointsPresenter is built and asked at once for the counts, which it puts in the list
 * through getListView. hideLoading lets the presenter close the base class's loading view, and
 * onDestroy releases the presenter before the activity is torn down.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import app.ui.presenter.RobPointsPresenter;

import com.norvetec.baodian.R;

/**
 * 抢分点 (grab points): the subject's grab-point chapters with the user's practice counts
 * (RobPointsPresenter); a chapter opens its sections on Rob_points_ActivityChild. The title is the
 * function point's name (intent_tag_name).
 */
public class Rob_pointsActivity extends DbaseActivity {

    public ListView listView;
    public RobPointsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rob_points);
        listView = findViewById(R.id.rob_points_list);
        presenter = new RobPointsPresenter(this);
        presenter.loadStaticNums();
    }

    public ListView getListView() {
        return listView;
    }

    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
