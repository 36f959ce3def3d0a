/*
 * Debounced click listener for QuickLoginActivity, created with its ButterKnife view binding. Only
 * clicks that pass DebouncingOnClickListener's repeat filter reach doClick.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity_ViewBinding;

public class QuickLoginBindingClickListener3 extends DebouncingOnClickListener {
    public final QuickLoginActivity_ViewBinding binding;
    public final QuickLoginActivity activity;

    public QuickLoginBindingClickListener3(QuickLoginActivity_ViewBinding binding,QuickLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
