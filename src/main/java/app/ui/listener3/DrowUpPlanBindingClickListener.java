/*
 * Debounced click listener paired with the ButterKnife view binding of DrowUpPlanActivity.
 * DebouncingOnClickListener drops rapid repeat clicks and passes the surviving click to doClick,
 * which forwards the view to the activity's onViewClicked.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity_ViewBinding;

public class DrowUpPlanBindingClickListener extends DebouncingOnClickListener {
    public final DrowUpPlanActivity_ViewBinding binding;
    public final DrowUpPlanActivity activity;

    public DrowUpPlanBindingClickListener(DrowUpPlanActivity_ViewBinding binding,DrowUpPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
