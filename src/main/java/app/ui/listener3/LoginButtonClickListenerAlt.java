/*
 * Routes debounced clicks from a LoginActivity view to the activity's onViewClicked, passing the
 * view itself; repeat taps held back by DebouncingOnClickListener do not reach the activity.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity_ViewBinding;

public class LoginButtonClickListenerAlt extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;

    public final LoginActivity activity;

    public LoginButtonClickListenerAlt(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
