/*
 * Forwards a LoginActivity view's clicks to onViewClicked once ButterKnife's
 * DebouncingOnClickListener has filtered rapid repeats. The activity receives the clicked view and
 * chooses its own response from it.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity_ViewBinding;

public class LoginButtonClickListenerSecond extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;

    public final LoginActivity activity;

    public LoginButtonClickListenerSecond(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
