/*
 * Debounced click listener paired with the ButterKnife view binding of StudyPlanActivity.
 * DebouncingOnClickListener drops rapid repeat taps, and each accepted click goes to doClick.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity_ViewBinding;

public class StudyPlanBindingClickListener extends DebouncingOnClickListener {
    public final StudyPlanActivity_ViewBinding binding;
    public final StudyPlanActivity activity;

    public StudyPlanBindingClickListener(StudyPlanActivity_ViewBinding binding,StudyPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
