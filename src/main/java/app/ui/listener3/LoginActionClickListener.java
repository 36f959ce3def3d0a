/*
 * Forwards debounced clicks on the login screen to the activity's onViewClicked with the clicked
 * view, so the activity picks the action by view. DebouncingOnClickListener drops quick repeat
 * taps.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity_ViewBinding;

public class LoginActionClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginActionClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
