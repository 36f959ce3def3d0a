/*
 * A ButterKnife DebouncingOnClickListener that forwards each accepted click, together with the
 * clicked view, to New_Practice_SeckendActivity.onViewClicked; the base class drops rapid repeat
 * clicks before doClick runs.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity_ViewBinding;

public class NewPracticeTapListener extends DebouncingOnClickListener {

    public final New_Practice_SeckendActivity_ViewBinding binding;
    public final New_Practice_SeckendActivity activity;

    public NewPracticeTapListener(New_Practice_SeckendActivity_ViewBinding binding, New_Practice_SeckendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick is overridden instead of onClick so the base class's onClick keeps doing the
     * debouncing.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
