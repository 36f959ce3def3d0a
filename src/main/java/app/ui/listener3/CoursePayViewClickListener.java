/*
 * Sends each debounced click on a course payment details view to the activity's onViewClicked
 * along with that view. The base DebouncingOnClickListener suppresses clicks that arrive before
 * the previous one has been posted.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity_ViewBinding;

public class CoursePayViewClickListener extends DebouncingOnClickListener {
    public final CoursePayDetailsActivity_ViewBinding binding;
    public final CoursePayDetailsActivity activity;

    public CoursePayViewClickListener(CoursePayDetailsActivity_ViewBinding binding, CoursePayDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
