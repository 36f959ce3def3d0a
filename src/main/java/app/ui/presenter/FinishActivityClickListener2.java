/*
 * Finishes the study-plan activity, reached through the presenter of the PlanLoadErrorConsumer
 * this listener was created with.
 */
package app.ui.presenter;

import android.view.View;

/**
 * 关闭当前Activity的点击监听器
 */
public class FinishActivityClickListener2 implements View.OnClickListener {
    public final PlanLoadErrorConsumer holder;

    public FinishActivityClickListener2(PlanLoadErrorConsumer holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StudyPlanPresenter.getActivity(holder.presenter).finish();
    }
}
