/*
 * Routes a debounced click from UserBuyActivity's binding to the activity's onViewClicked. The
 * activity then decides what the clicked view does.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity_ViewBinding;

public class UserBuyCloseListener extends DebouncingOnClickListener {

    public final UserBuyActivity_ViewBinding binding;
    public final UserBuyActivity activity;

    public UserBuyCloseListener(UserBuyActivity_ViewBinding binding, UserBuyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only when the debouncing base class lets the click through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
