/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * UserBuyActivity.onViewClicked, passing the clicked view.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity_ViewBinding;

/**
 * 处理 页面内视图点击按钮
 */
public class UserBuyViewClickListener extends DebouncingOnClickListener {

    public final UserBuyActivity_ViewBinding binding;
    public final UserBuyActivity activity;

    public UserBuyViewClickListener(UserBuyActivity_ViewBinding binding, UserBuyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Overriding doClick rather than onClick keeps the base class's repeat-click filter in place.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
