/*
 * ButterKnife click listener that passes each click getting through the DebouncingOnClickListener
 * debounce to CourseBuyCodeActivity.onViewClicked. It hands over the clicked view, so the activity
 * can pick the action by which view it was.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity;
import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity_ViewBinding;

public class CourseBuyCodeClickListener extends DebouncingOnClickListener {
    public final CourseBuyCodeActivity_ViewBinding binding;

    public final CourseBuyCodeActivity activity;

    public CourseBuyCodeClickListener(CourseBuyCodeActivity_ViewBinding binding, CourseBuyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
