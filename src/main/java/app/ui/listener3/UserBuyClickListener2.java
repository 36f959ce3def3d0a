package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity_ViewBinding;

/**
 * Click binding for the purchase screen that hands each click to the activity's onViewClicked.
 */
public class UserBuyClickListener2 extends DebouncingOnClickListener {
    public final UserBuyActivity_ViewBinding binding;
    public final UserBuyActivity activity;

        public UserBuyClickListener2(UserBuyActivity_ViewBinding binding, UserBuyActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    /**
     * ButterKnife's debouncing base class passes only the first of rapid repeat clicks to doClick.
     * The binding field is not used when a click is handled.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
