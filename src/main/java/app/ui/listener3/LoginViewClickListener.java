package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity_ViewBinding;

/**
 * Click binding for the login screen that hands each click to the activity's onViewClicked.
 */
public class LoginViewClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

        public LoginViewClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    /**
     * ButterKnife's debouncing base class calls doClick only for the first of rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
