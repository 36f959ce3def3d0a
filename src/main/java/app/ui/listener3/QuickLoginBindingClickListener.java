/*
 * Debounced click listener paired with the ButterKnife view binding of QuickLoginActivity. Rapid
 * repeat taps are filtered by DebouncingOnClickListener, and the click that passes goes to
 * doClick.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity_ViewBinding;

public class QuickLoginBindingClickListener extends DebouncingOnClickListener {
    public final QuickLoginActivity_ViewBinding binding;
    public final QuickLoginActivity activity;

    public QuickLoginBindingClickListener(QuickLoginActivity_ViewBinding binding,QuickLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
