/*
 * Lets the user pick an end date for a book's study plan and create the plan. onCreate sets the
 * layout and binds the views through SetStudyPlanTimeActivity_ViewBinding. It then builds
 * StudyPlanTimePresenter and asks it for the days left, which come back through showDistance; a
 * picked date comes back through showEndTime. Clicks from the binding arrive at onViewClicked.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.presenter.StudyPlanTimePresenter;

import com.norvetec.baodian.R;

/**
 * 设定学习计划时间: the days left for a book's plan ("bookID", "bookName"), the end date picked for
 * it, and making the plan, which opens the book's plan (StudyPlanTimePresenter).
 */
public class SetStudyPlanTimeActivity extends BaseActivityA {

    public TextView titleView;
    public TextView distanceView;
    public TextView endTimeView;
    public StudyPlanTimePresenter presenter;
    private SetStudyPlanTimeActivity_ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setstudyplantime);
        // The binding must come before the title text below, since titleView stays null until the
        // binding fills it.
        binding = new SetStudyPlanTimeActivity_ViewBinding(this);
        presenter = new StudyPlanTimePresenter(this);
        titleView.setText(getIntent().getStringExtra("bookName"));
        presenter.requestDistance();
    }

    public void showLoading2() {
        showLoadingDialog();
    }

    public void dismissLoading() {
        hideLoadingDialog();
    }

    /**
     * The days from today to the user's exam, from the plan's answer.
     */
    public void showDistance(int days) {
        // For example, 12 days shows "距离考试还有 12 天".
        distanceView.setText("距离考试还有 " + days + " 天");
    }

    public void showEndTime(String endTime) {
        endTimeView.setText(endTime);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.plan_end_time) {
            presenter.showTimePicker();
        } else if (id == R.id.plan_create) {
            // Creating is refused with a toast while presenter.endTime is null or empty.
            if (TextUtils.isEmpty(presenter.endTime)) {
                showToast("请先选择计划结束日期");
            } else {
                presenter.createStudyPlan();
            }
        }
    }

    @Override
    protected void onDestroy() {
        binding.unbind();
        super.onDestroy();
    }
}
