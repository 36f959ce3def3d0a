/*
 * Back action on UserBuyActivity: reports a click event to StatisticsReporter, then calls the
 * activity's static goBackPage.
 */
package app.ui.listener3;

import android.view.View;

import app.util.StatisticsReporter;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

public class UserBuyBackListener implements View.OnClickListener {
    public final UserBuyActivity activity;

    public UserBuyBackListener(UserBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StatisticsReporter.getInstance().reportClick(activity,"残忍返回-支付页返回","残忍返回-支付页返回");
        UserBuyActivity.goBackPage(activity);

    }
}
