/*
 * Sends debounced clicks on UserBuyActivity views to onViewClicked along with the clicked view;
 * ButterKnife's base onClick filters rapid repeats before doClick is reached.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity_ViewBinding;

/**
 * 处理 用户点击视图
 */
public class UserBuyTapListener extends DebouncingOnClickListener {

    public final UserBuyActivity_ViewBinding binding;
    public final UserBuyActivity activity;

    public UserBuyTapListener(UserBuyActivity_ViewBinding binding, UserBuyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
