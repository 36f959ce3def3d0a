/*
 * Builds PlanCPResultActivity_ViewBinding after setContentView, then creates PlanCPResultPresenter
 * and asks it for the study statistics. The two getters expose the accuracy and right-count views.
 * onViewClicked handles back and start_plan, and onDestroy unbinds before the base teardown.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.presenter.PlanCPResultPresenter;

import com.norvetec.baodian.R;

/**
 * 测评结果: where the study plan's assessment paper goes once handed in (AnswerSubmitHelper): the
 * accuracy and right answers of the paper, saved as the book's assessment (PlanCPResultPresenter);
 * start_plan goes on to setting the plan's time for the book.
 */
public class PlanCPResultActivity extends BaseActivityA {

    public TextView planStaticRight;
    public TextView planStaticDone;
    public PlanCPResultPresenter presenter;
    private PlanCPResultActivity_ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plancpresult);
        // Created after setContentView and before the presenter, which is given this activity
        // together with its views.
        binding = new PlanCPResultActivity_ViewBinding(this);
        presenter = new PlanCPResultPresenter(this);
        presenter.showStudyStats();
    }

    public TextView getAccuracyView() {
        return planStaticRight;
    }

    public TextView getRightCountView() {
        return planStaticDone;
    }

    /**
     * Ids other than back_img and start_plan are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {
            finish();
        } else if (view.getId() == R.id.start_plan) {
            presenter.openSetPlanTime();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding comes before super.onDestroy.
        binding.unbind();
        super.onDestroy();
    }
}
