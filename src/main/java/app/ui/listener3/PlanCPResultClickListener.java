/*
 * Sends each debounced click on a PlanCPResultActivity view to the activity's onViewClicked with
 * the view that was clicked. DebouncingOnClickListener drops clicks that arrive before its reset,
 * so quick repeat taps can be dropped.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity_ViewBinding;

public class PlanCPResultClickListener extends DebouncingOnClickListener {
    public final PlanCPResultActivity_ViewBinding binding;

    public final PlanCPResultActivity activity;

    public PlanCPResultClickListener(PlanCPResultActivity_ViewBinding binding, PlanCPResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
