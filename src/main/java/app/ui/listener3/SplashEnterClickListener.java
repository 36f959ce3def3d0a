package app.ui.listener3;

import android.view.View;

import app.util.StatisticsReporter;

import com.norvetec.baodian.mvp.ui.activity.SplashActivity;

/**
 * 代码方式实现的启动页进入按钮点击事件
 */
public class SplashEnterClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashEnterClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        // The report label is the splash ad's sign plus a fixed splash-enter suffix, sent before
        // navigating on.
        StatisticsReporter.getInstance().reportClick(activity, "", SplashActivity.getViewModel(activity).getUserTag() + "-启动页（进入）");
        SplashActivity.getViewModel(activity).navigateNext();
    }
}
