/*
 * ButterKnife listener that hands clicks on a PlanCPResultActivity view to onViewClicked, passing
 * the clicked view so the activity's single handler can branch on it. The inherited debounce
 * decides which clicks get through.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity_ViewBinding;

public class PlanCPResultClickListenerAlt extends DebouncingOnClickListener {
    public final PlanCPResultActivity_ViewBinding binding;

    public final PlanCPResultActivity activity;

    public PlanCPResultClickListenerAlt(PlanCPResultActivity_ViewBinding binding, PlanCPResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
