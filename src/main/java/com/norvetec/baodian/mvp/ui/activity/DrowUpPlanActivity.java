/*
 * Keeps the study plan list on screen and up to date. onCreate builds the layout, the view binding
 * and the presenter. Every onResume asks the presenter to load plans again, so the list fills on
 * first show and refreshes on each return. The back image finishes with RESULT_OK, and onDestroy
 * clears the presenter's subscriptions before unbinding the views.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.DrowUpPlanPresenter;

import com.norvetec.baodian.R;

/**
 * 作战计划 (study plans): the subject's books, those assessed with their plan above, the others
 * with their assessment below (DrowUpPlanPresenter). Opened from the home tab's learning plan
 * block, which reloads its plan when this screen ends with RESULT_OK.
 */
public class DrowUpPlanActivity extends DbaseActivity {

    public RecyclerView recyclerView;
    public DrowUpPlanPresenter presenter;
    private DrowUpPlanActivity_ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drowupplan);
        setTitleVisibility(View.GONE);
        binding = new DrowUpPlanActivity_ViewBinding(this);
        presenter = new DrowUpPlanPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a plan made or studied on the screens this one opens shows on return
        presenter.loadPlans();
    }

    /**
     * Public so the presenter can close the loading view through the base class's dismissLoading.
     */
    public void hideLoading() {
        dismissLoading();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {
            // Only this back image sets a result in this class.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.clearSubscriptions();
        binding.unbind();
        super.onDestroy();
    }
}
