/*
 * Debounced click listener that calls UpdateVideoSenkendActivity.onViewClicked with no arguments,
 * so the activity cannot tell which bound view was clicked. Rapid repeat taps are filtered by the
 * ButterKnife base class before doClick runs.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UpdateVideoSenkendActivity;
import com.norvetec.baodian.mvp.ui.activity.UpdateVideoSenkendActivity_ViewBinding;

public class UpdateVideoClickListener extends DebouncingOnClickListener {
    public final UpdateVideoSenkendActivity_ViewBinding binding;
    public final UpdateVideoSenkendActivity activity;

    public UpdateVideoClickListener(UpdateVideoSenkendActivity_ViewBinding binding, UpdateVideoSenkendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
