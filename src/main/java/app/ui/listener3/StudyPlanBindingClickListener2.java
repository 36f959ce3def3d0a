/*
 * Debounced click listener for StudyPlanActivity, created with its view binding. Quick repeat taps
 * are filtered by DebouncingOnClickListener before doClick runs.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity_ViewBinding;

public class StudyPlanBindingClickListener2 extends DebouncingOnClickListener {
    public final StudyPlanActivity_ViewBinding binding;
    public final StudyPlanActivity activity;

    public StudyPlanBindingClickListener2(StudyPlanActivity_ViewBinding binding,StudyPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
