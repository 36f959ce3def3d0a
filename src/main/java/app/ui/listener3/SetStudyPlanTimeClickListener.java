/*
 * Forwards debounced clicks on the study plan time screen to the activity's onViewClicked with the
 * clicked view, so the activity decides what to do by view. DebouncingOnClickListener ignores taps
 * that arrive before the previous one has been posted.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;
import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity_ViewBinding;

public class SetStudyPlanTimeClickListener extends DebouncingOnClickListener {
    public final SetStudyPlanTimeActivity_ViewBinding binding;
    public final SetStudyPlanTimeActivity activity;

    public SetStudyPlanTimeClickListener(SetStudyPlanTimeActivity_ViewBinding binding, SetStudyPlanTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
