package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

/**
 * Forwards the click to the presenter, which opens the consult chat, always with the argument 1.
 */
public class UserBuyClickListener implements View.OnClickListener {

    public final UserBuyActivity activity;

    public UserBuyClickListener(UserBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 交给 presenter 处理
        UserBuyActivity.getPresenter(activity).expandGroup(1);
    }
}
