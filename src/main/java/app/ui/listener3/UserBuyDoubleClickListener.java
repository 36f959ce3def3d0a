/*
 * ButterKnife debounced listener for UserBuyActivity: each click that passes the base class's
 * repeat filter is sent to onViewClicked along with the clicked view.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity_ViewBinding;

/**
 * 处理 用户点击视图
 */
public class UserBuyDoubleClickListener extends DebouncingOnClickListener {

    public final UserBuyActivity_ViewBinding binding;
    public final UserBuyActivity activity;

    public UserBuyDoubleClickListener(UserBuyActivity_ViewBinding binding, UserBuyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the base class's onClick only when the click is not a rapid repeat.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
