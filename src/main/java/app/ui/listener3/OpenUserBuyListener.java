/*
 * Opens UserBuyActivity from New_Practice_level_First_Activity when clicked. It uses an explicit
 * intent that carries no extras and no flags.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

public class OpenUserBuyListener implements View.OnClickListener {

    public final New_Practice_level_First_Activity activity;

    public OpenUserBuyListener(New_Practice_level_First_Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The practice activity is both the Context for the Intent and the caller of
        // startActivity.
        activity.startActivity(new Intent(activity, UserBuyActivity.class));
    }

}
