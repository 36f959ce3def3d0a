/*
 * Shows a book's study plan: the days left, study hours, progress and the list of day tasks, with
 * an empty-state view. onCreate binds the views through StudyPlanActivity_ViewBinding and gives
 * the list a layout manager. It then builds StudyPlanPresenter and asks it to load the plan for
 * "bookID" and "bookName". The presenter draws through the getters below, and the binding routes
 * every click to onViewClicked.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.StudyPlanPresenter;

import com.norvetec.baodian.R;

/**
 * 学习计划: a book's plan ("bookID", "bookName"), its days left, study hours and progress, and its
 * day tasks (the current ones, or all of them); the plan can be reset (StudyPlanPresenter).
 */
public class StudyPlanActivity extends BaseActivityA {

    public TextView titleView;
    public TextView planDay;
    public TextView planTimeS;
    public TextView planTimeG;
    public View planTimeM;
    public TextView planStudayHours;
    public ProgressBar planProgressBar;
    public TextView planProgressTxt;
    public RecyclerView planList;
    public View emptyLy;
    public ImageView planTipsImg;
    public TextView planTipsK;
    public TextView planBtnTxt;
    public StudyPlanPresenter presenter;
    private StudyPlanActivity_ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_plan);
        binding = new StudyPlanActivity_ViewBinding(this);
        // The layout manager is set before the presenter exists, so any adapter the presenter puts
        // on planList can lay out its items.
        planList.setLayoutManager(new LinearLayoutManager(this));
        presenter = new StudyPlanPresenter(this);
        String bookName = getIntent().getStringExtra("bookName");
        titleView.setText(bookName);
        // A missing "bookID" is passed as 0.
        presenter.loadPlan(getIntent().getIntExtra("bookID", 0), bookName);
    }

    public RecyclerView getPlanList() {
        return planList;
    }

    public View getEmptyLy() {
        return emptyLy;
    }

    public ImageView getPlanTipsImg() {
        return planTipsImg;
    }

    public TextView getPlanTipsK() {
        return planTipsK;
    }

    public TextView getPlanBtnTxt() {
        return planBtnTxt;
    }

    public TextView getPlanDay() {
        return planDay;
    }

    public TextView getPlanTimeS() {
        return planTimeS;
    }

    public TextView getPlanTimeG() {
        return planTimeG;
    }

    public View getPlanTimeM() {
        return planTimeM;
    }

    public TextView getPlanStudayHours() {
        return planStudayHours;
    }

    public ProgressBar getPlanProgressBar() {
        return planProgressBar;
    }

    public TextView getPlanProgressTxt() {
        return planProgressTxt;
    }

    public void showLoading2() {
        showLoadingDialog();
    }

    public void dismissLoading() {
        hideLoadingDialog();
    }

    /**
     * A load failure closes the loading dialog and shows a fixed retry message; the throwable
     * itself is not shown.
     */
    public void getToast(Throwable throwable) {
        dismissLoading();
        showToast("加载失败，请稍后重试");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.plan_reset) {
            presenter.showResetDialog();
        } else if (id == R.id.plan_all) {
            emptyLy.setVisibility(View.GONE);
            presenter.showAllItems();
        } else if (id == R.id.plan_current) {
            // Unlike the two branches that show all tasks, this one leaves emptyLy's visibility
            // untouched.
            presenter.filterCurrentItems();
        } else if (id == R.id.plan_btn_txt) {
            emptyLy.setVisibility(View.GONE);
            presenter.showAllItems();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled first, while the views are still bound.
        presenter.cancelRequests();
        binding.unbind();
        super.onDestroy();
    }
}
