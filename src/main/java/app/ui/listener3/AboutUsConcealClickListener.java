/*
 * Opens the user privacy protection agreement web page from the About Us screen: a click builds a
 * one-entry map and passes it to RouteNavigator.navigateToWebView.
 */
package app.ui.listener3;

import android.view.View;

import app.util2.RouteNavigator;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于我们页-用户隐私保护协议点击Listener包装类
 */
public class AboutUsConcealClickListener implements View.OnClickListener {

    public final AboutUsActivity activity;

    public AboutUsConcealClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> hashMap = new HashMap<>();
        // The key is the intent_tag_tag string resource; the fixed value chooses the privacy page
        // rather than the license page.
        hashMap.put(((DbaseActivity) activity).activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterConceal");
        RouteNavigator.INSTANCE.navigateToWebView(hashMap);
    }
}
