/*
 * Click handler that asks PageRouter to open the customer-service chat. It passes two fixed
 * strings that label the About Us page as the place the chat was opened from.
 */
package app.ui.listener3;

import android.content.Context;
import android.view.View;

import app.util2.PageRouter;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class AboutUsShareListener implements View.OnClickListener {


    public final AboutUsActivity activity;

    public AboutUsShareListener(AboutUsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        // The cast is needed because getInstance takes a Context. The router is looked up on each
        // click rather than kept in a field.
        PageRouter.getInstance((Context) activity.activity).openServiceChat("安卓原生关于我们页面", "关于我们页面");
    }
}
