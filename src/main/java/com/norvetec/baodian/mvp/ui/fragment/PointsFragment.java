/*
 * Page that lists exam points in a RecyclerView with a next button, both exposed through getters
 * for SimulationExamPresenter3. initData, run by the base class after the view exists, has a new
 * presenter request the data. Each time the page is reported visible, another new presenter
 * requests it again, so one showing can cause two requests.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.SimulationExamPresenter3;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

/**
 *  选择考点的Fragment
 */
public class PointsFragment extends AbstractDbaseFragment {
    public Button nextButton;
    public RecyclerView recyclerView;
    public Modify_Configuration_Activity configurationActivity;
    @Override
    public View createContentView() {
        configurationActivity = (Modify_Configuration_Activity) getActivity();
        View points_layout = View.inflate(configurationActivity, R.layout.fragment_points, null);
        nextButton = (Button)points_layout.findViewById(R.id.nextActiivtyButton_points);
        recyclerView = (RecyclerView) points_layout.findViewById(R.id.pointsList);
        return points_layout;
    }
    public Button getNextButton(){
        return nextButton;
    }
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    @Override
    public void initData() {


        super.initData();
        SimulationExamPresenter3 simulationExamPresenter3 = new SimulationExamPresenter3(configurationActivity, this);
        simulationExamPresenter3.requestExamData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        // Each visible hint builds its own presenter and request; no earlier presenter is reused
        // or cancelled.
        if (isVisibleToUser) {

            SimulationExamPresenter3 simulationExamPresenter3 = new SimulationExamPresenter3(configurationActivity, this);
            simulationExamPresenter3.requestExamData();

        }
    }
}
