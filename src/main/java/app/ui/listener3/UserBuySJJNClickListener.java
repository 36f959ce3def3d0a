package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity_ViewBinding;

/**
 * Click binding for the UserBuySJJNActivity screen that hands each click to that activity's
 * onViewClicked.
 */
public class UserBuySJJNClickListener extends DebouncingOnClickListener {
    public final UserBuySJJNActivity_ViewBinding binding;
    public final UserBuySJJNActivity activity;

        public UserBuySJJNClickListener(UserBuySJJNActivity_ViewBinding binding, UserBuySJJNActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before this runs. The stored binding
     * plays no part in handling a click.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
